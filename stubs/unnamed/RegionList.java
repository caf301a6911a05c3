// Stand-in for kotlin.collections' list builder (buildList's receiver) under the name RegionList;
// LazyFactory.create makes one and LazyFactory.freeze ends it.
package unnamed;

public class RegionList extends java.util.ArrayList<Object> {}
