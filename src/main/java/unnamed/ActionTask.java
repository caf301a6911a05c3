/*
 * Runs one of sixteen UI actions chosen by kind, applied to the receiver and argument fixed at
 * construction. The actions include navigating to a route, checking whether a paged list is near
 * its end, and launching coroutines in a view model's scope. Others forward a value to a
 * single-argument callback, start an APK download, open a URL, or rewrite a state store through
 * compare-and-set loops. Every branch returns Unit except kind 1, which returns a Boolean.
 */
package unnamed;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import com.calnevik.companion.data.model.KodiSubtitle;
import com.calnevik.companion.data.model.Movie;
import com.calnevik.companion.data.model.TbTorrent;
import com.calnevik.companion.data.model.TbUsenet;
import com.calnevik.companion.data.model.TmdbList;
import com.calnevik.companion.data.update.UpdateInfo;

import java.io.File;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * Only kind selects the branch in call. Each branch casts receiver and argument to its own types,
 * so a mismatched pairing fails with ClassCastException when call runs, not at construction.
 */
public final class ActionTask implements NoArgFunction {
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public ActionTask(Object receiver, int kind, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      boolean nearEnd = false;
      Integer lastIndex = null;
      kotlin.Unit unit = Unit.INSTANCE;
      Object argument = this.argument;
      Object receiver = this.receiver;
      switch(kind) {
      case 0: {
         // Navigates to the item's route with options built from a HostOptionsLambda that wraps
         // the same host.
         Navigator host = (Navigator)receiver;
         String route = ((RouteItem)argument).route;
         HostOptionsLambda options = new HostOptionsLambda(host, 0);
         Navigator.navigate(host, route, OptionsBuilders.build(options), 4);
         return unit;
      }
      case 1: {
         ListPosition position = (ListPosition)receiver;
         ReadableState state = (ReadableState)argument;
         // Returns false while a load is already running or when no more pages remain, so only an
         // idle list with further pages can report that it is near its end.
         if (((PagingState)state.getValue()).hasMore && !((PagingState)state.getValue()).loadingMore) {
            // With no visible items, lastIndex stays null and the result is false. With totalCount
            // 20, a last visible index of 17 gives 17 >= 17 and the result is true, while 16 gives
            // false.
            VisibleItem lastVisible = (VisibleItem)ListUtils.lastOrNull(position.layout().visibleItems);
            if (lastVisible != null) {
               lastIndex = lastVisible.index;
            }

            // near the end once the last visible item is within three of the total
            if (lastIndex != null && lastIndex.intValue() >= position.layout().totalCount - 3) {
               nearEnd = true;
            }
         }

         return nearEnd;
      }
      case 2: {
         MovieCollectionViewModel viewModel = (MovieCollectionViewModel)receiver;
         Movie movie = (Movie)argument;
         PlaybackMode mode = PlaybackMode.DEFAULT;
         // Playback of the movie starts in DEFAULT mode inside the view model scope. launch
         // returns at once, so the coroutine runs after this branch has returned.
         Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PlayMovieLambda(viewModel, movie, mode), 3);
         return unit;
      }
      case 3: {
         ActionViewModel viewModel = (ActionViewModel)receiver;
         NoArgFunction callback = (NoArgFunction)argument;
         // The callback is called right after the coroutine is launched, without waiting for that
         // coroutine to finish.
         Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ActionViewModelTask(viewModel, null, 1), 3);
         callback.call();
         return unit;
      }
      case 4:
         ((SingleArgFunction)receiver).apply(((KodiSubtitle)argument).getIndex());
         return unit;
      case 5:
         ((SingleArgFunction)receiver).apply((PlaybackMode)argument);
         return unit;
      case 6:
         ((DownloadsViewModel)receiver).refresh();
         return unit;
      case 7: {
         SyncViewModel viewModel = (SyncViewModel)receiver;
         UpdateInfo info = (UpdateInfo)argument;
         Application application = viewModel.application;
         // The APK path is fixed inside the app's external files directory. Any earlier file there
         // is deleted before the new request targets the same destination.
         File file = new File(application.getExternalFilesDir(null), "CalneVikCompanion-update.apk");
         if (file.exists()) {
            file.delete();
         }

         DownloadManager manager = (DownloadManager)application.getSystemService(Context.DOWNLOAD_SERVICE);
         // The notification stays shown while downloading and after completion.
         long downloadId = manager.enqueue(new DownloadManager.Request(Uri.parse(info.getApkUrl()))
                 .setTitle("CalneVik+ Companion update").setDescription("Downloading\u2026")
                 .setMimeType("application/vnd.android.package-archive").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                 .setDestinationUri(Uri.fromFile(file)));
         // Sets the downloading flag on the current progress. The loop reads the value afresh on
         // each attempt, so an update made concurrently is kept rather than overwritten.
         StateStore stateFlow = viewModel.stateFlow;

         Object current;
         SyncUiState state;
         // retry until the compare-and-set accepts the updated state
         do {
            current = stateFlow.getValue();
            state = (SyncUiState)current;
         } while(!stateFlow.compareAndSet(current, SyncUiState.copy(state, false, null, false, null, null, UpdateProgress.withDownloading(state.progress, true), 223)));

         kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
         // Follow-up work runs on the IO dispatcher with the manager, the download id and the
         // target file. The download id identifies this request to the DownloadManager.
         Launcher.launch(scope, Dispatchers.getIO(), null, new UpdateDownloadLambda(viewModel, manager, downloadId, application, info, file, null), 2);
         return unit;
      }
      case 8: {
         Context context = (Context)receiver;
         String url = (String)argument;
         // Throws ActivityNotFoundException if no installed app handles the parsed URI.
         context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
         return unit;
      }
      case 9:
         ((SingleArgFunction)receiver).apply((TorrentSelection)argument);
         return unit;
      case 10: {
         CompanionViewModel viewModel = (CompanionViewModel)receiver;
         NoArgFunction callback = (NoArgFunction)argument;
         // Cancels any running job before the state is reset, so that job stops working on state
         // that is about to be replaced.
         kotlinx.coroutines.Job job = viewModel.currentJob;
         if (job != null) {
            job.cancel(null);
         }

         StateStore uiState = viewModel.uiState;
         Object current;
         // retry until the compare-and-set accepts the updated state
         while(!uiState.compareAndSet(current = uiState.getValue(), SourcesUiState.copy((SourcesUiState)current, null, false, null, null, null, 29))) {
         }

         // The callback runs only after the compare-and-set has stored the reset state.
         callback.call();
         return unit;
      }
      case 11: {
         SharedListsViewModel viewModel = (SharedListsViewModel)receiver;
         // Only the list id is passed to the launched task.
         int id = ((TmdbList)argument).getId();
         Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelIdTask(viewModel, id, null, 7), 3);
         return unit;
      }
      case 12:
         ((DetailsViewModel)receiver).refreshSection(((TorBoxUiState)((ObservedState)argument).getValue()).tab);
         return unit;
      case 13: {
         DetailsViewModel viewModel = (DetailsViewModel)receiver;
         TbTorrent torrent = (TbTorrent)argument;
         // Opens an edit request for the torrent, with a name that falls back to "Torrent" when
         // null and the boolean set to false. refreshIfStale then receives the same false, while
         // the usenet branch below passes true to both.
         StateStore state = viewModel.state;
         Object current;
         String name;
         // retry until the compare-and-set accepts the updated state
         while(!state.compareAndSet(current = state.getValue(),
                 TorBoxUiState.copy((TorBoxUiState)current, null, false, false, null, null, null,
                 new EditRequest(torrent.getId(), name = (name = torrent.getName()) == null ? "Torrent" : name, false,
                 torrent.getFiles(), torrent.getAirlocked()), null, false, 447))) {
         }

         viewModel.refreshIfStale(torrent.getId(), false);
         return unit;
      }
      case 14: {
         DetailsViewModel viewModel = (DetailsViewModel)receiver;
         TbUsenet usenet = (TbUsenet)argument;
         // Mirrors kind 13 for a usenet item, using the fallback name "Usenet" and true for both
         // the edit request and the refresh.
         StateStore state = viewModel.state;
         Object current;
         String name;
         // retry until the compare-and-set accepts the updated state
         while(!state.compareAndSet(current = state.getValue(),
                 TorBoxUiState.copy((TorBoxUiState)current, null, false, false, null, null, null,
                 new EditRequest(usenet.getId(), name = (name = usenet.getName()) == null ? "Usenet" : name, true,
                 usenet.getFiles(), usenet.getAirlocked()), null, false, 447))) {
         }

         viewModel.refreshIfStale(usenet.getId(), true);
         return unit;
      }
      default:
         ((ShowViewModel)receiver).load(((HomeUiState)((ObservedState)argument).getValue()).tab);
         return unit;
      }
   }
}
