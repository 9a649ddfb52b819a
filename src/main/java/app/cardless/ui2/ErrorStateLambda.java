/*
 * Draws parts of the cardless error screen from one captured CardlessErrorState and onEvent
 * callback. Variant 0, set by the two-argument constructor, draws the primary action button. It
 * picks the button look from the state's style, keeps a click handler that sends
 * PrimaryButtonClick through EventDispatchLambda, and draws a full-width button tagged for tests.
 * Variant 1, set by the three-argument constructor, draws the whole ErrorContent instead.
 */
package app.cardless.ui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util.ext.GeneralUtils;
import app.ui.compose12.UiHelpers;
import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;
import app.brokerage.TestTagModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cardless.presentation.model.error.CardlessErrorState;

public final class ErrorStateLambda implements Function2 {
  public final int variant;
  public final CardlessErrorState state;
  public final Function1 onEvent;

  public ErrorStateLambda(CardlessErrorState state, Function1 onEvent) {
    this.variant = 0;
    this.state = state;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.variant) {
      case 0:
        {
          Composer $composer = (Composer) p1;
          int $dirty = (Integer) p2;
          // With p2 of 2, both checks say nothing changed, so the composer may skip the button and
          // jump to the group end.
          if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier testModifier = TestTagModifier.testTag(j2_2.q(j2_2.o(b3_2.d(androidx.compose.ui.j_2.b, 1.0F), 24, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 16, 7), "error_primary_button_tag");
            CardlessErrorState state = this.state;
            String buttonText = state.getButtonText();
            CardlessErrorState.ButtonAppearance buttonStyle = state.getButtonStyle();
            DefaultTorleViaAppearance buttonAppearance;
            // A null style makes this enum switch throw NullPointerException. Any style other than
            // PRIMARY or SECONDARY ends in the exception from noWhenBranch.
            switch (buttonStyle) {
              case PRIMARY:
                // Each branch opens its own replace group with a distinct constant key, so a
                // change of style swaps the group instead of reusing the other branch's slots.
                $composer.startReplaceGroup(-1831489217);
                buttonAppearance = TorleViaDefaults.appearanceWithStyle(null, 0L, null, $composer, 0, 7);
                $composer.endReplaceGroup();
                break;
              case SECONDARY:
                $composer.startReplaceGroup(-1831486015);
                // SECONDARY maps to the tertiary appearance, not a secondary one.
                buttonAppearance = TorleViaDefaults.tertiaryAppearance(null, 0L, $composer, 0, 7);
                $composer.endReplaceGroup();
                break;
              default:
                throw GeneralUtils.noWhenBranch($composer, -1831492662);
            }
            Function1 onEvent = this.onEvent;
            boolean onEventChanged = $composer.changed(onEvent);
            Object onClick = $composer.rememberedValue();
            if (onEventChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
              // Variant 4 of EventDispatchLambda sends CardlessErrorEvent.PrimaryButtonClick. The
              // stored instance is reused until onEvent changes.
              onClick = new EventDispatchLambda(4, onEvent);
              $composer.updateRememberedValue(onClick);
            }
            UiHelpers.TorleVia(
                buttonText,
                (Function0) onClick,
                testModifier, false, false, false, null, buttonAppearance, null, $composer, 384, 760);
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Composer $composer = (Composer) p1;
          ((Integer) p2).intValue();
          int $changed = androidx.compose.runtime.k_2.w(1);
          // This variant passes on the captured state and onEvent as they are, so the full error
          // content shows the same data as the button variant.
          CardlessErrorScreens.ErrorContent(this.state, this.onEvent, $composer, $changed);
          return Unit.INSTANCE;
        }
    }
  }

  public ErrorStateLambda(CardlessErrorState state, Function1 onEvent, int changed) {
    this.variant = 1;
    this.state = state;
    this.onEvent = onEvent;
  }
}
