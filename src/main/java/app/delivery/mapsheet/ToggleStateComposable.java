/*
 * Draws a location icon button whose selected look follows a Boolean held in state, and whose
 * click runs a PermissionRequest built from owner. Both kinds ask the Composer whether to execute,
 * then read the state value, fetch or rebuild the remembered action and draw the button. If not,
 * they skip the group. Kind 0 builds the PermissionRequest with 2 and draws
 * MapControlsKt.iconButton. Other kinds use 4 and draw MapUiComponents.IconActionButton.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.host.LauncherCallback;
import app.compose.screens4.PermissionRequest;
import app.composables2.MapUiComponents;
import app.resources8.ViennaIconIds;

public final class ToggleStateComposable implements Function2 {
   public final int kind;
   public final LauncherCallback owner;
   public final MutableState state;

   public ToggleStateComposable(LauncherCallback owner, MutableState state, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         Composer composer0 = (Composer)first;
         int changed0 = ((Number)second).intValue();
         if(composer0.shouldExecute((changed0 & 3) != 2, changed0 & 1)) {
            // state must hold a Boolean, because a null or any other type fails in the cast or the
            // unboxing.
            boolean selected0 = ((Boolean)this.state.getValue()).booleanValue();
            int icon0 = ViennaIconIds.vienna_icon_location;
            LauncherCallback owner0 = this.owner;
            // changedInstance is true when owner is a different instance from the one seen in the
            // previous composition.
            boolean ownerChanged0 = composer0.changedInstance(owner0);
            Object remembered0 = composer0.rememberedValue();
            // The click action is remembered and rebuilt only when the owner changes.
            Function0 action0;
            if(ownerChanged0 || remembered0 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               action0 = new PermissionRequest(owner0, 2);
               composer0.updateRememberedValue(action0);
            } else {
               action0 = (Function0)remembered0;
            }

            // Passes null in the modifier position, and the fixed values 0 and 4 where
            // ComposeLambdaWithCallback passes its two flag fields.
            MapControlsKt.iconButton(selected0, null, action0, icon0, 0, composer0, 4);
         } else {
            composer0.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)first;
         int changed = ((Number)second).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean selected = ((Boolean)this.state.getValue()).booleanValue();
            int icon = ViennaIconIds.vienna_icon_location;
            LauncherCallback currentOwner = this.owner;
            boolean ownerChanged = composer.changedInstance(currentOwner);
            Object remembered = composer.rememberedValue();
            Function0 action;
            // Kind 0's remember rule applies here too: a new action is stored on first
            // composition, when getEmpty comes back, or when owner changes.
            if(ownerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
               action = new PermissionRequest(currentOwner, 4);
               composer.updateRememberedValue(action);
            } else {
               action = (Function0)remembered;
            }

            MapUiComponents.IconActionButton(selected, null, action, icon, 0, composer, 4);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }
}
