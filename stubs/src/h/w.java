package h;

import okhttp3.MediaType;

/** Stand-in for OkHttp's obfuscated MediaType name: holds the real okhttp3 MediaType. */
public class w {
    final MediaType mediaType;

    private w(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static w b(String value) {
        return new w(MediaType.get(value));
    }
}
