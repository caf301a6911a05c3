// Stands in for kotlin-reflect internals under the tree's names, handing on to kotlin-reflect where its class
// can be reached: ModeBase is its Visibility; AnnotationElement a Java element (JavaAnnotation); ValueKind its
// ReturnsCheck (a name and the built-in type it asks for: KindHandler, KindHandlers.BOOLEAN); BuiltInsProvider
// its KotlinBuiltIns (ContentTransforms.DEFAULT = DefaultBuiltIns); d01 its FqName (d = isRoot, e = parent;
// Names.EMPTY = StandardNames.FqNames.unsafeVariance); TypeNames.fromString ClassId.fromString; ValueType
// JvmPrimitiveType; Surface KotlinType, AbstractType UnwrappedType, SimpleType and TypeConstructor theirs,
// TypeWithDelegate the flexible-type mark, TypeRenderOptions the debug renderer; GroupSetsBase MemberScopeImpl
// (mp0.h = emptySet()); PackageLookup the package-fragment provider that MatchFilter asks (j = getPackage).
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

open class ModeBase(name: String, isPublicAPI: Boolean) : Visibility(name, isPublicAPI)

interface AnnotationElement

fun interface KindHandler : w01

object KindHandlers {
    @JvmField val BOOLEAN = KindHandler { (it as BuiltInsProvider).builtIns.booleanType }
}

open class ValueKind(@JvmField val name: String, @JvmField val handler: KindHandler)

class BuiltInsProvider(@JvmField val builtIns: KotlinBuiltIns)

interface EnterSpec

interface ExitSpec

abstract class BaseTransitionSpec(@JvmField val enter: EnterSpec, @JvmField val exit: ExitSpec) {
    abstract fun getContentTransform(): BuiltInsProvider
}

class d01(@JvmField val fqName: FqName) {
    fun d() = fqName.isRoot

    fun e() = d01(fqName.parent())

    override fun equals(other: Any?) = other is d01 && other.fqName == fqName

    override fun hashCode() = fqName.hashCode()

    override fun toString() = fqName.toString()
}

object Names {
    @JvmField val EMPTY = d01(StandardNames.FqNames.unsafeVariance)
}

fun interface PackageLookup {
    fun j(fqName: d01): Any?
}

class Wrapper(@JvmField val inner: java.lang.ref.Reference<*>)

class ValueType(@JvmField val type: JvmPrimitiveType) {
    companion object {
        @JvmField val BOOLEAN = ValueType(JvmPrimitiveType.BOOLEAN)
    }
}

interface TypeConstructor

interface TypeWithDelegate

abstract class Surface {
    abstract fun getBuiltIns(): BuiltInsProvider

    abstract fun getArguments(): List<*>

    abstract fun getConstructor(): TypeConstructor

    abstract fun getCapabilities(): TypeCapabilities

    abstract fun isMarkedNullable(): Boolean
}

abstract class AbstractType : Surface()

abstract class SimpleType : AbstractType()

class TypeRenderOptions {
    /** A type as the debug renderer writes it: a flexible type as (lower..upper), others constructor<arguments>?. */
    fun render(type: Surface): String = when (type) {
        is DelegatingType -> "(${render(type.left)}..${render(type.right)})"
        else -> type.getConstructor().toString() +
            type.getArguments().let { if (it.isEmpty()) "" else it.joinToString(", ", "<", ">") } +
            if (type.isMarkedNullable()) "?" else ""
    }

    companion object {
        @JvmField val DEFAULT = TypeRenderOptions()
    }
}

abstract class GroupSetsBase {
    abstract fun getEmptyKeys(): Set<*>

    abstract fun getEmptyValues(): Set<*>

    abstract fun getEmptyEntries(): Set<*>
}

object mp0 {
    @JvmField val h: Set<Nothing> = emptySet()
}
