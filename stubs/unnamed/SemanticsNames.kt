// Stands in for the names CodeDispatchAction's merged lambdas call. Compose ui semantics: SemanticsReceiver is
// SemanticsPropertyReceiver, SemanticsKey a SemanticsPropertyKey, SemanticsKeys SemanticsProperties
// (DESCRIPTION_KEY PaneTitle, FRACTION_KEY TraversalIndex, TAG_KEY TestTag), SemanticsSetters
// SemanticsPropertiesKt (setLabel = contentDescription, setRole; PROPERTIES its delegated properties, as the
// callers index them: 2 paneTitle, 9 traversalIndex), PropertyRef a KProperty. kotlin-reflect's predefined
// enhancement builder: ActionBuilder (require = parameter, optional = returns, setType = returns of a
// primitive), ActionArg its JavaTypeQualifiers, ActionMode NULLABLE / NOT_PLATFORM / NOT_NULLABLE.
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

class SemanticsKey(@JvmField val name: String) {
    override fun toString() = "SemanticsPropertyKey: $name"
}

fun interface SemanticsReceiver {
    fun set(key: SemanticsKey, value: Any?)
}

object SemanticsKeys {
    @JvmField val DESCRIPTION_KEY = SemanticsKey("PaneTitle")
    @JvmField val FRACTION_KEY = SemanticsKey("TraversalIndex")
    @JvmField val TAG_KEY = SemanticsKey("TestTag")
    @JvmField val CONTENT_DESCRIPTION = SemanticsKey("ContentDescription")
    @JvmField val ROLE = SemanticsKey("Role")
}

class PropertyRef(@JvmField val name: String)

object SemanticsSetters {
    @JvmField val PROPERTIES = arrayOf("stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "focused",
        "isContainer", "isTraversalGroup", "contentType", "contentDataType", "traversalIndex").map(::PropertyRef).toTypedArray()

    @JvmStatic fun setLabel(receiver: SemanticsReceiver, label: String) = receiver.set(SemanticsKeys.CONTENT_DESCRIPTION, listOf(label))

    @JvmStatic fun setRole(receiver: SemanticsReceiver, role: Int) = receiver.set(SemanticsKeys.ROLE, role)
}

class ActionArg(@JvmField val qualifiers: JavaTypeQualifiers)

object ActionMode {
    @JvmField val VALUE_A = ActionArg(JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false))
    @JvmField val VALUE_B = ActionArg(JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false))
    @JvmField val VALUE_C = ActionArg(JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false))
}

class ActionBuilder {
    val parameters = mutableListOf<Pair<String, List<ActionArg>>>()
    var returnType: Pair<String, List<ActionArg>>? = null

    fun require(type: String, vararg qualifiers: ActionArg) {
        parameters += type to qualifiers.toList()
    }

    fun optional(type: String, vararg qualifiers: ActionArg) {
        returnType = type to qualifiers.toList()
    }

    fun setType(type: ValueType) {
        returnType = type.type.desc to emptyList()
    }
}

/** SemanticsPropertyReceiver under the name Resolver. */
fun interface Resolver : SemanticsReceiver

/** SemanticsPropertiesKt's setters under the name ActionTables: register = contentDescription, setPriority = role. */
object ActionTables {
    @JvmStatic fun register(receiver: SemanticsReceiver, label: String) = SemanticsSetters.setLabel(receiver, label)

    @JvmStatic fun setPriority(receiver: SemanticsReceiver, role: Int) = SemanticsSetters.setRole(receiver, role)
}
