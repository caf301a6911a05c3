/*
 * Supplies default values for composition-local style providers through one Function0 class. Each
 * of the 30 static instances carries a distinct $tag from 0 to 29. invoke switches on that tag to
 * return a fixed value, build a new object, or report that a required local is missing. Objects
 * created inside invoke, such as the LinkedHashMap, Handler and UUID, are new on each call, while
 * Boolean, Unit and singleton results are shared.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class LocalDefaultProvider extends BaseAction implements Function0 {
    /**
     * Each instance is constructed with arity 0 and a tag equal to its position in this list; the
     * default branch of invoke serves LocalPathMeasure's tag 29.
     */
    public static final LocalDefaultProvider LocalUnusedFirst = new LocalDefaultProvider(0, 0);
    public static final LocalDefaultProvider LocalUnusedSecond = new LocalDefaultProvider(0, 1);
    public static final LocalDefaultProvider LocalTextToolbar = new LocalDefaultProvider(0, 2);
    public static final LocalDefaultProvider LocalUriHandler = new LocalDefaultProvider(0, 3);
    public static final LocalDefaultProvider LocalViewConfiguration = new LocalDefaultProvider(0, 4);
    public static final LocalDefaultProvider LocalWindowInfo = new LocalDefaultProvider(0, 5);
    public static final LocalDefaultProvider LocalUnexpectedDefault = new LocalDefaultProvider(0, 6);
    public static final LocalDefaultProvider LocalLongValue = new LocalDefaultProvider(0, 7);
    public static final LocalDefaultProvider LocalMutableMap = new LocalDefaultProvider(0, 8);
    public static final LocalDefaultProvider LocalSpecialValue = new LocalDefaultProvider(0, 9);
    public static final LocalDefaultProvider LocalTrueA = new LocalDefaultProvider(0, 10);
    public static final LocalDefaultProvider LocalHandler = new LocalDefaultProvider(0, 11);
    public static final LocalDefaultProvider LocalTrueB = new LocalDefaultProvider(0, 12);
    public static final LocalDefaultProvider LocalFalseA = new LocalDefaultProvider(0, 13);
    public static final LocalDefaultProvider LocalUnitValue = new LocalDefaultProvider(0, 14);
    public static final LocalDefaultProvider LocalSharedDefault = new LocalDefaultProvider(0, 15);
    public static final LocalDefaultProvider LocalFalseB = new LocalDefaultProvider(0, 16);
    public static final LocalDefaultProvider LocalNullB = new LocalDefaultProvider(0, 17);
    public static final LocalDefaultProvider LocalTrueC = new LocalDefaultProvider(0, 18);
    public static final LocalDefaultProvider LocalSize48Dp = new LocalDefaultProvider(0, 19);
    public static final LocalDefaultProvider LocalDeprecatedMap = new LocalDefaultProvider(0, 20);
    public static final LocalDefaultProvider LocalObjectClass = new LocalDefaultProvider(0, 21);
    public static final LocalDefaultProvider LocalIntHolder = new LocalDefaultProvider(0, 22);
    public static final LocalDefaultProvider LocalLifecycleOwner = new LocalDefaultProvider(0, 23);
    public static final LocalDefaultProvider LocalNullC = new LocalDefaultProvider(0, 24);
    public static final LocalDefaultProvider LocalNullD = new LocalDefaultProvider(0, 25);
    public static final LocalDefaultProvider LocalFalseC = new LocalDefaultProvider(0, 26);
    public static final LocalDefaultProvider LocalUuid = new LocalDefaultProvider(0, 27);
    public static final LocalDefaultProvider LocalStateHolder = new LocalDefaultProvider(0, 28);
    public static final LocalDefaultProvider LocalPathMeasure = new LocalDefaultProvider(0, 29);

    /**
     * Fixed by the constructor; this is the only field invoke reads.
     */
    public final int $tag;

    @Override
    public final Object invoke() {
        switch ($tag) {
            case 0: 
                return null;
            case 1: 
                return null;
            case 2: 
                // Tags 2 to 5 have no usable default. notPresent is given the local's name, and
                // the throw null that follows ensures invoke never returns normally from these
                // cases, even if the helper does.
                CompositionLocalErrors.notPresent("LocalTextToolbar");
                throw null;
            case 3: 
                CompositionLocalErrors.notPresent("LocalUriHandler");
                throw null;
            case 4: 
                CompositionLocalErrors.notPresent("LocalViewConfiguration");
                throw null;
            case 5: 
                CompositionLocalErrors.notPresent("LocalWindowInfo");
                throw null;
            case 6: 
                // Tag 6 follows the same pattern through ButtonRow.fail.
                ButtonRow.fail("Unexpected call to default provider");
                throw null;
            case 7: 
                return new PackedLong(PackedLong.DEFAULT_VALUE);
            case 8: 
                return new LinkedHashMap();
            case 9: 
                return EmptyLists.EMPTY;
            case 10: 
                return Boolean.TRUE;
            case 11: 
                // Creates a new Handler bound to the main thread's looper on every call, so work
                // posted to it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 12: 
                return Boolean.TRUE;
            case 13: 
                return Boolean.FALSE;
            case 14: 
                return Unit.INSTANCE;
            case 15: 
                return SharedDefault.INSTANCE;
            case 16: 
                return Boolean.FALSE;
            case 17: 
                return null;
            case 18: 
                return Boolean.TRUE;
            case 19: 
                return new FloatSize(48.0F);
            case 20: 
                // Collections.singletonMap returns an immutable one-entry map, so callers cannot
                // add entries to it.
                Map singletonMap = Collections.singletonMap(AnnotationArgument.KEY, new StringValue("Deprecated in Java"));
                singletonMap.getClass();
                return singletonMap;
            case 21: 
                return Object.class;
            case 22: 
                return new IntHolder(3);
            case 23: 
                // Unlike tags 2 to 5, tag 23 throws its IllegalStateException directly.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24: 
                return null;
            case 25: 
                return null;
            case 26: 
                return Boolean.FALSE;
            case 27: 
                // Returns a new random UUID on each call, so every invocation yields a different
                // value.
                return UUID.randomUUID();
            case 28: 
                return new DefaultHolder();
            default: 
                // Tag 29, and any tag outside 0 to 28, gets a fresh PathMeasure wrapped in a
                // PathMeasureWrapper.
                return new PathMeasureWrapper(new PathMeasure());
        }
    }

    /**
     * arity is forwarded to BaseAction; every static instance passes 0, matching invoke's empty
     * parameter list.
     */
    public LocalDefaultProvider(int arity, int $tag) {
        super(arity);
        this.$tag = $tag;
    }
}
