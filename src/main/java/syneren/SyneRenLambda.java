/*
 * Answers one of five questions about a SyneRenController, picked by caseIndex: the value from
 * computeTargetValue, the nearest anchor in the direction of the offset, the progress fraction
 * between two anchors, the anchors themselves, or a pair of the anchors with the anchorsState
 * value. Cases 0 and 1 first return targetState when it holds a value, and fall back to the
 * offsetState value when the offset float is NaN.
 */
package syneren;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.compose7.SyneRenController;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

import ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.DraggableAnchors;

public final class SyneRenLambda implements Function0 {
    public final int caseIndex;
    public final SyneRenController state;

    public SyneRenLambda(SyneRenController syneRenController, int i) {
        this.caseIndex = i;
        this.state = syneRenController;
    }

    @Override
    public final Object invoke() {
        // Starts at 1.0 so case 2 reports 1.0 when the two anchor positions are within 1e-6 of
        // each other or their distance is NaN.
        float f2 = 1.0f;
        Object obj = null;
        switch (this.caseIndex) {
            case 0:
                SyneRenController syneRenController = this.state;
                MutableState mutableState = (MutableState) syneRenController.targetState;
                MutableState mutableState2 = (MutableState) syneRenController.offsetState;
                Object value = mutableState.getValue();
                if (value != null) {
                    return value;
                } else {
                    float b = ((MutableFloatState) (MutableFloatState) syneRenController.offsetValue).getFloatValue();
                    // A non-NaN offset goes to computeTargetValue with a zero second argument and
                    // the current offsetState value.
                    if (!Float.isNaN(b)) {
                        obj = mutableState2.getValue();
                        return syneRenController.computeTargetValue(b, 0.0f, obj);
                    }
                    return mutableState2.getValue();
                }
            case 1:
                SyneRenController syneRenController2 = this.state;
                MutableState mutableState3 = (MutableState) syneRenController2.targetState;
                MutableState mutableState4 = (MutableState) syneRenController2.offsetState;
                Object value2 = mutableState3.getValue();
                if (value2 != null) {
                    return value2;
                } else {
                    float b2 = ((MutableFloatState) (MutableFloatState) syneRenController2.offsetValue).getFloatValue();
                    if (!Float.isNaN(b2)) {
                        Object value3 = mutableState4.getValue();
                        DraggableAnchors anchors = syneRenController2.getAnchors();
                        float positionOf = anchors.positionOf(value3);
                        // Direction comes from comparing the current value's anchor position with
                        // the offset: an anchor at 0 and an offset of 40 give 0 < 40, so
                        // closestAnchor(40, true) is asked. An equal or NaN position, or a null
                        // closest anchor, returns the current value.
                        if (positionOf != b2 && !Float.isNaN(positionOf)) {
                            if (positionOf < b2) {
                                obj = anchors.closestAnchor(b2, true);
                            } else {
                                obj = anchors.closestAnchor(b2, false);
                            }
                            if (obj != null) {
                                return obj;
                            }
                        }
                        return value3;
                    } else {
                        return mutableState4.getValue();
                    }
                }
            case 2:
                // fraction of the way from the current anchor to the target anchor, clamped to [0, 1]
                SyneRenController syneRenController3 = this.state;
                float positionOf2 = syneRenController3.getAnchors().positionOf(((MutableState) syneRenController3.offsetState).getValue());
                float distance = syneRenController3.getAnchors().positionOf(((androidx.compose.runtime.j0_2) syneRenController3.ssoActions).getValue()) - positionOf2;
                float absoluteDiff = Math.abs(distance);
                if (!Float.isNaN(absoluteDiff) && absoluteDiff > 1.0E-6f) {
                    // Example: current anchor at 100, target at 300 and offset 250 give (250 -
                    // 100) / 200 = 0.75; a negative distance works the same way, since the
                    // numerator and distance change sign together.
                    f2 = (syneRenController3.getOffset() - positionOf2) / distance;
                    // Results below 1e-6, negatives included, become exactly 0, and results above
                    // 0.999999, such as 1.2 from an overshoot, become exactly 1.
                    if (f2 < 1.0E-6f) {
                        f2 = 0.0f;
                    } else if (f2 > 0.999999f) {
                        f2 = 1.0f;
                    }
                }
                return Float.valueOf(f2);
            case 3:
                return this.state.getAnchors();
            default:
                SyneRenController syneRenController4 = this.state;
                // Builds a new Pair on each call from the current anchors and the value
                // anchorsState holds now.
                return TuplesKt.to(syneRenController4.getAnchors(), ((androidx.compose.runtime.j0_2) syneRenController4.anchorsState).getValue());
        }
    }
}
