/*
 * Mutable holder pairing one PrimaryState with one SecondaryState, both null until assigned.
 */
package unnamed;

public final class StatePair {
    public PrimaryState primary;
    public SecondaryState secondary;
}
