package unnamed;

import okhttp3.OkHttpClient;

/** Stands in for okhttp3.OkHttpClient under the tree's name: it holds the real client that it builds. */
public class HttpClient {
    public final OkHttpClient client;

    public HttpClient(OkHttpClientBuilder builder) {
        this.client = builder.build();
    }

    public OkHttpClientBuilder newBuilder() {
        return new OkHttpClientBuilder(client);
    }
}
