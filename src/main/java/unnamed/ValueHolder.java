/*
 * Holds one ValueStore, made with the holder and never replaced.
 */
package unnamed;

public final class ValueHolder {
    public final ValueStore store = new ValueStore();
}
