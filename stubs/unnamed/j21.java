package unnamed;

/** Stands in for GeneratedMessageLite.ExtensionDescriptor under the tree's short name: field number, type, repeated. */
public final class j21 {
    public final int number;
    public final ma4 type;
    public final boolean isRepeated;

    public j21(int number, ma4 type, boolean isRepeated) {
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
    }
}
