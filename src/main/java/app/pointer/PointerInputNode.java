/*
 * Pointer input modifier whose filter is a TransferFlowController created once in the constructor.
 * The controller is linked back to this node and starts in the Unknown dispatch state.
 * getPointerInputFilter returns that same controller on every call.
 */
package app.pointer;

import androidx.compose.ui.input.pointer.PointerInputModifier;

import app.channels.ViewModelLambda;
import transfer.events.TransferFlowController;

public final class PointerInputNode implements PointerInputModifier {
    public final TransferFlowController nodeState;

    public boolean attached;
    public ViewModelLambda layoutCoordinates;
    public aq.r_2 pointerInputFilter;

    public PointerInputNode() {
        TransferFlowController controller = new TransferFlowController();
        controller.node = this;
        controller.dispatchState = PointerDispatchState.Unknown;
        this.nodeState = controller;
    }

    @Override
    public final TransferFlowController getPointerInputFilter() {
        return this.nodeState;
    }
}
