// Stand-in for Kotlin's Sequence under the name ItemSequence.
package unnamed;

public interface ItemSequence extends kotlin.sequences.Sequence {
}
