package app.animation7

import app.data.n_2
import androidx.compose.ui.node.ModifierNodeElement
import app.coroutines3.LambdaDispatcher

/**
 * Modifier element that creates a [SemanticsBlockNode] bound to [source] and hands
 * a new source to an existing node on update.
 */
internal class SourceBoundNodeElement<T>(
    private val source: LambdaDispatcher<T>
) : ModifierNodeElement<SemanticsBlockNode<T>>() {

    override fun create(): SemanticsBlockNode<T> {
        val node = SemanticsBlockNode<T>()
        node.source = source
        return node
    }

    override fun update(node: SemanticsBlockNode<T>) {
        node.source = source
        n_2.f(node).S()
    }

    /**
     * Elements with the same source instance are equal, so the node is kept without update.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is SourceBoundNodeElement<*> && source === other.source)
    }

    /**
     * Follows source, matching equals.
     */
    override fun hashCode(): Int = source.hashCode()
}
