package app.auth;

import kotlin.jvm.functions.Function1;

public final class ActionChainNode {
    /**
     * Null ends the chain, and runNext then does nothing.
     */
    public ActionChainNode next;
    public final Function1 action;

    public ActionChainNode(Function1 action) {
        this.action = action;
    }

    // Runs the next node's action with that node, if there is one.
    public final void runNext() {
        ActionChainNode next = this.next;
        if (next != null) {
            // The action receives its own node, which lets it continue the chain through runNext.
            next.action.invoke(next);
        }
    }
}
