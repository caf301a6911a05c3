package unnamed;

/** Stands in for Coil's Keyer under the tree's short name: a is key(data, options), the memory-cache key of the data. */
public interface rk1 {
    String a(Object data, of2 options);
}
