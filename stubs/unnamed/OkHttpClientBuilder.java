package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stands in for okhttp3.OkHttpClient.Builder under the tree's name: the interceptors list, the authenticator
 * (config) and the cache are plain fields, and timeouts are in seconds. HttpClient builds the real client.
 */
public class OkHttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public Authenticator config;
    public DiskCache cache;
    long connectTimeoutSeconds = 10;
    long readTimeoutSeconds = 10;

    public OkHttpClientBuilder() {
    }

    OkHttpClientBuilder(OkHttpClient from) {
        interceptors.addAll(from.interceptors());
        config = from.authenticator() == Authenticator.NONE ? null : from.authenticator();
        cache = from.cache() == null ? null : new DiskCache(from.cache());
        // Timeouts are kept in whole seconds, so copying a client truncates them: 1500 ms becomes
        // 1 s, unlike OkHttp's newBuilder, which keeps the exact milliseconds.
        connectTimeoutSeconds = from.connectTimeoutMillis() / 1000L;
        readTimeoutSeconds = from.readTimeoutMillis() / 1000L;
    }

    public OkHttpClientBuilder connectTimeout(long seconds) {
        connectTimeoutSeconds = seconds;
        return this;
    }

    public OkHttpClientBuilder readTimeout(long seconds) {
        readTimeoutSeconds = seconds;
        return this;
    }

    OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS);
        builder.interceptors().addAll(interceptors);
        if (config != null) {
            builder.authenticator(config);
        }
        if (cache != null) {
            builder.cache(cache.cache);
        }
        return builder.build();
    }
}
