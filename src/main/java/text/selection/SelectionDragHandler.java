/*
 * Adapts a six-argument drag callback to PaymentSelector. It unpacks the two raw offsets and
 * converts both into the given layout's local coordinates. It then sets touch mode and has the
 * selector update the selection.
 */
package text.selection;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.layout.LayoutCoordinates;

import geometry.OffsetMath;

import kotlin.jvm.functions.Function6;

public final class SelectionDragHandler implements Function6 {

    public final PaymentSelector selector;

    public SelectionDragHandler(PaymentSelector paymentSelector) {
        this.selector = paymentSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Argument order: touch-mode flag, layout coordinates, current position, previous
        // position, start-handle flag, adjustment.
        long position = ((OffsetMath) obj3).packedValue;
        long previousPosition = ((OffsetMath) obj4).packedValue;
        PaymentSelector paymentSelector = this.selector;
        long localPosition = paymentSelector.convertPosition((LayoutCoordinates) obj2, position);
        long localPreviousPosition = paymentSelector.convertPosition((LayoutCoordinates) obj2, previousPosition);
        boolean isStartHandle = ((Boolean) obj5).booleanValue();
        SelectionAdjustment selectionAdjustment = (SelectionAdjustment) obj6;
        // Touch mode is set before updateSelection, so the update sees the new mode; the
        // selector's result is returned unchanged.
        paymentSelector.setTouchMode(((Boolean) obj).booleanValue());
        return paymentSelector.updateSelection(localPosition, localPreviousPosition, isStartHandle, selectionAdjustment);
    }
}
