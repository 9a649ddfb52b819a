/*
 * Renders ApplicationStatusComposables.AlreadyHasApplicationContent in two stages chosen by
 * branch. Branch 0 wraps a new branch-1 instance for the same fragment in ViennaUiUtils.Container.
 * Branch 1 builds three Router callbacks from the fragment's contentLazy and passes them to the
 * screen. Each callback is remembered in the composer and is rebuilt only when the Router instance
 * changes.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.prirelix.ActionFunctionReference;
import app.ui.compose.ApplicationStatusComposables;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.navigation.Router;
import ru.telvoro.talsara.presentation.ui.fragment.AlreadyHasApplicationFragment;

public final class AlreadyHasApplicationContent implements Function2 {

  /**
   * The switch tests only 0, so 0 gives the outer container and any other value gives the inner
   * content.
   */
  public final int branch;
  public final AlreadyHasApplicationFragment fragment;

  public AlreadyHasApplicationContent(AlreadyHasApplicationFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (branch) {
      case 0:
        Composer composer0 = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer allows it, the body is skipped
        // and skipToGroupEnd keeps the slot table aligned. For example, changed 0 or 3 forces
        // execution.
        if (composer0.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          // The inner lambda goes through rememberUpdatedFunction under a fixed key, so the
          // container receives content for this same fragment.
          ViennaUiUtils.Container(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-2046486848, new AlreadyHasApplicationContent(fragment, 1), composer0), composer0, 3072, 7);
        } else {
          composer0.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      default:
        Lazy lazy = fragment.contentLazy;
        Composer composer1 = (Composer) composer;
        if (composer1.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          // Each of the three callbacks follows the same pattern: read the Router, check it with
          // changedInstance, and reuse the remembered reference unless it changed or the slot is
          // still Empty. The three rememberedValue reads consume consecutive slots, so their order
          // must stay fixed, or one callback would pick up another's reference.
          Router router = (Router) lazy.getValue();
          boolean routerChanged = composer1.changedInstance(router);
          Object openAddressAction = composer1.rememberedValue();
          if (routerChanged || openAddressAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Binds openAddressScreen to this particular router instance, so a later call reaches
            // that router.
            openAddressAction = new ActionFunctionReference(0, router, Router.class, "openAddressScreen", "openAddressScreen()V", 0, 12);
            composer1.updateRememberedValue(openAddressAction);
          }

          Function0 function2 = (Function0) openAddressAction;
          Router function1 = (Router) lazy.getValue();
          boolean chatRouterChanged = composer1.changedInstance(function1);
          Object openChatAction = composer1.rememberedValue();
          if (chatRouterChanged || openChatAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            openChatAction = new ActionFunctionReference(0, function1, Router.class, "openChat", "openChat()V", 0, 13);
            composer1.updateRememberedValue(openChatAction);
          }

          Function0 openChat = (Function0) openChatAction;
          Router router0 = (Router) lazy.getValue();
          boolean backRouterChanged = composer1.changedInstance(router0);
          Object state0 = composer1.rememberedValue();
          if (backRouterChanged || state0 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state0 = new ActionFunctionReference(0, router0, Router.class, "backToWelcomeAsAlreadyHasApplication", "backToWelcomeAsAlreadyHasApplication()V", 0, 14);
            composer1.updateRememberedValue(state0);
          }

          Function0 backToWelcome = (Function0) state0;
          // The remembered callbacks are passed in the order they were built: address, chat, then
          // back to welcome.
          ApplicationStatusComposables.AlreadyHasApplicationContent(function2, openChat, backToWelcome, composer1, 0);
        } else {
          composer1.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
  }
}
