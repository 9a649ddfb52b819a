/*
 * A modifier node that forwards pointer handling to an inner pointer-input node, tracks whether it
 * holds focus, and reports the shared default padding converted with its layout node's density.
 * The inner node is built in the constructor around a PointerInputHandler that receives this node,
 * and it is registered through d2 there.
 */
package ui.focus;

import app.data.o_2;

import app.blur.PointerInputHandler;

import app.data.ActionButton2;
import app.data.ActivityStateHelper;
import app.data.PackedOffsets;
import app.data.PackedValue;

import app.pointer.ModifierLocalHolder;
import app.pointer.PagerLayout;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

import app.pointer.m;
import app.pointer.n_2;

public final class FocusPointerNode extends o_2 implements PointerInputModifierNode, FocusEventModifierNode, FocusRequesterModifierNode {
    /**
     * Created once in the constructor; g0 and W forward to it unchanged.
     */
    public final SuspendingPointerInputModifierNode pointerNode;
    public Function0 onClick;
    public boolean isFocused;

    public FocusPointerNode(Function0 onClick) {
        this.onClick = onClick;
        PointerInputHandler handler = new PointerInputHandler(this, 1);
        m emptyEvent = PagerLayout.emptyEvent;
        ModifierLocalHolder modifierLocalHolder = new ModifierLocalHolder(null, null, null, handler);
        d2(modifierLocalHolder);
        this.pointerNode = modifierLocalHolder;
    }

    @Override
    public final void g0() {
        this.pointerNode.g0();
    }

    @Override
    public final void onFocusEvent(FocusState focusState) {
        // Updated on every focus event, so isFocused matches the latest FocusState.
        this.isFocused = focusState.isFocused();
    }

    @Override
    public final void W(m pointerEvent, n_2 pass, long bounds) {
        this.pointerNode.W(pointerEvent, pass, bounds);
    }

    @Override
    public final long Y() {
        ActionButton2 actionButton2 = FocusPaddingModifiers.defaultPadding;
        Density density = ActivityStateHelper.layoutNodeOf(this).density;
        actionButton2.getClass();
        int i = PackedOffsets.zeroIndex;
        // Each side of defaultPadding is passed through density.a1, and the four results are
        // packed into one long in left, top, right, bottom order.
        return PackedValue.pack(density.a1(actionButton2.left), density.a1(actionButton2.top), density.a1(actionButton2.right), density.a1(actionButton2.bottom));
    }
}
