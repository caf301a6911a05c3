/*
 * Marker value: every PoliteToken equals every other, hashes to 0 and prints as Polite.
 */
package unnamed;

public final class PoliteToken {
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PoliteToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Polite";
    }
}
