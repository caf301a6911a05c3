package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

/**
 * Stands in for GeneratedMessageLite.GeneratedExtension under the tree's short name: the extended message's
 * default instance, the default value, a message extension's default instance, the descriptor and the
 * singular type; as protobuf does, it refuses a missing containing default, and a message extension without one.
 */
public final class k21 {
    public final s0 containingTypeDefaultInstance;
    public final Object defaultValue;
    public final s0 messageDefaultInstance;
    public final j21 descriptor;
    public final Class<?> singularType;

    public k21(s0 containing, Object defaultValue, s0 messageDefault, j21 descriptor, Class<?> singularType) {
        if (containing == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        if (descriptor.type.type == WireFormat.FieldType.MESSAGE && messageDefault == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        }
        this.containingTypeDefaultInstance = containing;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefault;
        this.descriptor = descriptor;
        this.singularType = singularType;
    }
}
