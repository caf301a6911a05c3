/*
 * Builds a now-playing screen as a composable content lambda inside a constraints scope. It reads
 * a PlaybackState from uiState$delegate at every access. When that state is not active, it builds
 * one box holding a single message. Otherwise it builds a column with an artwork box (image plus
 * gradient box, or a placeholder icon) and an info column. The info column holds the title, an
 * optional subtitle, a slider and times when durationSec is positive, a row of five controls bound
 * to the view model, and an extra button when subtitles exist. Every Y call is later matched by
 * p(true) and every U by p(false), so nesting must stay balanced when editing.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NowPlayingContent implements b11 {

    /**
     * Read with getValue and cast to PlaybackState each time a field is needed, so every read sees
     * the current state rather than one snapshot taken at entry.
     */
    public final u62 uiState$delegate;
    public final float sliderValue;
    public final PlaybackViewModel viewModel;
    /**
     * Read as a Boolean in the times row: true means elapsed time is computed from progressScale
     * instead of positionSec.
     */
    public final u62 positionState$delegate;
    /**
     * Its f() is multiplied by durationSec for the dragging time, and both slider callbacks
     * capture it.
     */
    public final oi2 progressScale;
    /**
     * Used only by the StateLambda behind the extra button shown when subtitles exist.
     */
    public final u62 scrollState$delegate;

    public NowPlayingContent(u62 uiState, float sliderValue, PlaybackViewModel viewModel, u62 positionState, oi2 progressScale, u62 scrollState) {
        this.uiState$delegate = uiState;
        this.sliderValue = sliderValue;
        this.viewModel = viewModel;
        this.positionState$delegate = positionState;
        this.progressScale = progressScale;
        this.scrollState$delegate = scrollState;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        ch2 BoxWithConstraints = (ch2) obj;
        d40 composer4 = (d40) obj2;
        int changed = (Integer) obj3;
        qm contentAlignment = tn0.m;
        // getClass is called only so that a null scope throws NullPointerException here.
        BoxWithConstraints.getClass();
        // If changed has neither the 2 nor the 4 bit set, 4 is added when composer4.f accepts the
        // scope and 2 otherwise; the result keeps only the 16, 2 and 1 bits, e.g. changed 16 with
        // f false gives 16 | 2 = 18.
        int dirty = ((changed & 6) == 0 ? changed | (composer4.f(BoxWithConstraints) ? 4 : 2) : changed) & 0x13;
        kotlin.Unit unit = Unit.INSTANCE;
        // Only a masked value of exactly 18 together with C() returning true takes this early
        // return through P, building nothing.
        if (dirty == 18 && composer4.C()) {
            composer4.P();
            return unit;
        }
        u62 uiStateDelegate = this.uiState$delegate;
        // The inactive case sits in a U group keyed 1672179300, distinct from the 1669501117 key
        // used by the active case.
        if (!((PlaybackState) uiStateDelegate.getValue()).active) {
            composer4.U(1672179300);
            q32 modifierJ = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b, BoxWithConstraints);
            lz1 alignmentK = jo.e(contentAlignment, false);
            int compositeKeyHash = composer4.P;
            ek2 localMap = composer4.m();
            q32 modifierG = hb4.G(composer4, modifierJ);
            v30.b.getClass();
            o40 nodeFactory = u30.b;
            // This sequence is repeated in the same order for every nested layout below: Y, then
            // l(nodeFactory) when O is true or h0 otherwise, then d0 for u30.f, u30.e, u30.g when
            // needed and u30.d.
            composer4.Y();
            if (composer4.O) {
                composer4.l(nodeFactory);
            } else {
                composer4.h0();
            }
            o91.d0(composer4, u30.f, alignmentK);
            o91.d0(composer4, u30.e, localMap);
            q updateBlock = u30.g;
            // dd.o runs when O is true or when the value from L no longer equals the key hash read
            // from P at the start.
            if (composer4.O || !Intrinsics.areEqual(composer4.L(), compositeKeyHash)) {
                dd.o(compositeKeyHash, composer4, compositeKeyHash, updateBlock);
            }
            o91.d0(composer4, u30.d, modifierG);
            sq3.b("Nothing playing on Kodi", null, ((k00) composer4.k(l00.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer4, 6, 0, 131066);
            // p(true) here matches the Y above, and p(false) matches U(1672179300).
            composer4.p(true);
            composer4.p(false);
            return unit;
        }
        // The active case's U group is closed at once, so none of the content below is inside it.
        composer4.U(1669501117);
        composer4.p(false);
        FillElement parentFillModifier = androidx.compose.foundation.layout.c.b;
        q32 columnModifier = androidx.compose.foundation.layout.a.j(parentFillModifier, BoxWithConstraints);
        ti verticalArrangement = gz1.c;
        om startAlignment = tn0.u;
        x00 columnPolicy = v00.a(verticalArrangement, startAlignment, composer4, 0);
        int columnKeyHash = composer4.P;
        ek2 columnLocalMap = composer4.m();
        q32 columnMaterialized = hb4.G(composer4, columnModifier);
        v30.b.getClass();
        o40 nodeFactory = u30.b;
        composer4.Y();
        if (composer4.O) {
            composer4.l(nodeFactory);
        } else {
            composer4.h0();
        }
        q setMeasurePolicy = u30.f;
        o91.d0(composer4, setMeasurePolicy, columnPolicy);
        t30 setLocalMap = u30.e;
        o91.d0(composer4, setLocalMap, columnLocalMap);
        q updateBlock = u30.g;
        if (composer4.O || !Intrinsics.areEqual(composer4.L(), columnKeyHash)) {
            dd.o(columnKeyHash, composer4, columnKeyHash, updateBlock);
        }
        t30 setModifier = u30.d;
        o91.d0(composer4, setModifier, columnMaterialized);

        FillElement fillModifier = androidx.compose.foundation.layout.c.a;
        // The artwork box passes fillModifier and 1.7777778F to a.d and uses the same
        // contentAlignment (tn0.m) as the inactive box.
        q32 artworkModifier = androidx.compose.foundation.layout.a.d(fillModifier, 1.7777778F);
        lz1 artworkPolicy = jo.e(contentAlignment, false);
        int artworkKeyHash = composer4.P;
        ek2 artworkLocalMap = composer4.m();
        q32 artworkMaterialized = hb4.G(composer4, artworkModifier);
        composer4.Y();
        if (composer4.O) {
            composer4.l(nodeFactory);
        } else {
            composer4.h0();
        }
        o91.d0(composer4, setMeasurePolicy, artworkPolicy);
        o91.d0(composer4, setLocalMap, artworkLocalMap);
        if (composer4.O || !Intrinsics.areEqual(composer4.L(), artworkKeyHash)) {
            dd.o(artworkKeyHash, composer4, artworkKeyHash, updateBlock);
        }
        o91.d0(composer4, setModifier, artworkMaterialized);

        String artworkUrl = ((PlaybackState) uiStateDelegate.getValue()).artworkUrl;
        n32 modifierCompanion = n32.a;
        // A null artworkUrl selects the placeholder branch; each branch opens its own U key and
        // closes it with p(false).
        if (artworkUrl != null) {
            composer4.U(-1420245911);
            d81.b(((PlaybackState) uiStateDelegate.getValue()).artworkUrl, null, parentFillModifier, composer4, 1573296, 4024);
            q32 scrimModifier = androidx.compose.foundation.layout.b.b();
            // Two stops at 0.5 and 1.0 go to uz3.H, and the resulting value is applied through a.a
            // to a box built after the image.
            rh2[] gradientStops = new rh2[2];
            gradientStops[0] = new rh2(Float.valueOf(0.5f), new g00(g00.f));
            gradientStops[1] = new rh2(Float.valueOf(1.0f), new g00(bo.f(3422552064L)));
            jo.a(androidx.compose.foundation.a.a(scrimModifier, uz3.H(gradientStops)), composer4, 0);
            composer4.p(false);
        } else {
            composer4.U(-1419715315);
            // The placeholder box takes colour r from k(l00.a) with hb4.q and holds an icon sized
            // 56F. The icon is tinted with colour s, the same s used for the inactive message and
            // the subtitle.
            q32 placeholderBase = androidx.compose.foundation.layout.b.b();
            hk3 colorKey = l00.a;
            q32 placeholderModifier = androidx.compose.foundation.a.b(placeholderBase, ((k00) composer4.k(colorKey)).r, hb4.q);
            lz1 placeholderPolicy = jo.e(contentAlignment, false);
            int placeholderKeyHash = composer4.P;
            ek2 placeholderLocalMap = composer4.m();
            q32 placeholderMaterialized = hb4.G(composer4, placeholderModifier);
            composer4.Y();
            if (composer4.O) {
                composer4.l(nodeFactory);
            } else {
                composer4.h0();
            }
            o91.d0(composer4, setMeasurePolicy, placeholderPolicy);
            o91.d0(composer4, setLocalMap, placeholderLocalMap);
            if (composer4.O || !Intrinsics.areEqual(composer4.L(), placeholderKeyHash)) {
                dd.o(placeholderKeyHash, composer4, placeholderKeyHash, updateBlock);
            }
            o91.d0(composer4, setModifier, placeholderMaterialized);
            x81 placeholderIcon = n71.o();
            long placeholderColor = ((k00) composer4.k(colorKey)).s;
            i81.a(placeholderIcon, null, androidx.compose.foundation.layout.c.i(modifierCompanion, 56.0F), placeholderColor, composer4, 432, 0);
            // Closes the placeholder box from its Y, then its U group; the p(true) after the
            // branch then closes the artwork box.
            composer4.p(true);
            composer4.p(false);
        }
        composer4.p(true);

        // The info column starts from modifierCompanion with 16F via a.k, and its policy is built
        // from vi(8F, q.n) with the outer column's startAlignment.
        q32 infoModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, 16.0F);
        x00 infoPolicy = v00.a(new vi(8.0F, q.n), startAlignment, composer4, 6);
        int infoKeyHash = composer4.P;
        ek2 infoLocalMap = composer4.m();
        q32 infoMaterialized = hb4.G(composer4, infoModifier);
        composer4.Y();
        if (composer4.O) {
            composer4.l(nodeFactory);
        } else {
            composer4.h0();
        }
        o91.d0(composer4, setMeasurePolicy, infoPolicy);
        o91.d0(composer4, setLocalMap, infoLocalMap);
        if (composer4.O || !Intrinsics.areEqual(composer4.L(), infoKeyHash)) {
            dd.o(infoKeyHash, composer4, infoKeyHash, updateBlock);
        }
        o91.d0(composer4, setModifier, infoMaterialized);

        String title = ((PlaybackState) uiStateDelegate.getValue()).title;
        hk3 styleKey = x04.a;
        ir3 titleStyle = ((v04) composer4.k(styleKey)).g;
        sq3.b(title, null, 0L, 0L, rz0.m, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer4, 196608, 3120, 55262);
        String subtitle = ((PlaybackState) uiStateDelegate.getValue()).subtitle;
        // A null subtitle still opens a U group, keyed one lower than the other branch, so the
        // single p(false) below closes whichever group was opened.
        if (subtitle == null) {
            composer4.U(-1515309773);
        } else {
            composer4.U(-1515309772);
            ir3 subtitleStyle = ((v04) composer4.k(styleKey)).k;
            sq3.b(subtitle, null, ((k00) composer4.k(l00.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer4, 0, 0, 65530);
        }
        composer4.p(false);
        p81.h(composer4, androidx.compose.foundation.layout.c.d(modifierCompanion, 8.0F));

        int duration = ((PlaybackState) uiStateDelegate.getValue()).durationSec;
        PlaybackViewModel playbackViewModel = this.viewModel;
        uz3 composerEmpty = y30.a;
        // A durationSec of zero or less skips the slider and both times, leaving only an empty
        // U(-1520162295) group.
        if (duration > 0) {
            composer4.U(-1514984179);
            // When L returns the y30.a marker, a new callback is created and stored with e0;
            // otherwise the value from L is reused. This callback captures only positionState and
            // progressScale, so it is not rebuilt for a new view model.
            Object sliderChange = composer4.L();
            u62 isDraggingState = this.positionState$delegate;
            oi2 progressScale = this.progressScale;
            if (sliderChange == composerEmpty) {
                sliderChange = new StateFloatLambda(isDraggingState, 5, progressScale);
                composer4.e0(sliderChange);
            }
            w01 onValueChange = (w01) sliderChange;
            boolean viewModelChanged = composer4.h(playbackViewModel);
            Object sliderFinish = composer4.L();
            // Also rebuilt when h returns true for playbackViewModel, because this callback holds
            // that view model.
            if (viewModelChanged || sliderFinish == composerEmpty) {
                sliderFinish = new ViewModelStateLambda(playbackViewModel, progressScale, isDraggingState, 1);
                composer4.e0(sliderFinish);
            }
            l01 onValueChangeFinished = (l01) sliderFinish;
            float sliderValue = this.sliderValue;
            tj3 draggingState = isDraggingState;
            pf3.a(sliderValue, onValueChange, null, false, null, onValueChangeFinished, null, null, composer4, 48);
            // The times row holds the elapsed text, then the total. While dragging, elapsed is
            // (int)(progressScale.f() * durationSec), truncated toward zero: 0.5 with 301 seconds
            // gives 150.
            r43 timesPolicy = q43.a(gz1.e, tn0.r, composer4, 6);
            int timesKeyHash = composer4.P;
            ek2 timesLocalMap = composer4.m();
            q32 timesMaterialized = hb4.G(composer4, fillModifier);
            composer4.Y();
            if (composer4.O) {
                composer4.l(nodeFactory);
            } else {
                composer4.h0();
            }
            o91.d0(composer4, setMeasurePolicy, timesPolicy);
            o91.d0(composer4, setLocalMap, timesLocalMap);
            if (composer4.O || !Intrinsics.areEqual(composer4.L(), timesKeyHash)) {
                dd.o(timesKeyHash, composer4, timesKeyHash, updateBlock);
            }
            o91.d0(composer4, setModifier, timesMaterialized);
            // While dragging, the shown position follows the slider instead of the player.
            sq3.b(ComposableFunctions.formatTime(((Boolean) draggingState.getValue()).booleanValue()
                            ? (int) (progressScale.f() * ((PlaybackState) uiStateDelegate.getValue()).durationSec)
                            : ((PlaybackState) uiStateDelegate.getValue()).positionSec), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((v04) composer4.k(styleKey)).o, composer4, 0, 0, 65534);
            sq3.b(ComposableFunctions.formatTime(((PlaybackState) uiStateDelegate.getValue()).durationSec), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((v04) composer4.k(styleKey)).o, composer4, 0, 0, 65534);
            composer4.p(true);
            composer4.p(false);
        } else {
            composer4.U(-1520162295);
            composer4.p(false);
        }

        q32 controlsModifier = androidx.compose.foundation.layout.a.o(fillModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
        // Not used by the controls row; it is passed to HorizontalAlignElement for the extra
        // button below.
        om horizontal = tn0.v;
        r43 controlsPolicy = q43.a(new vi(8.0F, new g63(2, 29)), tn0.s, composer4, 54);
        int controlsKeyHash = composer4.P;
        ek2 controlsLocalMap = composer4.m();
        q32 controlsMaterialized = hb4.G(composer4, controlsModifier);
        composer4.Y();
        if (composer4.O) {
            composer4.l(nodeFactory);
        } else {
            composer4.h0();
        }
        o91.d0(composer4, setMeasurePolicy, controlsPolicy);
        o91.d0(composer4, setLocalMap, controlsLocalMap);
        if (composer4.O || !Intrinsics.areEqual(composer4.L(), controlsKeyHash)) {
            dd.o(controlsKeyHash, composer4, controlsKeyHash, updateBlock);
        }
        o91.d0(composer4, setModifier, controlsMaterialized);

        // Five controls follow in this order: PlaybackControlAction 1, PlaybackControlAction 2,
        // the playPause reference, then actions 3 and 0. Each action is created once and recreated
        // whenever h returns true for playbackViewModel, so all of them follow a replaced view
        // model.
        boolean firstChanged = composer4.h(playbackViewModel);
        Object firstAction = composer4.L();
        if (firstChanged || firstAction == composerEmpty) {
            firstAction = new PlaybackControlAction(playbackViewModel, 1);
            composer4.e0(firstAction);
        }
        d81.i((l01) firstAction, null, false, null, NowPlayingComposables.firstControlContent, composer4, 196608, 30);
        boolean secondChanged = composer4.h(playbackViewModel);
        Object secondAction = composer4.L();
        if (secondChanged || secondAction == composerEmpty) {
            secondAction = new PlaybackControlAction(playbackViewModel, 2);
            composer4.e0(secondAction);
        }
        d81.i((l01) secondAction, null, false, null, NowPlayingComposables.secondControlContent, composer4, 196608, 30);
        boolean playPauseChanged = composer4.h(playbackViewModel);
        Object playPauseAction = composer4.L();
        if (playPauseChanged || playPauseAction == composerEmpty) {
            // playPause is wrapped as a ViewModelFunctionReference whose name and signature name a
            // method returning a Job.
            ViewModelFunctionReference functionReference = new ViewModelFunctionReference(0, playbackViewModel, PlaybackViewModel.class, "playPause", "playPause()Lkotlinx/coroutines/Job;", 8, 1);
            composer4.e0(functionReference);
            playPauseAction = functionReference;
        }
        // Unlike the other four, this control uses d81.g with a 64F size and content from
        // StateContentLambda on uiState, so its content follows the playback state.
        d81.g((l01) playPauseAction, androidx.compose.foundation.layout.c.i(modifierCompanion, 64.0F), false, null, null,
                qz3.Q(1252869877, new StateContentLambda(uiStateDelegate, 6), composer4), composer4, 1572912, 60);
        boolean fourthChanged = composer4.h(playbackViewModel);
        Object fourthAction = composer4.L();
        if (fourthChanged || fourthAction == composerEmpty) {
            fourthAction = new PlaybackControlAction(playbackViewModel, 3);
            composer4.e0(fourthAction);
        }
        d81.i((l01) fourthAction, null, false, null, NowPlayingComposables.fourthControlContent, composer4, 196608, 30);
        boolean fifthChanged = composer4.h(playbackViewModel);
        Object fifthAction = composer4.L();
        if (fifthChanged || fifthAction == composerEmpty) {
            fifthAction = new PlaybackControlAction(playbackViewModel, 0);
            composer4.e0(fifthAction);
        }
        d81.i((l01) fifthAction, null, false, null, NowPlayingComposables.fifthControlContent, composer4, 196608, 30);
        composer4.p(true);

        // The extra button appears only when the subtitles list is not empty; its StateLambda on
        // scrollState is created once, with no view model check.
        if (!((PlaybackState) uiStateDelegate.getValue()).subtitles.isEmpty()) {
            composer4.U(-1512783737);
            Object extrasAction = composer4.L();
            if (extrasAction == composerEmpty) {
                extrasAction = new StateLambda(this.scrollState$delegate, 27);
                composer4.e0(extrasAction);
            }
            ButtonRow.p((l01) extrasAction, new HorizontalAlignElement(horizontal), false, null, null, null, null, NowPlayingComposables.extraButtonContent, composer4, 805306374, 508);
        } else {
            composer4.U(-1520162295);
        }
        // Closes the subtitles U group, then the info column, then the outer column, in reverse
        // order of opening.
        composer4.p(false);
        composer4.p(true);
        composer4.p(true);
        return unit;
    }
}
