// Stand-in for Compose foundation's LazyListScope under the name Recycler: request is items(count, key, contentType,
// itemContent) (standin.compose.LazyScope implements it).
package unnamed;

public interface Recycler {
    void request(int count, Object key, Object contentType, Object itemContent);
}
