package unnamed;

/** Stands in for kotlin.jvm.functions.Function2 under the tree's name Function2 (see a11). */
public interface Function2 extends a11 {
}
