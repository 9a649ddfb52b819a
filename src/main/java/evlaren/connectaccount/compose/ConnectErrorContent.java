/*
 * Compose content for the connect-account error state, packed into one Function2 whose mode field
 * picks the body. Mode 0, set by the two-argument constructor, renders a status item. The item
 * shows a heart-broken icon with squircle colors and a button style from ColorTokens, plus the
 * error message. It shows a retry label only when the error asks for a retry button. Mode 1, set
 * by the three-argument constructor, calls ConnectAccountScreensKt.ErrorView with the same error
 * and onRetry, so the error view can be re-run with a fixed changed value.
 */
package evlaren.connectaccount.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bundle.BundleFactory;
import app.common.ui.RalreZa;
import app.compose.util.UiHelpers;
import app.lanrelix.EventDispatcherAction;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import app.evlaren.di2.BankStrings;
import graphics.paint.BasePainter;
import app.resources8.ViennaIconIds;
import brideren.DefaultBrideRenStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenState;

public final class ConnectErrorContent implements Function2
{
   /**
    * Fixed at construction: 0 by the two-argument constructor and 1 by the three-argument one;
    * invoke reads it to choose its body.
    */
   public final int mode;
   public final ConnectAccountToEvlaRenState.Error error;
   public final Function1 onRetry;

   public ConnectErrorContent(ConnectAccountToEvlaRenState.Error error, Function1 onRetry) {
      this.mode = 0;
      this.error = error;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Function1 onRetry = this.onRetry;
      ConnectAccountToEvlaRenState.Error error = this.error;
      Composer $composer;

      if (mode == 0)
      {
         $composer = (Composer)p1;
         int $changed = (Integer)p2;

         // When the low two bits of $changed equal 2, the first argument is false and the composer
         // may skip the body; for example $changed = 2 goes to skipToGroupEnd, while $changed = 0
         // or 1 draws the item.
         if (($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)))
         {
            BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, $composer, 0);
            ColorTokens.INSTANCE.getClass();

            long iconBackground = ColorTokens.iconBackgroundColor($composer);
            long secondary = ColorTokens.secondaryColor($composer);
            DefaultViennaSquircleColors colors = new DefaultViennaSquircleColors(iconBackground, ColorTokens.cardColor($composer), secondary, ColorTokens.iconBorderColor($composer));
            DefaultBrideRenStyle style = RalreZa.createButtonStyle(null, null, 0L, null, ColorTokens.textColor($composer), null, 0.0F, 0.0F, 0.0F, $composer, 1007);

            String msg = error.getMessage();

            int retryTextRes = BankStrings.dalvinia_connect_check_token_intent_id_retry_button;
            String retryText = StringResources.getString($composer, retryTextRes);
            // A hidden retry button is signalled by passing a null label to StatusItem; the string
            // is still looked up first.
            if (!error.getShowRetryButton()) {
               retryText = null;
            }

            // The click handler lives in the composer's remembered slot and is rebuilt only when
            // onRetry differs from the last composition or nothing is stored yet, so
            // recompositions with the same onRetry reuse one EventDispatcherAction.
            boolean changed = $composer.changed(onRetry);
            Object rememberedValue = $composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
               rememberedValue = new EventDispatcherAction(25, onRetry);
               $composer.updateRememberedValue(rememberedValue);
            }

            UiHelpers.StatusItem(null, style, painter, colors, null, null, msg, retryText, false, (Function0)rememberedValue, $composer, 197120, 273);
         } else {
            $composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      else
      {
         $composer = (Composer)p1;
         // The second argument must be non-null, but its value is not used; ErrorView receives
         // k_2.w(1) instead.
         p2.getClass();
         int changed = k_2.w(1);

         ConnectAccountScreensKt.ErrorView(error, onRetry, $composer, changed);
         return Unit.INSTANCE;
      }
   }

   /**
    * The changed argument is accepted but not stored.
    */
   public ConnectErrorContent(ConnectAccountToEvlaRenState.Error error, Function1 onRetry, int changed) {
      this.mode = 1;
      this.error = error;
      this.onRetry = onRetry;
   }
}
