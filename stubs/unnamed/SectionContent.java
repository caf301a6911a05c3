package unnamed;

/** Stands in for kotlin.jvm.functions.Function3 (a composable content of a column scope) under the tree's name SectionContent (see b11). */
public interface SectionContent extends Function3 {
}
