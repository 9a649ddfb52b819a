/*
 * A modifier element that creates a ContextMenuModifierNode from a suspend lambda and, on update,
 * replaces that lambda in place. Equality and hashing depend only on the lambda's identity.
 */
package app.blur

import app.data.ModifierNodeElement

internal class SuspendLambdaHolder(
    private val lambda: suspend (Any?) -> Unit,
) : ModifierNodeElement<ContextMenuModifierNode>() {

    override fun create(): ContextMenuModifierNode {
        return ContextMenuModifierNode(lambda)
    }

    override fun update(
        node: ContextMenuModifierNode,
    ) {
        node.contentLambda = lambda
    }

    override fun hashCode(): Int {
        return lambda.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Two holders wrapping equal but distinct lambda objects compare unequal, so update runs
        // with the new lambda.
        return this === other || other is SuspendLambdaHolder && lambda === other.lambda
    }
}
