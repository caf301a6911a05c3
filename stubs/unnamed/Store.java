// Stand-in for the type of a local that RemoteFetchContinuation keeps across a suspension (identity unknown) under the name Store.
package unnamed;

public interface Store {
}
