// Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor and the setters of a
// layout node's measure policy, locals, key hash and modifier, under each name the files use.
package unnamed;

import standin.compose.Setter;

public class ComposeUiNodeSetters {
    public static final Setter constructor = Setter.CONSTRUCTOR;
    public static final Setter Constructor = constructor;
    public static final Setter CONSTRUCTOR = constructor;
    public static final Setter LOCAL_PROVIDER = constructor;
    public static final Setter b = constructor;
    public static final Setter setMeasurePolicy = Setter.MEASURE_POLICY;
    public static final Setter SetMeasurePolicy = setMeasurePolicy;
    public static final Setter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Setter f = setMeasurePolicy;
    public static final Setter setModifier = Setter.MODIFIER;
    public static final Setter SetModifier = setModifier;
    public static final Setter SET_MODIFIER = setModifier;
    public static final Setter SET_COROUTINE_SCOPE = setModifier;
    public static final Setter d = setModifier;
    /**
     * Locals and key hash map to Setter.IGNORE here, so nodes keep neither, unlike Compose, whose
     * setters store the composition locals and compositeKeyHash on the layout node.
     */
    public static final Setter setResolvedLocals = Setter.IGNORE;
    public static final Setter setLocals = setResolvedLocals;
    public static final Setter SET_LOCAL_MAP = setResolvedLocals;
    public static final Setter SetCompositionLocalMap = setResolvedLocals;
    public static final Setter e = setResolvedLocals;
    public static final Setter setKeyHash = Setter.IGNORE;
    public static final Setter setCompositeKeyHash = setKeyHash;
    public static final Setter SetCompositeKeyHash = setKeyHash;
    public static final Setter SET_COMPOSITE_KEY = setKeyHash;
    public static final Setter g = setKeyHash;

    public static Setter getConstructor() { return constructor; }
    public static Setter getSetMeasurePolicy() { return setMeasurePolicy; }
    public static Setter getSetModifier() { return setModifier; }
    public static Setter getSetResolvedLocals() { return setResolvedLocals; }
    public static Setter getSetKeyHash() { return setKeyHash; }
}
