/*
 * No-argument callback that calls ButtonRow.performAction with its view scope, state and app
 * object, passing PlaybackAction.RD when caseId is 0.
 */
package unnamed;

import com.calnevik.companion.CalneVikApp;
import kotlin.Unit;

public final class PlaybackActionLambda implements l01 {
    public final int caseId;
    /**
     * Holds the ViewScope, while owner holds the u62 state; both go to performAction in that
     * order.
     */
    public final ViewScope owner$delegate;
    public final u62 owner;
    public final CalneVikApp stateHolder;

    public PlaybackActionLambda(ViewScope viewScope, u62 mutableState, CalneVikApp calneVikApp, int i) {
        this.caseId = i;
        this.owner$delegate = viewScope;
        this.owner = mutableState;
        this.stateHolder = calneVikApp;
    }

    @Override
    public final Object e() {
        switch (this.caseId) {
            case 0:
                ButtonRow.performAction(this.owner$delegate, this.owner, this.stateHolder, PlaybackAction.RD);
                return Unit.INSTANCE;
            // Every caseId other than 0, including negatives, falls through to PlaybackAction.TB.
            default:
                ButtonRow.performAction(this.owner$delegate, this.owner, this.stateHolder, PlaybackAction.TB);
                return Unit.INSTANCE;
        }
    }
}
