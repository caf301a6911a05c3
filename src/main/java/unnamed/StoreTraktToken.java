/*
 * Writes a Trakt token triple into a DataStore preferences edit. create copies the three values
 * into a new instance and attaches the MutablePreferences to it. invoke runs that instance's
 * invokeSuspend directly, which then sets the three keys.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.coroutines.Continuation;

/** One DataStore edit (ca1.x) that stores a Trakt sign-in's access token, refresh token and lifetime in seconds. */
public final class StoreTraktToken extends im3 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String accessToken;
    public final String refreshToken;
    /**
     * Stored as the raw lifetime, not as an expiry instant, so a value of 3600 is written as 3600.
     */
    public final int expiresIn;
    public Object prefs;

    public StoreTraktToken(String accessToken, String refreshToken, int expiresIn, Continuation completion) {
        super(2, completion);
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        StoreTraktToken edit = new StoreTraktToken(accessToken, refreshToken, expiresIn, completion);
        edit.prefs = value;
        return edit;
    }

    @Override
    public Object invoke(Object prefs, Object completion) {
        return ((StoreTraktToken) create(prefs, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ca1.U(result);
        MutablePreferences p = (MutablePreferences) prefs;
        p.set(PreferencesKeys.stringKey(SettingsRepository.TRAKT_ACCESS_TOKEN), accessToken);
        p.set(PreferencesKeys.stringKey(SettingsRepository.TRAKT_REFRESH_TOKEN), refreshToken);
        // This is an int key, unlike the two string keys above, and all three go into the same
        // preferences object, so one run of this edit writes them together.
        p.set(PreferencesKeys.intKey(SettingsRepository.TRAKT_EXPIRES_IN), expiresIn);
        return kotlin.Unit.INSTANCE;
    }
}
