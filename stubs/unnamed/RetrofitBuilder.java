package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands in for a class the compiled build merged from two, told apart by its id: with 12 it is
 * retrofit2.Retrofit.Builder (baseUrl, the client field, converter factories, build); with 7 it is the
 * authenticator of the signed-in clients, which answers a 401 by giving up (the interceptor already sent the
 * stored token, and a new one comes from signing in again).
 */
public class RetrofitBuilder implements Authenticator {
    public final int id;
    public HttpClient client;
    private final Retrofit.Builder builder = new Retrofit.Builder();

    public RetrofitBuilder(int id) {
        this.id = id;
    }

    public RetrofitBuilder baseUrl(String url) {
        builder.baseUrl(url);
        return this;
    }

    public RetrofitBuilder addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public Retrofit build() {
        return builder.client(client.client).build();
    }

    @Override
    public Request authenticate(Route route, Response response) {
        return null;
    }
}
