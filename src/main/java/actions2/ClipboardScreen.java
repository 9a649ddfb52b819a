/*
 * Draws a container card whose content function receives the current clipboard and a coroutine
 * scope that survives recomposition. Content runs inside a restart group. It reads the clipboard
 * from the composition local, remembers a scope, and wraps both in a ScreenContentLambda that is
 * passed to the card. On a skipped pass it jumps to the group end, and in every case it registers
 * a dispatcher through which the runtime can restart it.
 */
package actions2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.Clipboard;

import app.brokerage.CompositionLocals2;
import app.cache.state.ComposerUtils;
import app.passport.ui.ContainerCard;
import app.ui.helpers.ScreenContentLambda;
import screens.ComposableDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public abstract class ClipboardScreen {
  public static final void Content(Composer composer, int changed) {
    Composer composerImpl = composer.startRestartGroup(-322010894);
    // The body runs only when shouldExecute accepts the changed flags; otherwise the whole group
    // is skipped.
    if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
      Clipboard clipboard = (Clipboard) composerImpl.consume(CompositionLocals2.LocalClipboard);
      // The coroutine scope is created only when the stored value is Composer.Companion.getEmpty(), then stored and reused
      // on later passes.
      Object rememberedScope = composerImpl.rememberedValue();
      if (rememberedScope == Composer.Companion.getEmpty()) {
        rememberedScope = n0_2.h(EmptyCoroutineContext.INSTANCE, composerImpl);
        composerImpl.updateRememberedValue(rememberedScope);
      }
      // The content function is kept by rememberUpdatedFunction under a fixed key, built from the
      // scope and the clipboard read on this pass; ScreenCache.secondLambda fills another slot of
      // the card.
      ContainerCard.ContainerCard(null, null, null, false, null, 0L, 0L, ScreenCache.secondLambda, null, null, ComposerUtils.rememberUpdatedFunction(-164041340, new ScreenContentLambda(4, (CoroutineScope) rememberedScope, clipboard), composerImpl), composerImpl, 0xC00000, 6, 0x37F);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // The restart dispatcher is built with the same changed value this call received.
      scopeUpdate.updateScope(new ComposableDispatcher(changed, 28));
    }
  }
}
