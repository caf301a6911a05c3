/*
 * Turns a selected item into a navigation action, with one branch per kind value fixed at
 * construction. Most kinds expect a boxed Integer id and build a movie, tv, person or
 * related-titles route from it, then pass the route to Navigator.navigate. Kinds 14 and 18 expect
 * a BrowseRowConfig, and kind 23 a list object whose fields make up the route. Kind 0 does not
 * navigate: it fills a RouteState with a target id and three flags. Every branch returns
 * Unit.INSTANCE, and any throwable, checked ones included, leaves invoke unchanged.
 */
package unnamed;

import kotlin.Unit;

import com.calnevik.companion.data.model.BrowseRowConfig;
import com.calnevik.companion.data.model.TraktList;
import com.calnevik.companion.data.model.TraktUser;

import java.net.URLEncoder;

public class DetailRouteHandler implements Function1 {

    /**
     * Selects the branch in invoke; every value outside 0 to 28 falls to the default person route.
     */
    public final int kind;

    /**
     * Used by every branch except kind 0, which only edits the state it is given.
     */
    public final Navigator navigator;

    public DetailRouteHandler(Navigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object route) {
        try {
            switch (this.kind) {
                case 0: {
                    final RouteState updateRouteState = (RouteState) route;
                    // getClass() throws NullPointerException for a null argument before any field
                    // of the state is written.
                    updateRouteState.getClass();
                    int graphDefault = RouteGraph.defaultId;
                    // The target is the id of the first navigator route that passes
                    // Predicates.HAS_ITEM, cast to DetailItem.
                    updateRouteState.targetId =
                            ((DetailItem) ListUtils.first(ListUtils.filter(this.navigator.getRoutes(), Predicates.HAS_ITEM))).id;
                    updateRouteState.keepState = true;
                    updateRouteState.singleTop = true;
                    updateRouteState.restoreState = true;
                    return Unit.INSTANCE;
                }
                case 1:
                    // An id of 42 gives "movie_detail/42"; the int is appended in decimal, so a
                    // negative id keeps its minus sign.
                    Navigator.navigate(navigator, "movie_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 2:
                    // Strings.wrap receives the id with the related-movie prefix and
                    // recommendations suffix; the movie and tv, recommendations and similar
                    // variants differ only in these two strings.
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/movie/", "/recommendations"), null, 6);
                    return Unit.INSTANCE;
                case 3:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/movie/", "/similar"), null, 6);
                    return Unit.INSTANCE;
                case 4:
                    Navigator.navigate(navigator, "movie_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 5:
                    Navigator.navigate(navigator, "tv_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 6:
                    Navigator.navigate(navigator, "movie_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 7:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/movie/", "/recommendations"), null, 6);
                    return Unit.INSTANCE;
                case 8:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/movie/", "/similar"), null, 6);
                    return Unit.INSTANCE;
                case 9:
                    Navigator.navigate(navigator, "movie_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 10:
                    Navigator.navigate(navigator, "tv_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 11:
                    Navigator.navigate(navigator, "tv_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 12:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/tv/", "/recommendations"), null, 6);
                    return Unit.INSTANCE;
                case 13:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/tv/", "/similar"), null, 6);
                    return Unit.INSTANCE;
                case 14: {
                    final BrowseRowConfig rowConfig = (BrowseRowConfig) route;
                    rowConfig.getClass();
                    // The encoded key becomes one path segment, so reserved characters must be
                    // escaped. Uri.encode turns "/" into "%2F" and a space into "%20", which the
                    // route's decoding turns back.
                    String city = android.net.Uri.encode(((CacheReader) RouteEncoders.encoder.getValue()).toKey(rowConfig));
                    city.getClass();
                    Navigator.navigate(navigator, "tv_browse_all/".concat(city), null, 6);
                    return Unit.INSTANCE;
                }
                case 15:
                    Navigator.navigate(navigator, "movie_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 16:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/movie/", "/recommendations"), null, 6);
                    return Unit.INSTANCE;
                case 17:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/movie/", "/similar"), null, 6);
                    return Unit.INSTANCE;
                case 18: {
                    final BrowseRowConfig rowConfig2 = (BrowseRowConfig) route;
                    rowConfig2.getClass();
                    String city2 = android.net.Uri.encode(((CacheReader) RouteEncoders.encoder.getValue()).toKey(rowConfig2));
                    city2.getClass();
                    // Same key encoding as kind 14, but under the movie browse-all route.
                    Navigator.navigate(navigator, "movie_browse_all/".concat(city2), null, 6);
                    return Unit.INSTANCE;
                }
                case 19:
                    Navigator.navigate(navigator, "person/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 20:
                    Navigator.navigate(navigator, "tv_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 21:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/tv/", "/recommendations"), null, 6);
                    return Unit.INSTANCE;
                case 22:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/tv/", "/similar"), null, 6);
                    return Unit.INSTANCE;
                case 23: {
                    final TraktList list = (TraktList) route;
                    list.getClass();

                    // URLEncoder applies form encoding, so a list named "My Picks" becomes
                    // "My+Picks" and non-ASCII characters become UTF-8 percent escapes; its
                    // checked exception is handled by the catch below.
                    String query = URLEncoder.encode(list.getName(), "UTF-8");

                    TraktUser user = list.getUser();
                    String segment;
                    // The assignment inside the condition runs only when a user is present; a
                    // missing user and a null path id both fall back to "me".
                    if (user == null || (segment = user.getPathId()) == null) {
                        segment = "me";
                    }

                    // The pieces go in this order: route prefix, slug, "/", the user segment, "/",
                    // and last the encoded name.
                    String path = Strings.builderOf("trakt_public_list/", list.getSlug(), "/", segment, "/")
                            .append(query)
                            .toString();
                    Navigator.navigate(navigator, path, null, 6);
                    return Unit.INSTANCE;
                }
                case 24:
                    Navigator.navigate(navigator, "tv_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 25:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/tv/", "/recommendations"), null, 6);
                    return Unit.INSTANCE;
                case 26:
                    Navigator.navigate(navigator, Strings.wrap((Integer) route, "related/tv/", "/similar"), null, 6);
                    return Unit.INSTANCE;
                case 27:
                    Navigator.navigate(navigator, "movie_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                case 28:
                    Navigator.navigate(navigator, "tv_detail/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
                default:
                    Navigator.navigate(navigator, "person/" + ((Integer) route).intValue(), null, 6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Catching Throwable lets the checked exception from URLEncoder pass through a
            // Function1 signature that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check and the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
