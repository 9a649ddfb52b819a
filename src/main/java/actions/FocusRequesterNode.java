/*
 * Keeps its requester's nodes registry in step with attachment. The requester field must be set
 * before onAttach, or the call throws NullPointerException.
 */
package actions;

import androidx.compose.ui.focus.FocusRequesterModifierNode;

import compose.layout.ModifierNode;

public final class FocusRequesterNode extends ModifierNode implements FocusRequesterModifierNode {
    public FocusRequester requester;

    @Override
    public final void onAttach() {
        this.requester.getNodes().add(this);
    }

    @Override
    public final void onDetach() {
        this.requester.getNodes().remove(this);
    }
}
