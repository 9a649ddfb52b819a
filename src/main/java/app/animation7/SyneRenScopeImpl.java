/*
 * Implements anchored dragging for one SyneRenController by writing each drag step directly into
 * the controller's float states.
 */
package app.animation7;

import androidx.compose.material3.internal.AnchoredDragScope;
import androidx.compose.runtime.MutableFloatState;

import app.compose7.SyneRenController;

public final class SyneRenScopeImpl implements AnchoredDragScope {
   public final SyneRenController state;

   public SyneRenScopeImpl(SyneRenController state) {
      this.state = state;
   }

   @Override
   public final void dragTo(float newOffset, float lastKnownVelocity) {
      // The new offset goes into offsetValue and the last velocity into itemsMapper. This method
      // does no clamping and no anchor snapping.
      SyneRenController controller = this.state;
      ((MutableFloatState)controller.offsetValue).setFloatValue(newOffset);
      ((MutableFloatState)controller.itemsMapper).setFloatValue(lastKnownVelocity);
   }
}
