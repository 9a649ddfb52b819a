/*
 * Configures a node element: create builds a node carrying this element's width, brush and color,
 * and update copies the same three values onto an existing node. Equality and hashing cover all
 * three fields, so two elements holding the same states compare equal and hash alike.
 */
package app.compose10

import androidx.compose.runtime.State
import app.node.NodeElement

/**
 * Element that creates and updates an [AccountCloseStateMachine] with a fixed width of 1 and two optional states.
 */
internal class BorderElement(
    private val brush: State<*>? = null,
    private val color: State<*>? = null,
) : NodeElement<AccountCloseStateMachine>() {
    private val width: Float = 1.0f

    override fun create() = AccountCloseStateMachine().apply {
        this.width = this@BorderElement.width
        this.brush = this@BorderElement.brush
        this.color = this@BorderElement.color
    }

    override fun update(node: AccountCloseStateMachine) {
        node.width = width
        node.brush = brush
        node.color = color
    }

    override fun equals(other: Any?) = this === other ||
        other is BorderElement &&
        width == other.width &&
        brush == other.brush &&
        color == other.color

    /**
     * The hash starts from brush, then folds in color and width with factor 31. Null states count
     * as 0, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = brush?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + width.hashCode()
        return result
    }
}
