/*
 * Composable bodies for the connected-devices screen, chosen by mode. Mode 0 calls TopContent and
 * mode 1 calls StateContent, each with k_2.w(1) in place of the incoming second argument. Mode 2
 * calls TopContent with 0 unless the composer lets it skip. The two-argument constructor sets mode
 * 2, and any unknown mode also takes this branch.
 */
package evlaren.connectaccount.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListState;

public final class DevicesListContent implements Function2
{
   public final int mode;
   public final ConnectedDevicesListState state;
   public final Function1 onAction;

   public DevicesListContent(ConnectedDevicesListState state, Function1 onAction)
   {
      this.mode = 2;
      this.state = state;
      this.onAction = onAction;
   }

   /**
    * Used for modes 0 and 1; the changed argument is not stored.
    */
   public DevicesListContent(ConnectedDevicesListState state, Function1 onAction, int changed, int mode)
   {
      this.mode = mode;
      this.state = state;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object p1, Object p2)
   {
      ConnectedDevicesListState state = this.state;
      Function1 onAction = this.onAction;
      Composer $composer = (Composer)p1;

      switch (mode)
      {
         case 0:
            // The second argument must be non-null; its value is replaced by k_2.w(1).
            p2.getClass();
            ConnectedDevicesScreenKt.TopContent(state, onAction, $composer,
                                                k_2.w(1));
            return Unit.INSTANCE;
         case 1:
            p2.getClass();
            ConnectedDevicesScreenKt.StateContent(state, onAction, $composer,
                                                  k_2.w(1));
            return Unit.INSTANCE;
         case 2:
         default:
            int $changed = (Integer)p2;

            // When $changed & 3 equals 2, the composer may skip and TopContent is not called; for
            // example $changed = 2 ends in skipToGroupEnd.
            if (($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)))
            {
               ConnectedDevicesScreenKt.TopContent(state, onAction, $composer, 0);
            }
            else
            {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
   }
}
