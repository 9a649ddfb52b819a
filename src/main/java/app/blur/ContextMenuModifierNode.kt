/*
 * Keeps the current MenuItemsValue in a Compose mutable state and hands pointer input to a
 * delegated ModifierLocalHolder that wraps PointerInputHandler(this, 0). N1 writes that state, so
 * readers see the latest value. contentLambda is called by SuspendActionLambda case 0 with the
 * selection offset.
 */
package app.blur

import app.data.DelegatingNode
import app.data.MenuItemsValue
import app.geometry.OffsetMath

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

import app.pointer.ModifierLocalHolder

class ContextMenuModifierNode(
    var contentLambda: (suspend (OffsetMath) -> Unit)?,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, GlobalPositionAwareModifierNode {
    val contentState: MutableState<MenuItemsValue?>

    init {
        k_2.p()
        // Holds null until N1 is first called.
        contentState = k_2.n(null, g1_2.b)
        delegate(
            ModifierLocalHolder(
                null,
                null,
                null,
                PointerInputHandler(this, 0)
            )
        )
    }

    override fun N1(value: MenuItemsValue?) {
        contentState.value = value
    }
}
