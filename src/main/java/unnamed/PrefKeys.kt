package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The settings store's editable preferences, as an edit block gets them. */
typealias PreferencesEditor = MutablePreferences

/** The Kodi connection's keys in the settings store; setting a string key to null removes it. */
@Suppress("UNCHECKED_CAST")
object PrefKeys {
    @JvmField
    val host = stringPreferencesKey(SettingsRepository.KODI_HOST) as Preferences.Key<String?>

    @JvmField
    val port = intPreferencesKey(SettingsRepository.KODI_PORT)

    @JvmField
    val username = stringPreferencesKey(SettingsRepository.KODI_USERNAME) as Preferences.Key<String?>

    @JvmField
    val password = stringPreferencesKey(SettingsRepository.KODI_PASSWORD) as Preferences.Key<String?>
}
