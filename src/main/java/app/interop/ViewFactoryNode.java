/*
 * A modifier node that reports its attachment through callback. On attach it passes its single
 * lifecycleHook, built once in the constructor, and on detach it passes null. callback is not
 * final, so it can be replaced between attachments.
 */
package app.interop;

import compose.layout.ModifierNode;

import androidx.concurrent.futures.l_2;

public final class ViewFactoryNode extends ModifierNode {
    public AccountPositionAction callback;
    public final l_2 lifecycleHook;

    public ViewFactoryNode(AccountPositionAction callback) {
        this.callback = callback;
        this.lifecycleHook = new l_2(this, 21);
    }

    @Override // compose.layout.ModifierNode
    public final void onAttach() {
        this.callback.invoke(this.lifecycleHook);
    }

    @Override // compose.layout.ModifierNode
    public final void onDetach() {
        this.callback.invoke(null);
    }
}
