/*
 * An immutable holder of a ListId, a ListType and a count; without an equals override, instances
 * compare by identity.
 */
package unnamed;

public final class ProviderBundle {
    public final int count;
    public final ListId source;
    public final ListType target;

    public ProviderBundle(ListId source, ListType target, int count) {
        this.source = source;
        this.target = target;
        this.count = count;
    }
}
