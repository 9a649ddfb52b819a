/*
 * Adapts one of two navigation bar composables to the two-argument Compose lambda form. The same
 * ten fields hold different types depending on kind, and invoke casts them back to the types its
 * branch needs. Kind 0 renders a history bar from a state, five callbacks, a modifier, padding and
 * a list, and it does not check whether recomposition can be skipped. Kind 1 honours the skip
 * check. It renders a text-container nav bar when a container is present and otherwise falls back
 * to a toggle chip built from the clickable icon.
 */
package app.compose.lambda;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.support.ComposeSupportHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.paint.BasePainter;

import ru.telvoro.uiv2.compose.historybar.HistoryBarState;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

import app.brokerage.TestTagModifier;

import app.navbar.NavBarLayouts;

import app.ixtario.content.ToggleButtonKt;

public final class NavBarLambda implements Function2 {

  /**
   * The names fit kind 1; under kind 0 these fields hold the history bar state, callbacks,
   * modifier and list, as assigned in the first constructor.
   */
  public final Object container;
  public final Object navTitle;
  public final Object scrollBehavior;
  public final boolean enabled;
  public final PaddingValues padding;
  public final Object navActions;
  public final Object clickableIcon;
  public final Object actions;
  public final Object topAppBarStyle;
  public final Object textContainerStyle;
  /**
   * 0 selects the history bar branch, and any other value selects the text-container branch.
   */
  public final int kind;

  /**
   * Stores the history bar arguments in fields named for kind 1: for example the modifier goes
   * into topAppBarStyle and the list into textContainerStyle.
   */
  public NavBarLambda(HistoryBarState historyBarState,
                      Function0 barState,
                      Function0 primaryCallback,
                      Function0 secondaryCallback,
                      Function0 tertiaryCallback,
                      Function1 selectCallback,
                      Modifier composeModifier,
                      boolean enabled,
                      PaddingValues paddingValues,
                      List styleList,
                      int changed) {
    this.kind = 0;
    this.container = historyBarState;
    this.navTitle = barState;
    this.scrollBehavior = primaryCallback;
    this.navActions = secondaryCallback;
    this.clickableIcon = tertiaryCallback;
    this.actions = selectCallback;
    this.topAppBarStyle = composeModifier;
    this.enabled = enabled;
    this.padding = paddingValues;
    this.textContainerStyle = styleList;
  }

  /**
   * Here every field holds the value its name describes, and the painter is kept in navActions.
   */
  public NavBarLambda(ViennaNavBarTextContainerType navTextContainer,
                      String testTag, ViennaNavBarScrollBehavior scrollBehavior,
                      PaddingValues paddingValues, BasePainter painterProvider,
                      ViennaClickableIconModel clickableIconModel, ViennaNavBarActions navBarActions,
                      boolean enabled, ViennaTopAppBarStyle topAppBarStyle,
                      ViennaTextContainerStyle textContainerStyle) {
    this.kind = 1;
    this.container = navTextContainer;
    this.navTitle = testTag;
    this.scrollBehavior = scrollBehavior;
    this.padding = paddingValues;
    this.navActions = painterProvider;
    this.clickableIcon = clickableIconModel;
    this.actions = navBarActions;
    this.enabled = enabled;
    this.topAppBarStyle = topAppBarStyle;
    this.textContainerStyle = textContainerStyle;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    switch (kind) {
      case 0:
        Composer composer = (Composer) o;
        // Every argument is cast back from its field, and the constant 14155777 is passed through
        // k_2.w as the changed value.
        ComposeSupportHelpers.HistoryBar((HistoryBarState) container,
                (Function0) navTitle,
                (Function0) scrollBehavior,
                (Function0) navActions,
                (Function0) clickableIcon,
                (Function1) actions,
                (Modifier) topAppBarStyle, enabled, padding,
                (List) textContainerStyle, composer,
                androidx.compose.runtime.k_2.w(14155777));
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o2;
        // Bits 0 and 1 of the incoming mask decide whether the body can be skipped, as in the
        // other lambdas of this kind.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          ViennaNavBarTextContainerType textContainer = (ViennaNavBarTextContainerType) container;
          // A null container selects the toggle chip fallback instead of the nav bar.
          if (textContainer != null) {
            String navTestTag = (String) navTitle;
            // Each branch opens its own replace group with a distinct key, so Compose treats the
            // two layouts as separate groups when the container switches between null and
            // non-null.
            composer2.startReplaceGroup(574415998);
            Modifier composeModifier = Modifier.Companion;
            // The test tag is applied only when one was given and applyTestTag returns a modifier;
            // otherwise the bare Modifier.Companion is used.
            if (navTestTag != null) {
              Modifier applyTestTag = TestTagModifier.applyTestTag(composeModifier, navTestTag);
              if (applyTestTag != null) {
                composeModifier = applyTestTag;
              }
            }
            NavBarLayouts.TextContainerNavBar(textContainer, (ViennaNavBarScrollBehavior) scrollBehavior,
                    composeModifier, (PaddingValues) padding, (BasePainter) navActions,
                    (ViennaClickableIconModel) clickableIcon, (ViennaNavBarActions) actions, enabled,
                    (ViennaTopAppBarStyle) topAppBarStyle, (ViennaTextContainerStyle) textContainerStyle, composer2,
                    32768, 0);
          } else {
            composer2.startReplaceGroup(575062534);
            // Without a clickable icon model, the chip gets a null painter and a null click
            // handler.
            ToggleButtonKt.ToggleChip(null, null, null, clickableIcon != null ? ((ViennaClickableIconModel) clickableIcon).getIconPainter() : null,
                    clickableIcon != null ? ((ViennaClickableIconModel) clickableIcon).getOnClick() : null, null, null, null, null, false, null, composer2, 4096, 0, 4071);
          }
          // Closes whichever replace group the branch above opened.
          composer2.endReplaceGroup();
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }

}
