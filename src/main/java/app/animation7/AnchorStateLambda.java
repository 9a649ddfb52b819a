/*
 * Works out derived values of an anchored-drag controller on demand, with one formula for each id
 * fixed at construction, so one class can back several computed states. Each call reads the
 * controller's target, offset and anchor states afresh, and nothing is cached in this object.
 */
package app.animation7;

import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.MutableFloatState;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

import app.compose7.SyneRenController;

/**
 * Values worked out from an SyneRenController. Ids 0 and 1 resolve a target value, id 2 the
 * progress fraction, id 3 the anchors, and any other id a pair of the anchors and anchorsState's
 * value.
 */
public final class AnchorStateLambda implements Function0 {
   public final int id;
   public final SyneRenController anchorState;

   public AnchorStateLambda(SyneRenController anchorState, int id) {
      this.id = id;
      this.anchorState = anchorState;
   }

   @Override
   public final Object invoke() {
      // Cases 0 and 1 both return targetState's value as soon as it is non-null. They differ only
      // in how they fill a null value.
      switch(this.id) {
         case 0:
            {
               MutableState targetState = (MutableState)this.anchorState.targetState;
               MutableState currentState = (MutableState)this.anchorState.offsetState;
               Object value = targetState.getValue();
               if (value == null) {
                  float offset = ((MutableFloatState)this.anchorState.offsetValue).getFloatValue();
                  if (!Float.isNaN(offset)) {
                     // The velocity is passed as 0, so only the offset and the current value
                     // decide the settled value.
                     value = this.anchorState.computeTargetValue(offset, 0.0F, currentState.getValue());
                  } else {
                     // A NaN offset means there is no usable position, so the current value is
                     // returned unchanged.
                     value = currentState.getValue();
                  }
               }

               return value;
            }
         case 1:
            {
               MutableState targetState = (MutableState)this.anchorState.targetState;
               MutableState currentState = (MutableState)this.anchorState.offsetState;
               Object value = targetState.getValue();
               if (value == null) {
                  float offset = ((MutableFloatState)this.anchorState.offsetValue).getFloatValue();
                  if (!Float.isNaN(offset)) {
                     Object currentValue = currentState.getValue();
                     DraggableAnchors anchors = this.anchorState.getMaterial3Anchors();
                     // This is where the current value sits on the anchors, compared below with
                     // the live offset.
                     float currentPosition = anchors.positionOf(currentValue);
                     // Look for the closest anchor in the direction the offset has moved
                     if (currentPosition != offset && !Float.isNaN(currentPosition)) {
                        // For example, with the current anchor at 0 and the offset at 40, the
                        // search runs upward, and with the current anchor at 100 and the offset at
                        // 40 it runs downward.
                        if (currentPosition < offset) {
                           value = anchors.closestAnchor(offset, true);
                           if (value != null) {
                              return value;
                           }
                        } else {
                           value = anchors.closestAnchor(offset, false);
                           if (value != null) {
                              return value;
                           }
                        }
                     }

                     // This line is reached when the offset equals the current position, when that
                     // position is NaN, or when no anchor lies in the moving direction. The
                     // current value is then kept.
                     value = currentValue;
                  } else {
                     value = currentState.getValue();
                  }
               }

               return value;
            }
         case 2:
            {
               // Progress between the current and the target anchor, clamped to [0, 1]
               float currentPosition = this.anchorState.getMaterial3Anchors().positionOf(((MutableState)this.anchorState.offsetState).getValue());
               // The second anchor is looked up from ssoActions's value. The distance is signed,
               // so movement in either direction gives a positive fraction.
               float distance = this.anchorState.getMaterial3Anchors().positionOf(((j0_2)this.anchorState.ssoActions).getValue()) - currentPosition;
               float absDistance = Math.abs(distance);
               float fraction;
               if (!Float.isNaN(absDistance) && absDistance > 1.0E-6F) {
                  // For example, with positions 0 and 200 and an offset of 50, this gives 50/200 =
                  // 0.25. With positions 200 and 0 and an offset of 150, it gives -50/-200 = 0.25.
                  fraction = (this.anchorState.getOffset() - currentPosition) / distance;
                  // Negative results and tiny values snap to 0, and anything within 1e-6 of 1 or
                  // above it snaps to 1.
                  if (fraction < 1.0E-6F) {
                     fraction = 0.0F;
                  } else if (fraction > 0.999999F) {
                     fraction = 1.0F;
                  }
               } else {
                  // A zero or NaN distance, meaning both anchors share a position or one has none,
                  // counts as fully arrived.
                  fraction = 1.0F;
               }

               return fraction;
            }
         case 3:
            return this.anchorState.getMaterial3Anchors();
         default:
            SyneRenController controller = this.anchorState;
            return TuplesKt.to(controller.getMaterial3Anchors(), ((j0_2)controller.anchorsState).getValue());
      }
   }
}
