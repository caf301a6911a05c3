/*
 * Holds up to four captured values and a kind code. On invoke(composer, flags) it picks one
 * composable by kind: a settings dialog, a selection list, a media item row, a titled scaffold, a
 * connection screen, companion content, or a season scaffold. Each constructor fixes the kind and
 * fills the first to fourth slots, and the matching switch branch casts those same slots back. A
 * constructor's slot order and its branch's casts must therefore change together. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.calnevik.companion.data.model.Season;
import com.calnevik.companion.data.model.TvShow;

import java.util.List;

public final class ComposeContentLambda implements Function2 {
  /**
   * Selects the switch branch in invoke. Among the constructors, only the six-argument one can
   * produce 0 or 1, and any value outside 0 to 5 falls to the default season branch.
   */
  public final int kind;
  public final Object third;
  public final Object second;
  public final Object fourth;
  public final Object first;

  public ComposeContentLambda(
      final Function0 onFirst,
      final Function0 onSecond,
      final SyncViewModel syncViewModel,
      final KodiSettingsViewModel settingsViewModel,
      final int ignored) {
    kind = 4;
    this.first = onFirst;
    // The slots do not follow parameter order: onSecond goes to third and the sync view model to
    // second, which is where branch 4 reads them back.
    this.third = onSecond;
    this.second = syncViewModel;
    this.fourth = settingsViewModel;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Object first = this.first;
    Object fourth = this.fourth;
    Object second = this.second;
    Object third = this.third;
    switch (kind) {
      case 0: {
        Function0 onDismiss = (Function0) first;
        String text = (String) second;
        Function0 onConfirm = (Function0) third;
        KodiSettingsViewModel viewModel = (KodiSettingsViewModel) fourth;
        // p2 is only cast to Integer, so a wrong type fails here; its value is not used, and the
        // last argument passed on comes from JobFactory.key instead.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        DialogHandler.settingsDialog(
            onDismiss, text, onConfirm, viewModel, composer, JobFactory.key(1));
        return unit;
      }
      case 1: {
        List items = (List) first;
        String selected = (String) second;
        Function1 onSelect = (Function1) third;
        Function1 onSecondary = (Function1) fourth;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        LazyFactory.selectionList(
            items, selected, onSelect, onSecondary, composer, JobFactory.key(7));
        return unit;
      }
      case 2: {
        ListItem item = (ListItem) second;
        Function0 onClick = (Function0) first;
        Modifier modifier = (Modifier) fourth;
        Function0 onLongClick = (Function0) third;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        MathUtils.mediaItemRow(
            item, onClick, modifier, onLongClick, composer, JobFactory.key(1));
        return unit;
      }
      case 3: {
        BaseCacheConfig config = (BaseCacheConfig) third;
        State state = (State) fourth;
        String title = (String) second;
        Function0 onAction = (Function0) first;
        Composer composer = (Composer) p1;
        // Skips when the low two bits of p2 equal 2 and the composer can skip. For p2 = 6 (binary
        // 110) the bits are 2, so the group is skipped, while p2 = 1 composes.
        if ((((Integer) p2).intValue() & 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // Both content slots are composable lambdas made with fixed integer keys. A
          // ContentLambda over config, state, title and 2 fills the first slot, and an
          // ActionLambda around onAction fills the third; the other arguments stay null or zero.
          ContentScaffold.show(
              ComposableLambdas.composableLambda(
                  -1772514944, new ContentLambda(config, state, title, 2), composer),
              null,
              ComposableLambdas.composableLambda(
                  -148295106, new ActionLambda(onAction, 3), composer),
              null,
              0.0F,
              null,
              null,
              null,
              composer,
              390,
              250);
        }
        return unit;
      }
      case 4: {
        Function0 onFirst = (Function0) first;
        Function0 onSecond = (Function0) third;
        SyncViewModel syncViewModel = (SyncViewModel) second;
        KodiSettingsViewModel settingsViewModel = (KodiSettingsViewModel) fourth;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        ConnectionScreens.ConnectionScreen(
            onFirst, onSecond, syncViewModel, settingsViewModel, composer, JobFactory.key(55));
        return unit;
      }
      case 5: {
        String text = (String) second;
        String detail = (String) third;
        Function0 onClick = (Function0) first;
        CompanionViewModel viewModel = (CompanionViewModel) fourth;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        CompanionHandler.companionContent(
            text, detail, onClick, viewModel, composer, JobFactory.key(1));
        return unit;
      }
      // Reached for kind 6 and for any value not matched above; it expects the Season, TvShow,
      // EpisodeState and Function0 slots as the four-argument Season constructor stores them.
      default: {
        Season season = (Season) third;
        TvShow show = (TvShow) second;
        EpisodeState state = (EpisodeState) fourth;
        Function0 onAction = (Function0) first;
        Composer composer = (Composer) p1;
        if ((((Integer) p2).intValue() & 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // Same scaffold call as kind 3, with a SeasonLambda over season and show in the first
          // content slot and a ContentLambda over season, state and onAction in the third.
          ContentScaffold.show(
              ComposableLambdas.composableLambda(
                  -66080252, new SeasonLambda(season, 11, show), composer),
              null,
              ComposableLambdas.composableLambda(
                  1947765126, new ContentLambda(season, state, onAction, 8), composer),
              null,
              0.0F,
              null,
              null,
              null,
              composer,
              390,
              250);
        }
        return unit;
      }
    }
  }

  public ComposeContentLambda(
      final BaseCacheConfig config,
      final MutableState state,
      final String title,
      final Function0 onAction) {
    kind = 3;
    this.third = config;
    this.fourth = state;
    this.second = title;
    this.first = onAction;
  }

  public ComposeContentLambda(
      final ListItem item,
      final Function0 onClick,
      final Modifier modifier,
      final Function0 onLongClick,
      final int ignored) {
    kind = 2;
    this.second = item;
    this.first = onClick;
    this.fourth = modifier;
    this.third = onLongClick;
  }

  public ComposeContentLambda(
      final Season season,
      final TvShow show,
      final EpisodeState state,
      final Function0 onAction) {
    kind = 6;
    this.third = season;
    this.second = show;
    this.fourth = state;
    this.first = onAction;
  }

  /**
   * Used for kinds 0 and 1: it stores the arguments in order and takes the kind as given, so the
   * caller must pick a kind whose branch matches these slot types.
   */
  public ComposeContentLambda(
      final Object first,
      final String second,
      final ActionCallback third,
      final Object fourth,
      final int ignored,
      final int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public ComposeContentLambda(
      final String text,
      final String detail,
      final Function0 onClick,
      final CompanionViewModel viewModel,
      final int ignored) {
    kind = 5;
    this.second = text;
    this.third = detail;
    this.first = onClick;
    this.fourth = viewModel;
  }
}
