package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

/** Stands in for protobuf's WireFormat.FieldType under the tree's short name (the field type it names). */
public final class ma4 {
    public final WireFormat.FieldType type;

    public ma4(WireFormat.FieldType type) {
        this.type = type;
    }
}
