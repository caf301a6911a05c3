/*
 * Writes one string setting into a DataStore preferences edit. create builds a fresh copy with the
 * same kind and value and attaches the MutablePreferences to it. invoke then runs that copy's
 * invokeSuspend at once, which resolves the key from kind and sets the value.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.coroutines.Continuation;

/**
 * One DataStore edit (ca1.x) that stores a string setting; kind picks the key: 2 the TorBox key, 3 the TorBox
 * account name, 7 the Trakt user name.
 */
public final class StoreStringSetting extends im3 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final String value;
    /**
     * Set only by create, and invokeSuspend casts it to MutablePreferences, so create must run
     * before invokeSuspend.
     */
    public Object prefs;

    public StoreStringSetting(int kind, String value, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
    }

    private String key() {
        switch (kind) {
            case 2:
                return SettingsRepository.TORBOX_TOKEN;
            case 3:
                return SettingsRepository.TORBOX_USER;
            case 7:
                return SettingsRepository.TRAKT_USERNAME;
            default:
                // Any kind other than 2, 3 or 7 fails here, inside invokeSuspend, before anything
                // is written.
                throw new IllegalArgumentException("no string setting of kind " + kind);
        }
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        StoreStringSetting edit = new StoreStringSetting(kind, this.value, completion);
        edit.prefs = value;
        return edit;
    }

    @Override
    public Object invoke(Object prefs, Object completion) {
        // The receiving object is left untouched, and each call writes through a new instance.
        return ((StoreStringSetting) create(prefs, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ca1.U(result);
        ((MutablePreferences) prefs).set(PreferencesKeys.stringKey(key()), value);
        return kotlin.Unit.INSTANCE;
    }
}
