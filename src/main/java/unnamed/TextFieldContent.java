package unnamed;

import kotlin.Unit;

/**
 * Holds every argument of one TextField call so the call can be replayed with a fresh composer;
 * invoke forwards all of them unchanged except the changed flags.
 */
public final class TextFieldContent extends BaseAction implements Function2 {

    public final ModifierChain modifier;

    public final String text;

    public final Modifier2 textStyle;

    public final TextFieldOptions options;

    public final Shape shape;

    public final float elevation;

    public final TextFieldColors colors;

    public final int changed;

    public final int flags;

    public TextFieldContent(ModifierChain modifierChain, String str, Modifier2 modifier2, TextFieldOptions textFieldOptions, Shape shape, float f, TextFieldColors textFieldColors, int i, int i2) {
        super(2);
        this.modifier = modifierChain;
        this.text = str;
        this.textStyle = modifier2;
        this.options = textFieldOptions;
        this.shape = shape;
        this.elevation = f;
        this.colors = textFieldColors;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of changed is forced on before JobFactory.updateChangedFlags adjusts it for
        // this call; flags is passed through as given.
        int updateChangedFlags = JobFactory.updateChangedFlags(this.changed | 1);
        int i = this.flags;
        TextFieldKt.TextField(this.modifier, this.text, this.textStyle, this.options, this.shape, this.elevation, this.colors, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }

}
