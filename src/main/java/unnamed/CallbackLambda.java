package unnamed;

/** A click callback chosen by kind; kind 9 is the subtitle sheet's "Off": onSelect(null). */
public final class CallbackLambda implements Function0 {
    public final Object receiver;
    public final int kind;

    public CallbackLambda(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Function1) receiver).invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
