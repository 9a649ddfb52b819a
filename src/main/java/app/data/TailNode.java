/*
 * Modifier node that prints as <tail> and tracks attachment in a public flag, set on attach and
 * cleared on detach.
 */
package app.data;

import compose.layout.ModifierNode;

public final class TailNode extends ModifierNode {

    public boolean isAttached;

    @Override
    public final void onAttach() {
        isAttached = true;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void onDetach() {
        isAttached = false;
    }
}
