/*
 * Defines a ValueKind subclass with one shared Boolean instance using KindHandlers.BOOLEAN.
 */
package unnamed;

public final class BooleanKind extends ValueKind {
    public static final BooleanKind BOOLEAN = new BooleanKind("Boolean", KindHandlers.BOOLEAN);

    public BooleanKind(String name, KindHandler handler) {
        super(name, handler);
    }
}
