// Stand-in for Compose's ComposableLambdaKt (rememberComposableLambda, composableLambda) under the
// name ComposableLambdas (its Compose members).
package unnamed;

import standin.compose.ComposableLambdaImpl;

public class ComposableLambdas {
    /** androidx.collection's LongSparseArray DELETED marker, merged under this name. */
    public static final Object DELETED = new Object();

    /** kotlinx.coroutines' coroutineScope(block), merged under this name. */
    public static Object coroutineScope(Object block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity, merged under this name. */
    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object lambda, UiComposer composer) {
        return new ComposableLambdaImpl(key, lambda);
    }

    public static ComposableLambdaImpl Q(int key, Object lambda, UiComposer composer) { return new ComposableLambdaImpl(key, lambda); }

    public static ComposableLambdaImpl rememberLambda(int key, Object lambda, UiComposer composer) {
        return new ComposableLambdaImpl(key, lambda);
    }

    /** material3 AlertDialog: onDismissRequest, confirmButton, modifier, dismissButton, title, text, and styling. */
    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            UiComposer composer, int changed) {
        standin.compose.Node dialog = standin.compose.Widgets.slots(composer, "Dialog", modifier, null, title, text, confirmButton, dismissButton);
        dialog.onDismiss = standin.compose.Ui.INSTANCE.fn0(onDismiss);
    }

    /** material3 Card: modifier, shape, colors, elevation, content (of its column scope), composer, changed, mask. */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.slots(composer, "Card", modifier, y00.a, content);
    }

    /** material3 Card with onClick: onClick, modifier, enabled, shape, colors, elevation, content, composer, changed. */
    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, UiComposer composer, int changed) {
        standin.compose.Node card = standin.compose.Widgets.slots(composer, "Card", modifier, y00.a, content);
        card.onClick = standin.compose.Ui.INSTANCE.fn0(onClick);
    }
}
