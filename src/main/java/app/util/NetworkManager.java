/*
 * Builds and holds the single Retrofit instance for all service interfaces. An OkHttp interceptor
 * moves every outgoing request onto the scheme, host and port of AppConfig.baseUrl. Call adapter
 * and converters let the services return Observables and read String or JSON bodies.
 */
package app.util;

import app.config.AppConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class NetworkManager {
    private static NetworkManager instance;

    private final Retrofit retrofit;

    private NetworkManager() {
        // Each request goes to the scheme, host and port of AppConfig.baseUrl, read when it is sent.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl server = HttpUrl.get(AppConfig.getInstance().baseUrl);
            // Path and query are kept, and only scheme, host and port are replaced. HttpUrl.port()
            // gives the scheme's default port when the base has none (443 for https), so the port
            // is always set explicitly.
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
        // The base URL is read once here to resolve relative @Url values, while the interceptor
        // rereads it on each request. A later change to baseUrl therefore moves the host and port
        // but not a base path.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.getInstance().baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * synchronized makes the lazy creation happen only once, even if the first calls come from
     * several threads.
     */
    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
