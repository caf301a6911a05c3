package unnamed;

/** Stands in for kotlin.jvm.functions.Function2 under the tree's name Function2Like (see a11). */
public interface Function2Like extends a11 {
}
