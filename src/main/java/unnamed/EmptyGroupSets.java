/*
 * Singleton subclass of GroupSetsBase whose keys, values and entries accessors all return the one
 * shared set mp0.h.
 */
package unnamed;

import java.util.Set;

public final class EmptyGroupSets extends GroupSetsBase {
    /**
     * The class holds no state, so this single instance serves every caller.
     */
    public static final EmptyGroupSets INSTANCE = new EmptyGroupSets();

    @Override
    public final Set getEmptyKeys() {
        return mp0.h;
    }

    @Override
    public final Set getEmptyValues() {
        return mp0.h;
    }

    @Override
    public final Set getEmptyEntries() {
        return mp0.h;
    }
}
