package unnamed;

/** Stands in for Compose's ComposableLambdaImpl under the tree's name CoroutineScope3, built as (block, tracked, key). */
public class CoroutineScope3 extends standin.compose.ComposableLambdaImpl {
    public CoroutineScope3(Object block, boolean tracked, int key) {
        super(key, block);
    }
}
