package com.calnevik.companion

import android.app.Application
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import unnamed.ApiClientFactory
import unnamed.TmdbV4Service
import unnamed.TokenManager
import unnamed.DownloadApi
import unnamed.HttpClient
import unnamed.ImageUrls
import unnamed.KodiPlaybackTracker
import unnamed.LocalCacheStore
import unnamed.RealDebridApi
import unnamed.SettingsRepository
import unnamed.SimklClient
import unnamed.TmdbApi
import unnamed.TraktApi
import unnamed.WatchedRepository

/** The application: the app-wide services that the screens and view models reach as `app`. */
class CalneVikApp : Application() {
    /**
     * The Moshi that the Retrofit clients and the JSON stores share; it reads the Kotlin models by reflection,
     * and an answer typed Unit is read and dropped.
     */
    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .add(Unit::class.java, object : JsonAdapter<Unit>() {
            override fun fromJson(reader: JsonReader) = reader.skipValue()
            override fun toJson(writer: JsonWriter, value: Unit?) {
                writer.nullValue()
            }
        })
        .add(KotlinJsonAdapterFactory())
        .build()

    /** Cleared by ApiClientFactory's default variant. */
    @JvmField
    val sessionFlow = MutableStateFlow<Any?>(null)

    /** The settings, read under several names. */
    @get:JvmName("settingsProperty")
    val settings: SettingsRepository by lazy { SettingsRepository(this) }
    val settingsRepo get() = settings
    val settingsRepository get() = settings
    fun getSettings() = settings
    fun settings() = settings
    fun settingsStore() = settings

    /**
     * The shared HTTP client (ApiClientFactory's variant 11). The setting apiBaseUrl, when set, sends the fixed
     * API hosts to a base URL on this machine instead.
     */
    private val sharedClient: HttpClient by lazy {
        val builder = (ApiClientFactory(this, 11).e() as HttpClient).newBuilder()
        builder.interceptors.add(Interceptor { chain ->
            val request = chain.request()
            val base = runBlocking { settings.apiBaseUrl.first() }
            if (base.isBlank() || request.url.host !in API_HOSTS) return@Interceptor chain.proceed(request)
            val url = (base.trimEnd('/') + "/" + request.url.host + request.url.encodedPath).toHttpUrl().newBuilder()
                .encodedQuery(request.url.encodedQuery).build()
            chain.proceed(request.newBuilder().url(url).build())
        })
        HttpClient(builder)
    }

    fun httpClient(): HttpClient = sharedClient

    /** ApiClientFactory's variant, built once when first used. */
    private fun <T> built(variant: Int): Lazy<T> = lazy {
        @Suppress("UNCHECKED_CAST")
        ApiClientFactory(this, variant).e() as T
    }

    val localCacheStore: LocalCacheStore by built(0)
    val traktApi: TraktApi by built(1)
    val traktService: TraktApi by built(2)
    private val rdOauthService: RealDebridApi by built(3)
    private val rdService: RealDebridApi by built(4)
    val torboxPublicApi: DownloadApi by built(5)
    @get:JvmName("downloadApiProperty")
    val downloadApi: DownloadApi by built(6)
    fun getTorboxService() = downloadApi
    fun downloadApi() = downloadApi
    fun getDownloadApi() = downloadApi
    val torboxPublicApiHolder: Lazy<DownloadApi> = lazy { torboxPublicApi }
    val traktTokens: TokenManager by built(7)
    val rdTokens: TokenManager by built(8)
    val playbackTracker: KodiPlaybackTracker by built(9)
    val watchedRepository: WatchedRepository by lazy {
        SimklClient.api = traktService
        ApiClientFactory(this, 10).e() as WatchedRepository
    }
    /** What the start refreshes: the user's ratings and the watch history. */
    val ratingHolder: Lazy<unnamed.RatingsRepository> = lazy { unnamed.RatingsRepository(this) }
    val historyHolder: Lazy<WatchedRepository> = lazy { watchedRepository }

    /** The start's tasks, done when all three are. */
    var startup: Job? = null
        private set

    override fun onCreate() {
        super.onCreate()
        // Each start task on its own; one that fails (offline, signed out) leaves the others.
        startup = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            for (mode in 0..2) launch { runCatching { unnamed.StartupTask(mode, this@CalneVikApp).run() } }
        }
    }

    @get:JvmName("tmdbServiceProperty")
    val tmdbService: TmdbApi by built(12)
    private val tmdbV4Service: TmdbV4Service by built(13)

    fun getTmdbService(): TmdbApi = tmdbService
    fun realDebridApi(): RealDebridApi = rdService
    fun rdOauthApi(): RealDebridApi = rdOauthService
    fun tmdbApi(): TmdbV4Service = tmdbV4Service
    /** The signed-in Trakt API (lists, likes, watchlist, history). */
    fun traktApi(): TraktApi = traktService

    private val traktListsRepository by lazy { unnamed.TraktListsRepository(this) }
    fun traktLists() = traktListsRepository

    /** The Trakt app's client id and secret (settings), for its device-code sign-in. */
    val clientId: String get() = runBlocking { settings.traktClientId.first() }
    val clientSecret: String get() = runBlocking { settings.traktClientSecret.first() }

    /** The client id that Real-Debrid gives open-source apps for the device-code sign-in. */
    val rdClientId: String get() = "X245A4XAIBGVM"

    companion object : ImageUrls {
        private val API_HOSTS = setOf("api.themoviedb.org", "api.trakt.tv", "api.real-debrid.com", "api.torbox.app")

        /** A TMDB image at the given size, or null without a path. */
        @JvmStatic
        fun imageUrl(path: String?, size: String): String? = path?.let { "https://image.tmdb.org/t/p/$size$it" }

        @JvmStatic
        @JvmOverloads
        fun posterUrl(path: String?, size: String = "w342"): String? = imageUrl(path, size)

        @JvmStatic
        fun backdropUrl(path: String?): String? = imageUrl(path, "w780")

        @JvmStatic
        fun originalImageUrl(path: String?): String? = imageUrl(path, "original")
    }
}
