/*
 * Adapts the upgrade screen's composables to Compose's content lambda form, keeping the state and
 * action callback given at construction. The two-argument constructor gives kind 0, which draws
 * ScreenTopBar from the state. The three-argument constructor gives kind 1, which hands the state
 * and callback to UpgradeScreen. For kind 0 the second invoke argument must be an Integer of
 * flags, and these decide whether drawing runs or the group is skipped.
 */
package teldara.ui;

import app.ui.compose.ComposeScreenLambda2;

import androidx.compose.runtime.Composer;

import callbacks.IndexedCallback;
import premium.ui.ScreenTopBarKt;
import teldara.res.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.teldara.presentation.model.UpgradeState;
import app.cache.state.ComposerUtils;
import app.utils.StringResources;

// Kind 0 draws the top bar of the upgrade screen, any other kind the whole screen.
public final class UpgradeStateComposable implements Function2 {
   public final int kind;
   public final UpgradeState state;
   public final Function1 onAction;

   public UpgradeStateComposable(UpgradeState state, Function1 onAction) {
      this.kind = 0;
      this.state = state;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerValue;
            // Unboxes changedValue, so a null or non-Integer value throws here; callers must pass
            // the flags.
            int flags = (Integer) changedValue;
            // The top bar is drawn only when composer.shouldExecute accepts these flags; otherwise
            // composer.skipToGroupEnd() runs.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               UpgradeState state = this.state;
               // The title and subtitle come only from Content. For Loading or any other state the
               // title falls back to an empty string and the subtitle stays null.
               boolean isContent = state instanceof UpgradeState.Content;
               String subtitle = null;
               UpgradeState.Content content;
               if (isContent) {
                  content = (UpgradeState.Content) state;
               } else {
                  content = null;
               }
               String title;
               if (content != null) {
                  title = content.getTitle();
               } else {
                  title = null;
               }
               // A Content with a null title also becomes an empty string, so ScreenTopBar never
               // receives a null title.
               if (title == null) {
                  title = "";
               }
               UpgradeState.Content subtitleContent;
               if (isContent) {
                  subtitleContent = (UpgradeState.Content) state;
               } else {
                  subtitleContent = null;
               }
               if (subtitleContent != null) {
                  subtitle = subtitleContent.getSubtitle();
               }
               // Reads the small title as a string resource through the composer each time this
               // branch executes.
               String smallTitle = StringResources.stringResource(composer, StringIds.teldara_upgrade_small_title);
               // Loading only sets the loading flag; the state still reaches the trailing content
               // lambda unchanged.
               boolean isLoading = state instanceof UpgradeState.Loading;
               Function1 onAction = this.onAction;
               // The click callback is rebuilt only when composer.q reports a change or the stored
               // value is androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise the stored one is reused.
               boolean onActionChanged = composer.changed(onAction);
               Object onClick = composer.rememberedValue();
               if (onActionChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  // IndexedCallback with 25 wraps onAction as the top bar's Function0 click
                  // handler. Storing it keeps the same instance across recompositions while
                  // onAction is unchanged.
                  onClick = new IndexedCallback(25, onAction);
                  composer.updateRememberedValue(onClick);
               }
               // The state and onAction also go into a ComposeScreenLambda2, remembered through
               // ComposerUtils with -721620194. The two trailing ints are passed on as given.
               ScreenTopBarKt.ScreenTopBar(null, title, subtitle, smallTitle, null, isLoading, null, (Function0) onClick, null, null,
                     ComposerUtils.rememberComposableLambda(-721620194, new ComposeScreenLambda2(19, state, onAction), composer), composer, 24576, 833);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerValue;
            // Kind 1 always passes k_2.w(1) as its flags and does not read changedValue.
            int updatedChanged = androidx.compose.runtime.k_2.w(1);
            UpgradeScreenKt.UpgradeScreen(this.state, this.onAction, composer, updatedChanged);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Having the third parameter is what selects kind 1, the full UpgradeScreen branch.
    */
   public UpgradeStateComposable(UpgradeState state, Function1 onAction, int changed) {
      this.kind = 1;
      this.state = state;
      this.onAction = onAction;
   }
}
