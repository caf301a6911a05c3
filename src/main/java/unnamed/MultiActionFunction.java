/*
 * One-argument function whose behaviour is chosen by kind, each case casting target and the
 * argument to the types it needs. Kinds 0 and 1 turn collection elements and map entries into
 * text, writing a marker for self-references so a container holding itself does not recurse. Other
 * kinds read non-blank map values, split an id at "/", mark a chunk reader closed, copy row config
 * items, call g(null) on a job, launch a cloud-add coroutine, request rows from a recycler, or
 * register a resolver.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class MultiActionFunction implements w01 {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind 7, so each call to n passes null to the job's g; the Helper argument is not
     * stored.
     */
    public MultiActionFunction(i72 job, Helper helper) {
        this.kind = 7;
        this.target = job;
    }

    @Override
    public final Object n(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String string;
                Object obj2 = this.target;

                // Identity comparison, so only the collection object itself, not an equal copy, is
                // written as "(this Collection)".
                if (!(obj == obj2)) {
                    string = String.valueOf(obj);
                } else {
                    string = "(this Collection)";
                }

                return string;
            case 1:
                Map map = (Map) this.target;
                Map.Entry entry = (Map.Entry) obj;
                // getClass() acts as a null check here, throwing NullPointerException for a null
                // entry.
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder append = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return append.append(value == map ? "(this Map)" : String.valueOf(value)).toString();
            case 2:

                Map map2 = (Map) this.target;
                String str2 = (String) obj;
                str2.getClass();

                // Both a missing key and a blank value give null, for example a value of "  " maps
                // to null.
                String str3 = (String) map2.get(str2);
                if (str3 != null && !StringUtils.isBlank(str3)) {
                    return str3;
                }
                return null;
            case 3:
                a11 function2 = (a11) this.target;
                String imdbNumber = (String) obj;
                imdbNumber.getClass();

                // A blank id gives the callback two nulls without any splitting.
                if (StringUtils.isBlank(imdbNumber)) {
                    function2.invoke(null, null);
                } else {
                    String[] delimiters = new String[]{"/"};
                    String delimiter = delimiters[0];
                    List parts;
                    if (delimiter.length() == 0) {
                        StringUtils.checkLimit(2);
                        List delimiterList = Arrays.asList(delimiters);
                        delimiterList.getClass();
                        DelimitedSequence matches = new DelimitedSequence(imdbNumber, 2, new DelimiterPredicate(delimiterList, 7));
                        IndexedSequence asSequence = new IndexedSequence(matches, 2);
                        List dest = new ArrayList(CollectionUtils.sizeOrDefault(asSequence, 10));
                        Iterator matchIterator = matches.iterator();
                        while (matchIterator.hasNext()) {
                            jb1 range = (lb1) matchIterator.next();
                            range.getClass();
                            dest.add(imdbNumber.subSequence(range.h_2, range.i + 1).toString());
                        }
                        parts = dest;
                    } else {
                        // Limit 2 keeps at most two parts, so only the first "/" splits the id.
                        parts = StringUtils.split(imdbNumber, delimiter, 2);
                    }
                    // getOrNull yields null for a missing index, so an id with no "/" arrives as
                    // (null, whole id).
                    List list = parts;
                    // passes the part after the first "/" first, then the part before it
                    function2.invoke(SetUtils.getOrNull(1, list), SetUtils.getOrNull(0, list));
                }
                return unit;
            case 4:
                ChunkReader chunkReader = (ChunkReader) this.target;
                IOException iOException = (IOException) obj;
                // The IOException itself is not inspected; any failure just marks the reader
                // closed.
                chunkReader.closed = true;
                return unit;
            case 5:
                CachedRow cachedRow = (CachedRow) this.target;
                // Both copy kinds pass a new item list into RowConfigItem.copy and differ only in
                // the final argument, 9 here versus 1 in case 6.
                return RowConfigItem.copy((RowConfigItem) obj, cachedRow.items, false, null, 9);
            case 6:
                List list2 = (List) this.target;
                return RowConfigItem.copy((RowConfigItem) obj, list2, false, null, 1);
            case 7:
                i72 job = (i72) this.target;
                Throwable th = (Throwable) obj;
                job.g(null);
                return unit;
            case 8:
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.target;
                String magnet = (String) obj;
                magnet.getClass();

                // Magnet links and all other strings launch the same coroutine type, told apart by
                // its last argument: 0 for "magnet:" and 1 otherwise.
                if (NumberParser.startsWith(magnet, "magnet:", false)) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailsViewModel), null, null, new CloudAddCoroutine(detailsViewModel, magnet, null, 0), 3);
                } else {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(detailsViewModel), null, null, new CloudAddCoroutine(detailsViewModel, magnet, null, 1), 3);
                }
                return unit;
            case 9:
                ArrayList list3 = (ArrayList) this.target;
                Recycler recycler = (Recycler) obj;
                recycler.getClass();

                // The request count is the list size, and the loader and mapper both read the same
                // list.
                int size = list3.size();

                Loader loader = new Loader(6, list3);

                Mapper mapper = new Mapper(list3, 1);

                recycler.request(size, null, loader, new CoroutineScope3(mapper, true, -632812321));

                return unit;
            default:
                String str = (String) this.target;
                Resolver resolver = (Resolver) obj;
                // Registration under target's string comes first, then priority 5 is set on the
                // same resolver.
                ActionTables.register(resolver, str);
                ActionTables.setPriority(resolver, 5);
                return unit;
        }
    }

    /**
     * General constructor; kind selects the case in n, and any kind outside 0 to 9 reaches the
     * resolver case.
     */
    public MultiActionFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
