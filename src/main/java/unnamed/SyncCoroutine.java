/*
 * Runs one of two side effects of the connections screen on a coroutine. create copies first,
 * second and kind into a new instance and discards the scope it is given. invoke runs that
 * instance's invokeSuspend straight away, and kind then decides how first and second are read.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The connections screen's effects: 5 opens the page that the settings state asks to open (its pendingEvent),
 * 6 copies the TorBox device code to the clipboard.
 */
public final class SyncCoroutine extends AdaptedFunctionBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Its type depends on kind: the StateHolder for 5 and the system clipboard holder for 6.
     * second is the reverse, the Context for 5 and the StateHolder for 6.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public SyncCoroutine(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SyncCoroutine(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SyncCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ca1.U(result);
        switch (kind) {
            case 5:
                OpenLinkAction.open((Context) second, ConnectionScreens.stateOf((StateHolder) first).pendingEvent);
                break;
            case 6:
                String code = ConnectionScreens.stateOf((StateHolder) second).torBoxCode;
                ClipboardLocals.SystemClipboard clipboard = (ClipboardLocals.SystemClipboard) first;
                // With no code yet or no clipboard manager, nothing is copied and the call still
                // returns Unit.
                if (code != null && clipboard.manager != null) {
                    clipboard.manager.setPrimaryClip(ClipData.newPlainText("TorBox code", code));
                }
                break;
            default:
                throw new IllegalArgumentException("no effect of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
