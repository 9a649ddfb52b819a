/*
 * Supplies two composable bodies for the currency-sale success state, and the constructor used
 * decides which one runs. The two-argument constructor gives a top app bar with a back icon, and
 * the three-argument one gives the success button. Both paths read the same captured Success state
 * and onEvent callback. The bar path keeps its back-click handler in the composer, so the handler
 * is rebuilt only when onEvent changes.
 */
package app.cardless.ui2;

import resources.ComposeResources;
import androidx.compose.runtime.Composer;

import app.cardless.ui.CardlessEventInvoker;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.navbar.ViennaTopAppBarKt;
import graphics.paint.BasePainter;
import app.resources8.ViennaIconIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState;

public final class CurrencySaleContentLambda implements Function2 {
  public final int variant;
  public final CardlessCurrencySaleState.Success success;
  public final Function1 onEvent;

  public CurrencySaleContentLambda(CardlessCurrencySaleState.Success success, Function1 onEvent) {
    // Variant 1 sends invoke to the default branch, which draws the top app bar.
    this.variant = 1;
    this.success = success;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.variant) {
      case 0:
        {
          Composer $composer = (Composer) p1;
          ((Integer) p2).intValue();
          int $changed = androidx.compose.runtime.k_2.w(1);
          CurrencySaleScreens.SuccessButton(success, onEvent, $composer,
              $changed);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer $composer = (Composer) p1;
          int $dirty = (Integer) p2;
          // When p2 is 2, the first argument is false and $dirty & 1 is 0, so the composer may
          // skip the bar and skipToGroupEnd runs instead; with p2 of 3 the first argument is true.
          if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String navBarTitle = success.getNavBarTitle();
            BasePainter backIcon = ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, $composer, 0);
            Function1 onEvent = this.onEvent;
            boolean onEventChanged = $composer.changed(onEvent);
            Object onBackClick = $composer.rememberedValue();
            // A new handler is stored only when onEvent has changed or the slot is still empty on
            // first composition. This lets the back icon keep one callback instance across
            // recompositions instead of getting a new one each time.
            if (onEventChanged || onBackClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
              onBackClick = new CardlessEventInvoker(29, onEvent);
              $composer.updateRememberedValue(onBackClick);
            }
            Function0 onBack = (Function0) onBackClick;
            ViennaTopAppBarKt.ViennaTopAppBar(null, null, navBarTitle, null,
                new ViennaDefaultClickableIconModel(null, null, onBack, backIcon), null, false, null,
                $composer, 0, 235);
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }

  public CurrencySaleContentLambda(CardlessCurrencySaleState.Success success, Function1 onEvent, int changed) {
    // Variant 0 makes invoke draw SuccessButton instead of the bar.
    this.variant = 0;
    this.success = success;
    this.onEvent = onEvent;
  }
}
