package unnamed;

/** A holder of merged static members under its short name; CoroutineAwait is the same class. */
public class hb4 {
    // The Compose members merged under this name (the Compose stand-in).

    /** The browse screen's "Add row" button label (a ComposableSingletons slot merged under this name). */
    public static final Function2 c = new ComposeSingletons.Label("Add row");

    /** Compose UI's materializeModifier: the stand-in's modifiers need no materializing. */
    public static standin.compose.Mod G(UiComposer composer, Object modifier) { return standin.compose.Mod.of(modifier); }

    public static standin.compose.Mod materialize(UiComposer composer, Object modifier) { return standin.compose.Mod.of(modifier); }

    /** windowInsetsPadding(insets). */
    public static standin.compose.Mod r(Object modifier, Object insets) { return standin.compose.Mod.add(modifier, "windowInsetsPadding"); }

    public static VectorImage backIcon() { return VectorImage.named("AutoMirrored.Filled.ArrowBack"); }

    /** An icon the files draw without a description; its name is not known. */
    public static VectorImage decorativeIcon() { return VectorImage.named("decorative"); }

    /** RectangleShape. */
    public static final standin.compose.ShapeValue q = new standin.compose.ShapeValue("Rectangle");

    /** kotlin-reflect's Caller.checkArguments: a call must pass as many arguments as the caller's arity. */
    public static void o(ut caller, Object[] args) {
        int arity = caller.parameterTypes.length + (caller.requiresInstance ? 1 : 0);
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }
}
