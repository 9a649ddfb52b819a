/*
 * Holds preview content for the connect-account screen. Three ComposableLambda values are built
 * once when the class loads, each wrapping a ScreenLambda with its own index.
 * ConnectEvlarenPreview opens a restart group and draws the card unless the composer may skip.
 * When it closes the group, it registers a block so the preview can be recomposed with the same
 * $changed.
 */
package evlaren.connectaccount.compose;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;

import app.cache.state.ComposableLambda;
import app.passport.ui.ContainerCard;
import app.ui.bank.ScreenLambda;

public abstract class EvlarenPreviewsKt
{
   public static final ComposableLambda connectButtonPreview;
   public static final ComposableLambda errorStatePreview;
   public static final ComposableLambda devicesListPreview;

   /**
    * Each lambda gets its own key and ScreenLambda index 5, 6 or 7, so the three previews stay
    * distinct.
    */
   static
   {
      ScreenLambda lambda = new ScreenLambda(5);
      connectButtonPreview = new ComposableLambda(lambda, false, -626275274);
      lambda = new ScreenLambda(6);
      errorStatePreview = new ComposableLambda(lambda, false, 456438011);
      lambda = new ScreenLambda(7);
      devicesListPreview = new ComposableLambda(lambda, false, -1454184842);
   }

   /**
    * Preview of the connect card, which draws evlarenLambda inside ContainerCard.
    */
   public static final void ConnectEvlarenPreview(Composer $composer, int $changed)
   {
      Composer $composable = $composer.startRestartGroup(1691476068);

      // With $changed equal to 0 the first argument is false and the composer may skip drawing the
      // card.
      if (($composable.shouldExecute($changed != 0, 1 & $changed)))
      {
         ContainerCard.ContainerCard(null, j2_2.a(24, 0.0F, 2),
                                 null, false, null, 0L, 0L, null, null, null,
                                 EvlarenLambdasKt.evlarenLambda, $composable, 48, 6, 1021);
      }
      else
      {
         $composable.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composable.endRestartGroup();
      // endRestartGroup yields null when there is no scope to update; otherwise a ScreenLambda
      // carrying $changed becomes the restart block.
      if (scope != null)
      {
         ScreenLambda block = new ScreenLambda($changed, 9);

         scope.updateScope(block);
      }
   }
}
