package unnamed

import standin.compose.LazyScope

/** A list's content: 7 the items a state holds, each as a media row that opens it. */
class ActionButton(private val state: UiStateHolder, private val kind: Int, private val viewModel: ItemsViewModel) : Function1 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyScope
        @Suppress("UNCHECKED_CAST")
        for (item in state.value as List<ListItem>) {
            val open = Callbacks { viewModel.onItemClick(item) }
            scope.item(item.id, null, ComposeContentLambda(item, open, null, open, 0))
        }
        return Unit
    }

    private class Callbacks(private val action: () -> Unit) : Function0 {
        override fun invoke(): Any? = action()
    }
}
