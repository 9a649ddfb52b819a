/*
 * Packs three composable bodies into one Function2, chosen by kind, which each constructor fixes
 * as 0, 1 or 2. Compose calls invoke with the Composer and an Integer of changed flags. Kind 0
 * forwards the stored values to SettingsScreenKt.SettingsItem. Kinds 1 and 2 remember a coroutine
 * scope, build a NotificationLauncher from timeout, dismissible and the stored state, and hand it
 * as a Function1 to the stored ContentSlot. The five Object fields change type with kind, so every
 * read casts them back to the types its constructor stored.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.n0_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.cache.state.ContentSlot;
import app.notification.ui.NotificationLauncher;
import app.notification.ui.OrCombinedState;
import app.notification.ui.ScopeHolder;
import graphics.paint.BasePainter;
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData;
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData;
import alrazo.snackbar.NotificationState;
import alrazo.snackbar.SnackbarState;

public final class NotificationLambda implements Function2 {

  /**
   * Set to 0 by the settings-item constructor, 1 by the BaseNotificationData one and 2 by the
   * snackbar one, so kind 2 is the only value that reaches the default branch.
   */
  public final int kind;
  /**
   * Holds a String for kind 0 and, for kinds 1 and 2, the ContentSlot that gets invoked.
   */
  public final Object text;
  /**
   * Holds the String label for kind 0 and, for kinds 1 and 2, the Function2 passed on to the
   * ContentSlot.
   */
  public final Object content;
  /**
   * Holds a BasePainter for kind 0, an OrCombinedState for kind 1 and a SnackbarState for kind 2;
   * the latter two are read back as State.
   */
  public final Object data;
  /**
   * Holds a Modifier for kind 0, a BaseNotificationData for kind 1 and a ViennaBaseSnackBarData
   * for kind 2.
   */
  public final Object modifier;
  /**
   * Holds the Function0 click handler for kind 0, a ScopeHolder for kind 1 and a NotificationState
   * for kind 2.
   */
  public final Object callback;
  public final long timeout;
  public final boolean dismissible;

  public NotificationLambda(
      String text,
      BasePainter painter,
      Modifier modifier,
      long timeout,
      boolean dismissible,
      String label,
      Function0 onClick,
      int i) {
    this.kind = 0;
    this.text = text;
    this.data = painter;
    this.modifier = modifier;
    this.timeout = timeout;
    this.dismissible = dismissible;
    this.content = label;
    this.callback = onClick;
  }

  public NotificationLambda(
      ContentSlot text,
      Function2 content,
      long timeout,
      OrCombinedState data,
      BaseNotificationData modifier,
      boolean dismissible,
      ScopeHolder callback) {
    this.kind = 1;
    this.text = text;
    this.content = content;
    this.timeout = timeout;
    this.data = data;
    this.modifier = modifier;
    this.dismissible = dismissible;
    this.callback = callback;
  }

  public NotificationLambda(
      ContentSlot text,
      Function2 content,
      long timeout,
      SnackbarState data,
      boolean dismissible,
      ViennaBaseSnackBarData modifier,
      NotificationState callback) {
    this.kind = 2;
    this.text = text;
    this.content = content;
    this.timeout = timeout;
    this.data = data;
    this.dismissible = dismissible;
    this.modifier = modifier;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object networkState, Object imageHandler) {
    int $changed;
    switch (this.kind) {
      case 0:
        {
          String text = (String) this.text;
          BasePainter painter = (BasePainter) this.data;
          Modifier modifier = (Modifier) this.modifier;
          String str = (String) this.content;
          Function0 function0 = (Function0) this.callback;
          Composer $composer = (Composer) networkState;
          ((Integer) imageHandler).getClass();
          $changed = androidx.compose.runtime.k_2.w(449);
          boolean z = this.dismissible;
          int z2 = $changed;
          long j = this.timeout;
          Composer composer = $composer;
          SettingsScreenKt.SettingsItem(
              text, painter, modifier, j, z, str, function0, composer, z2);
          return Unit.INSTANCE;
        }
      case 1:
        {
          ContentSlot composableLambda = (ContentSlot) this.text;
          Function2 function2 = (Function2) this.content;
          State state = (State) this.data;
          BaseNotificationData notificationData = (BaseNotificationData) this.modifier;
          ScopeHolder scopeHolder = (ScopeHolder) this.callback;
          Composer $composer2 = (Composer) networkState;
          $changed = (Integer) imageHandler;
          // Skips to the end of the group when Compose has nothing to redo.
          if ($composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Object rememberedValue = $composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
              // This runs only when the slot is empty, so the scope from n0_2.h is created on the
              // first composition and reused on every recomposition.
              rememberedValue =
                  n0_2.h(EmptyCoroutineContext.INSTANCE, $composer2);
              $composer2.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            boolean changedScope = $composer2.changedInstance(scope);
            long j = this.timeout;
            // The non-short-circuit | makes every changed call run each time, and each call
            // compares and records its input in the composer; || would skip some calls and shift
            // the slots read afterwards.
            boolean changedInstance =
                changedScope | $composer2.changed(j) | $composer2.changed(state)
                    | $composer2.changedInstance(notificationData);
            boolean z = this.dismissible;
            boolean changedInstance2 =
                changedInstance | $composer2.changed(z) | $composer2.changedInstance(scopeHolder);
            Object rememberedValue2 = $composer2.rememberedValue();
            // The launcher is rebuilt when any input differs from the last composition or when
            // none was stored yet; otherwise the remembered one is passed on as it is.
            if (changedInstance2 || rememberedValue2 == empty) {
              rememberedValue2 =
                  new NotificationLauncher(
                      scope, j, notificationData, z,
                      scopeHolder, state);
              $composer2.updateRememberedValue(rememberedValue2);
            }

            composableLambda.invoke(function2, (Function1) rememberedValue2, $composer2,
                0);
          } else {
            $composer2.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          ContentSlot composableLambda2 = (ContentSlot) this.text;
          Function2 function22 = (Function2) this.content;
          State state2 = (State) this.data;
          ViennaBaseSnackBarData snackBarData = (ViennaBaseSnackBarData) this.modifier;
          NotificationState notificationState = (NotificationState) this.callback;
          Composer $composer4 = (Composer) networkState;
          $changed = (Integer) imageHandler;
          // Skips to the end of the group when Compose has nothing to redo.
          if ($composer4.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The rememberedValue reads must come in the same order on every composition, scope
            // first and launcher second, because each read takes the next remembered slot.
            Object rememberedValue4 = $composer4.rememberedValue();
            Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue4 == empty2) {
              rememberedValue4 =
                  n0_2.h(EmptyCoroutineContext.INSTANCE, $composer4);
              $composer4.updateRememberedValue(rememberedValue4);
            }
            CoroutineScope scope2 = (CoroutineScope) rememberedValue4;
            boolean changedScope2 = $composer4.changedInstance(scope2);
            long j2 = this.timeout;
            // Works as in kind 1, except that snackBarData and notificationState are compared and
            // the launcher takes the snackbar arguments in a different order.
            boolean changedInstance3 = changedScope2 | $composer4.changed(j2) | $composer4.changed(state2);
            boolean z2 = this.dismissible;
            boolean changedInstance4 = changedInstance3 | $composer4.changed(z2) | $composer4.changedInstance(snackBarData) | $composer4.changedInstance(notificationState);
            Object rememberedValue5 = $composer4.rememberedValue();
            if (changedInstance4 || rememberedValue5 == empty2) {
              rememberedValue5 =
                  new NotificationLauncher(
                      scope2, j2, z2, snackBarData, notificationState,
                      state2);
              $composer4.updateRememberedValue(rememberedValue5);
            }
            composableLambda2.invoke(function22, (Function1) rememberedValue5, $composer4,
                0);
          } else {
            $composer4.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
