package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

/** The app's DataStore: one per process, in files/datastore/settings.preferences_pb. */
object SettingsStore {
    @Volatile
    private var store: DataStore<Preferences>? = null

    /** The store once the app has opened it. */
    fun current(): DataStore<Preferences> = store ?: throw IllegalStateException("the settings store is not open")

    @JvmStatic
    fun open(context: Context): DataStore<Preferences> = store ?: synchronized(this) {
        store ?: PreferenceDataStoreFactory.create {
            File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
        }.also { store = it }
    }
}

val Context.prefsStore: DataStore<Preferences>
    get() = SettingsStore.open(this)

/** One edit of the DataStore. */
suspend fun editPrefs(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) = store.edit(transform)

/** A Real-Debrid sign-in: the device's own client id and secret and its token. */
fun MutablePreferences.putRdToken(accessToken: String, refreshToken: String, clientId: String, clientSecret: String, expiresIn: Int) {
    this[stringPreferencesKey(SettingsRepository.RD_ACCESS_TOKEN)] = accessToken
    this[stringPreferencesKey(SettingsRepository.RD_REFRESH_TOKEN)] = refreshToken
    this[stringPreferencesKey(SettingsRepository.RD_CLIENT_ID)] = clientId
    this[stringPreferencesKey(SettingsRepository.RD_CLIENT_SECRET)] = clientSecret
    this[intPreferencesKey(SettingsRepository.RD_EXPIRES_IN)] = expiresIn
}

fun MutablePreferences.putRdUsername(username: String) {
    this[stringPreferencesKey(SettingsRepository.RD_USERNAME)] = username
}

/**
 * The app's settings, persisted in DataStore: each is a flow of its stored value (or its default). Some
 * settings are read under several names; each name here reads the same key.
 */
class SettingsRepository(val context: Context) {
    private val store = SettingsStore.open(context)

    /** The single thread that the store's writers run on. */
    val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "settings").apply { isDaemon = true } }

    private fun string(key: String, default: String = ""): Flow<String> =
        store.data.map { it[stringPreferencesKey(key)] ?: default }

    val kodiHost = string(KODI_HOST)
    val kodiIp get() = kodiHost
    val host get() = kodiHost
    val kodiPort: Flow<Int> = store.data.map { it[intPreferencesKey(KODI_PORT)] ?: 8080 }
    val port get() = kodiPort
    val kodiUsername = string(KODI_USERNAME, "kodi")
    val kodiUser get() = kodiUsername
    val username get() = kodiUsername
    val kodiPassword = string(KODI_PASSWORD)
    val kodiPass get() = kodiPassword
    val password get() = kodiPassword
    val kodiEnabled: Flow<Boolean> = store.data.map { it[booleanPreferencesKey(KODI_ENABLED)] ?: false }

    val tmdbApiKey = string(TMDB_API_KEY)
    val apiKey get() = tmdbApiKey
    val tmdbAccessToken = string(TMDB_ACCESS_TOKEN)
    /** The app's own TMDB v4 read token, which signs the v4 user sign-in. */
    val tmdbReadToken = string(TMDB_READ_TOKEN)
    val tmdbAccountId = string(TMDB_ACCOUNT_ID)
    val traktAccessToken = string(TRAKT_ACCESS_TOKEN)
    val traktClientId = string(TRAKT_CLIENT_ID)
    val torboxToken = string(TORBOX_TOKEN)
    val rdClientId = string(RD_CLIENT_ID)
    val rdClientSecret = string(RD_CLIENT_SECRET)
    val rdAccessToken = string(RD_ACCESS_TOKEN)
    val rdRefreshToken = string(RD_REFRESH_TOKEN)
    val rdExpiresIn: Flow<Int> = store.data.map { it[intPreferencesKey(RD_EXPIRES_IN)] ?: 0 }
    val traktRefreshToken = string(TRAKT_REFRESH_TOKEN)
    val traktExpiresIn: Flow<Int> = store.data.map { it[intPreferencesKey(TRAKT_EXPIRES_IN)] ?: 0 }
    val traktClientSecret = string(TRAKT_CLIENT_SECRET)

    /** The signed-in accounts' names, as their sign-ins store them. */
    val torboxUser = string(TORBOX_USER)
    val traktUsername = string(TRAKT_USERNAME)
    val rdUsername = string(RD_USERNAME)
    val tmdbAccountName = string(TMDB_ACCOUNT_NAME)

    /** The watched-state cache (its sync uses Trakt's access token). */
    val watchedCacheJson = string(WATCHED_CACHE)

    suspend fun saveWatchedCache(json: String) = setString(WATCHED_CACHE, json)

    /** All the stored settings: its first value, read at start, loads the store from disk. */
    val preloadSetting: Flow<Preferences> get() = store.data

    /** After a change on Trakt: syncs the watched state anew, which stores it as the cache ([part] is "" from its one caller: all of it). */
    suspend fun refresh(@Suppress("UNUSED_PARAMETER") part: String) =
        (context.applicationContext as com.calnevik.companion.CalneVikApp).watchedRepository.syncWatched()

    suspend fun saveTokens(accessKey: String, refreshKey: String, expiresKey: String, credentials: RdCredentials) {
        store.edit {
            it[stringPreferencesKey(accessKey)] = credentials.accessToken
            it[stringPreferencesKey(refreshKey)] = credentials.refreshToken
            it[intPreferencesKey(expiresKey)] = credentials.expiresIn
        }
    }

    /** The browse screen's rows, saved as a JSON list of BrowseRowConfig; blank before the first save. */
    val browseRowsJson = string(BROWSE_ROWS)

    /** Whether the fixed Popular and Trending rows were added to the saved rows once. */
    val fixedRowsAdded: Flow<Boolean> = store.data.map { it[booleanPreferencesKey(FIXED_ROWS_ADDED)] ?: false }

    /** The region the TMDB lists load for (ISO 3166-1 code; blank: none). */
    val region = string(REGION)

    /** Whether adult titles are left out of lists and credits. */
    val hideAdultContent: Flow<Boolean> = store.data.map { it[booleanPreferencesKey(HIDE_ADULT)] ?: true }

    /** Base URL on this machine that the fixed API hosts are sent to instead; blank uses the real hosts. */
    val apiBaseUrl = string(API_BASE_URL)

    /** The Kodi connection settings, as some screens read them. */
    fun kodiConnection() = this
    fun kodiSettings() = this

    suspend fun setString(key: String, value: String) {
        store.edit { it[stringPreferencesKey(key)] = value }
    }

    /** Removes the keys (a sign-out). */
    suspend fun remove(vararg keys: String) {
        store.edit { prefs -> keys.forEach { prefs.remove(stringPreferencesKey(it)); prefs.remove(intPreferencesKey(it)) } }
    }

    suspend fun setBoolean(key: String, value: Boolean) {
        store.edit { it[booleanPreferencesKey(key)] = value }
    }

    suspend fun setKodiConnection(host: String, port: Int, username: String, password: String) {
        store.edit {
            it[stringPreferencesKey(KODI_HOST)] = host
            it[intPreferencesKey(KODI_PORT)] = port
            it[stringPreferencesKey(KODI_USERNAME)] = username
            it[stringPreferencesKey(KODI_PASSWORD)] = password
        }
    }

    companion object {
        const val KODI_HOST = "kodi_host"
        const val KODI_PORT = "kodi_port"
        const val KODI_USERNAME = "kodi_username"
        const val KODI_PASSWORD = "kodi_password"
        const val KODI_ENABLED = "kodi_enabled"
        const val TMDB_API_KEY = "tmdb_api_key"
        const val TMDB_ACCESS_TOKEN = "tmdb_access_token"
        const val TMDB_READ_TOKEN = "tmdb_read_token"
        const val TMDB_ACCOUNT_ID = "tmdb_account_id"
        const val TRAKT_ACCESS_TOKEN = "trakt_access_token"
        const val TRAKT_CLIENT_ID = "trakt_client_id"
        const val TORBOX_TOKEN = "torbox_token"
        const val RD_CLIENT_ID = "rd_client_id"
        const val RD_CLIENT_SECRET = "rd_client_secret"
        const val RD_ACCESS_TOKEN = "rd_access_token"
        const val RD_REFRESH_TOKEN = "rd_refresh_token"
        const val RD_EXPIRES_IN = "rd_expires_in"
        const val TRAKT_REFRESH_TOKEN = "trakt_refresh_token"
        const val TRAKT_EXPIRES_IN = "trakt_expires_in"
        const val TRAKT_CLIENT_SECRET = "trakt_client_secret"
        const val TORBOX_USER = "torbox_user"
        const val TRAKT_USERNAME = "trakt_username"
        const val RD_USERNAME = "rd_username"
        const val TMDB_ACCOUNT_NAME = "tmdb_account_name"
        const val WATCHED_CACHE = "watched_cache"
        const val API_BASE_URL = "api_base_url"
        const val BROWSE_ROWS = "browse_rows"
        const val FIXED_ROWS_ADDED = "fixed_rows_added"
        const val SYNC_HOST = "sync_host"
        const val SYNC_USER = "sync_user"
        const val SYNC_DEVICE = "sync_device"
        const val REGION = "region"
        const val HIDE_ADULT = "hide_adult"
    }
}

/** An executor as a coroutine context. */
fun executorContext(executor: Executor) = executor.asCoroutineDispatcher()

/** The sync host, user and device id, written to the app's settings store. */
suspend fun writeSyncHost(host: String) = editPrefs(SettingsStore.current()) { it[stringPreferencesKey(SettingsRepository.SYNC_HOST)] = host }

suspend fun writeSyncUser(user: String) = editPrefs(SettingsStore.current()) { it[stringPreferencesKey(SettingsRepository.SYNC_USER)] = user }

suspend fun writeSyncDevice(device: String) = editPrefs(SettingsStore.current()) { it[stringPreferencesKey(SettingsRepository.SYNC_DEVICE)] = device }

/** The TorBox API key and account name as the key check (TorBoxTaskCoroutine) writes them, and the watched cache. */
suspend fun saveTorBoxKey(key: String) = editPrefs(SettingsStore.current()) { it[stringPreferencesKey(SettingsRepository.TORBOX_TOKEN)] = key }

suspend fun saveTorBoxUser(user: String) = editPrefs(SettingsStore.current()) { it[stringPreferencesKey(SettingsRepository.TORBOX_USER)] = user }

suspend fun clearTorBoxUser() = editPrefs(SettingsStore.current()) { it.remove(stringPreferencesKey(SettingsRepository.TORBOX_USER)) }

suspend fun saveWatchedCache(json: String) = editPrefs(SettingsStore.current()) { it[stringPreferencesKey(SettingsRepository.WATCHED_CACHE)] = json }
