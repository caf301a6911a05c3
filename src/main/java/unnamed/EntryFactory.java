/*
 * Serializable s0 subtype built with 0, plus two factories that build a k21 around a new j21 of i
 * and policy.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class EntryFactory extends s0 implements Serializable {

    public EntryFactory() {
        super(0);
    }

    public static k21 create(s0 slot, Object defaultValue, s0 otherSlot, int i, ma4 policy, Class<?> cls) {
        return new k21(slot, defaultValue, otherSlot, new j21(i, policy, false), cls);
    }

    /**
     * Differs from create only in passing Collections.EMPTY_LIST as the value and true as the j21
     * flag.
     */
    public static k21 createEmpty(s0 slot, s0 otherSlot, int i, ma4 policy, Class<?> cls) {
        return new k21(slot, Collections.EMPTY_LIST, otherSlot, new j21(i, policy, true), cls);
    }
}
