/*
 * A focus-properties node for a Compose node that hosts an Android view. It gives
 * focusProperties.c a flag that is true only while the node is attached and the hosted view has
 * focusable content. When a view inside the host already has focus, it passes focusProperties.e
 * the result of ActionsFocusUtils.resolveFocus for that view.
 */
package app.interop;

import android.view.View;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;

import compose.layout.ModifierNode;

import app.actions.ActionsFocusUtils;

public final class FocusableInteropNode extends ModifierNode implements FocusPropertiesModifierNode {
    @Override
    public final void r1(FocusProperties focusProperties) {
        View itemView = InteropViewUtils.findInteropView(this);
        focusProperties.c(node.isAttached && InteropViewUtils.findInteropView(this).hasFocusable());
        View findFocus = itemView.findFocus();
        if (findFocus != null) {
            focusProperties.e(ActionsFocusUtils.resolveFocus(findFocus, itemView));
        }
    }
}
