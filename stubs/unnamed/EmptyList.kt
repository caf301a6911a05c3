// Stand-in for kotlin.collections' EmptyList under the tree's name: INSTANCE is the stdlib's empty list.
package unnamed

object EmptyList : List<Nothing> by emptyList()
