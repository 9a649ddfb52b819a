/*
 * Suppressing INVISIBLE_MEMBER and INVISIBLE_REFERENCE lets this file reach the internal companion
 * values of ComposeUiNode. Each field republishes one of those values as a typed function, namely
 * the node constructor or a setter that an emitted layout hands to its Updater.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uinode

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters that an emitted layout hands to its Updater. */
object NodeUpdates {
    internal val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
    internal val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    internal val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    internal val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    /**
     * Its value is ComposeUiNode.ApplyOnDeactivatedNodeAssertion.
     */
    internal val initNode: ComposeUiNode.() -> Unit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    internal val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
