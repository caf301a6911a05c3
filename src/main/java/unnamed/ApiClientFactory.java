/*
 * Builds, per call to e(), one dependency chosen by variant: a Retrofit service for one of several
 * HTTP APIs, a TokenManager, a repository or tracker, or a plain HttpClient with a disk cache. The
 * Retrofit branches share one pattern: set a base URL, set an HttpClient taken from the app's
 * httpClient() (either as is or copied into a builder that gets a LoggingInterceptor), and add a
 * JSON converter built from the app's shared moshi. Each call makes a new object, and nothing is
 * cached here. A variant outside 0 to 13 clears the app's session instead of building anything.
 */
package unnamed;

import com.calnevik.companion.CalneVikApp;

import java.io.File;
import java.util.Objects;
import kotlin.Unit;

// Each variant builds one of the app's lazily created dependencies.
public final class ApiClientFactory implements l01 {
    /**
     * Chooses the branch of e(). It is fixed at construction, so one factory always yields the
     * same kind of object.
     */
    public final int variant;
    /**
     * Source of everything the branches need: httpClient(), moshi, the cache directory and
     * sessionFlow.
     */
    public final CalneVikApp app;

    public ApiClientFactory(CalneVikApp app, int variant) {
        this.variant = variant;
        this.app = app;
    }

    @Override
    public final Object e() {
        CalneVikApp calneVikApp = this.app;
        switch (this.variant) {
            case 0:
                return new LocalCacheStore(calneVikApp);
            case 1:
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder(12);
                retrofitBuilder.baseUrl("https://api.trakt.tv/");
                // The interceptor is added to a builder taken from httpClient(), not to the
                // client itself, and the result is wrapped in a new HttpClient.
                OkHttpClientBuilder newBuilder = calneVikApp.httpClient().newBuilder();
                // The second argument differs by variant (5 here, then 2, 0, 1, 3 and 4 in the
                // other branches), so each client gets its own interceptor value; keep each value
                // paired with its branch when editing.
                LoggingInterceptor interceptor = new LoggingInterceptor(calneVikApp, 5);
                newBuilder.interceptors.add(interceptor);
                retrofitBuilder.client = new HttpClient(newBuilder);
                retrofitBuilder.addConverterFactory(JsonConverterFactory.create(calneVikApp.moshi));
                // create returns a Retrofit-generated implementation of TraktApi bound to this
                // client and base URL.
                return retrofitBuilder.build().create(TraktApi.class);
            // Uses the same base URL and interface as variant 1, but the builder's config is
            // replaced with RetrofitBuilder(7) and the interceptor argument differs, so callers
            // must choose 1 or 2 deliberately.
            case 2:
                RetrofitBuilder retrofitBuilder2 = new RetrofitBuilder(12);
                retrofitBuilder2.baseUrl("https://api.trakt.tv/");
                OkHttpClientBuilder newBuilder2 = calneVikApp.httpClient().newBuilder();
                newBuilder2.config = new RetrofitBuilder(7);
                LoggingInterceptor interceptor2 = new LoggingInterceptor(calneVikApp, 2);
                newBuilder2.interceptors.add(interceptor2);
                retrofitBuilder2.client = new HttpClient(newBuilder2);
                retrofitBuilder2.addConverterFactory(JsonConverterFactory.create(calneVikApp.moshi));
                return retrofitBuilder2.build().create(TraktApi.class);
            case 3:
                RetrofitBuilder retrofitBuilder3 = new RetrofitBuilder(12);
                retrofitBuilder3.baseUrl("https://api.real-debrid.com/");
                // Variants 3 and 5 use the client from httpClient() as is, with no added
                // interceptor.
                HttpClient rdClient = calneVikApp.httpClient();
                // Throws a NullPointerException carrying this message if httpClient() returns
                // null, before the client is set on the builder.
                Objects.requireNonNull(rdClient, "client == null");
                retrofitBuilder3.client = rdClient;
                retrofitBuilder3.addConverterFactory(JsonConverterFactory.create(calneVikApp.moshi));
                return retrofitBuilder3.build().create(RealDebridApi.class);
            case 4:
                RetrofitBuilder retrofitBuilder4 = new RetrofitBuilder(12);
                // Unlike variant 3, this base URL carries the REST path, so relative endpoint
                // paths in RealDebridApi resolve under it; the two instances are not
                // interchangeable.
                retrofitBuilder4.baseUrl("https://api.real-debrid.com/rest/1.0/");
                OkHttpClientBuilder okHttpClientBuilder = calneVikApp.httpClient().newBuilder();
                okHttpClientBuilder.config = new RetrofitBuilder(7);
                okHttpClientBuilder.interceptors.add(new LoggingInterceptor(calneVikApp, 0));
                retrofitBuilder4.client = new HttpClient(okHttpClientBuilder);
                retrofitBuilder4.addConverterFactory(JsonConverterFactory.create(calneVikApp.moshi));
                return retrofitBuilder4.build().create(RealDebridApi.class);
            case 5:
                RetrofitBuilder retrofitBuilder5 = new RetrofitBuilder(12);
                retrofitBuilder5.baseUrl("https://api.torbox.app/v1/api/");
                HttpClient torboxClient = calneVikApp.httpClient();
                Objects.requireNonNull(torboxClient, "client == null");
                retrofitBuilder5.client = torboxClient;
                retrofitBuilder5.addConverterFactory(JsonConverterFactory.create(calneVikApp.moshi));
                return retrofitBuilder5.build().create(DownloadApi.class);
            // Uses the same base URL and interface as variant 5, but with a copied client that
            // gets the config and an interceptor added.
            case 6:
                RetrofitBuilder retrofitBuilder6 = new RetrofitBuilder(12);
                retrofitBuilder6.baseUrl("https://api.torbox.app/v1/api/");
                OkHttpClientBuilder okHttpClientBuilder2 = calneVikApp.httpClient().newBuilder();
                okHttpClientBuilder2.config = new RetrofitBuilder(7);
                okHttpClientBuilder2.interceptors.add(new LoggingInterceptor(calneVikApp, 1));
                retrofitBuilder6.client = new HttpClient(okHttpClientBuilder2);
                retrofitBuilder6.addConverterFactory(JsonConverterFactory.create(calneVikApp.moshi));
                return retrofitBuilder6.build().create(DownloadApi.class);
            case 7:
                // Variants 7 and 8 each assemble a TokenManager from three steps; they differ in
                // the TokenLoader's last argument (1 here, 0 there) and in the two steps that
                // follow.
                return new TokenManager(new TokenLoader(calneVikApp, null, 1), new TraktTokenStep(calneVikApp, null, 0), new TraktTokenStep(calneVikApp, null, 1));
            case 8:
                return new TokenManager(new TokenLoader(calneVikApp, null, 0), new CalneVikCoroutine(calneVikApp, null, 5), new RdTokenSave(calneVikApp, null));
            case 9:
                return new KodiPlaybackTracker(calneVikApp);
            case 10:
                return new WatchedRepository(calneVikApp);
            case 11:
                // Variant 11 starts from a fresh builder rather than from httpClient(), so
                // none of the interceptors or config above apply to it.
                OkHttpClientBuilder builder = new OkHttpClientBuilder();
                // Timeouts are set explicitly here because no base client is inherited; the read
                // timeout (15) is longer than the connect timeout (10).
                builder.connectTimeout(10L);
                builder.readTimeout(15L);
                // Responses are cached in an http_cache folder under the app's cache directory.
                builder.cache = new DiskCache(new File(calneVikApp.getCacheDir(), "http_cache"));
                return new HttpClient(builder);
            case 12:
                RetrofitBuilder retrofitBuilder7 = new RetrofitBuilder(12);
                retrofitBuilder7.baseUrl("https://api.themoviedb.org/3/");
                OkHttpClientBuilder newBuilder3 = calneVikApp.httpClient().newBuilder();
                LoggingInterceptor interceptor3 = new LoggingInterceptor(calneVikApp, 3);
                newBuilder3.interceptors.add(interceptor3);
                retrofitBuilder7.client = new HttpClient(newBuilder3);
                retrofitBuilder7.addConverterFactory(JsonConverterFactory.create(calneVikApp.moshi));
                return retrofitBuilder7.build().create(TmdbApi.class);
            case 13:
                RetrofitBuilder retrofitBuilder8 = new RetrofitBuilder(12);
                // Uses the same host as variant 12 but with the version 4 path, the TmdbV4Service
                // interface and its own interceptor argument, 4.
                retrofitBuilder8.baseUrl("https://api.themoviedb.org/4/");
                OkHttpClientBuilder newBuilder4 = calneVikApp.httpClient().newBuilder();
                LoggingInterceptor interceptor4 = new LoggingInterceptor(calneVikApp, 4);
                newBuilder4.interceptors.add(interceptor4);
                retrofitBuilder8.client = new HttpClient(newBuilder4);
                retrofitBuilder8.addConverterFactory(JsonConverterFactory.create(calneVikApp.moshi));
                return retrofitBuilder8.build().create(TmdbV4Service.class);
            default:
                // Any other variant pushes null into sessionFlow and returns Unit rather than
                // throwing, so a caller that casts the result to a service type would fail with a
                // ClassCastException.
                calneVikApp.sessionFlow.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
