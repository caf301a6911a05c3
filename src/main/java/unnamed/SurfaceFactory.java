/*
 * Builds a Surface from a ProtoBuf type, a name and two SimpleTypes.
 */
package unnamed;

public interface SurfaceFactory {
    Surface create(kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type context, String name, SimpleType first, SimpleType second);
}
