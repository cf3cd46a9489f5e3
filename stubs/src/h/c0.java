package h;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Stand-in for OkHttp's obfuscated RequestBody name: hands on to the real okhttp3 RequestBody. */
public class c0 extends RequestBody {
    private final RequestBody body;

    private c0(RequestBody body) {
        this.body = body;
    }

    /**
     * A null content type throws here, while OkHttp's create accepts null.
     */
    public static c0 create(w contentType, String content) {
        return new c0(RequestBody.create(contentType.mediaType, content));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
