package unnamed;

import com.calnevik.companion.data.model.KodiSubtitle;

/** A subtitle track's click in the subtitle sheet (kind 4, as ActionTask's kind 4): onSelect(track index). */
public final class SubtitleClickLambda implements Function0 {
    public final Object receiver;
    public final int kind;
    public final Object argument;

    public SubtitleClickLambda(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        ((Function1) receiver).invoke(((KodiSubtitle) argument).getIndex());
        return kotlin.Unit.INSTANCE;
    }
}
