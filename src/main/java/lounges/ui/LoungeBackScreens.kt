/*
 * Shows a back-button screen. showBackButtonWithViewModel turns a BackClickViewModel into a
 * remembered click callback and passes it to showBackButton. showBackButton updates the system
 * bars and lays out sampleContent plus a remembered lambda built around that callback on the
 * surface color. Both functions open a restart group, skip their body when the changed bits report
 * nothing different, and register a restart lambda that holds their argument.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package lounges.ui

import app.ui.compose.ComposeActionLambda2
import androidx.compose.runtime.Composer
import callbacks.ViewModelCallback
import ui.compose.ComposeLambda
import app.lounge.BackClickViewModel
import navigation.ScreenContentLambda
import theme.ColorTokens as Palette
import recompose.ViewModelRestartLambda
import restart.ActionRestartLambda
import systembars.SystemBars
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils

object LoungeBackScreens {

    @JvmField
    val placeholderContent = ComposableLambda(ComposeLambda(23), false, 1008581404)

    @JvmField
    val previewContent = ComposableLambda(ScreenContentLambda(23), false, 776099568)

    @JvmField
    val sampleContent = ComposableLambda(ComposeLambda(25), false, 1491774463)

    @JvmStatic
    fun showBackButton(onBackClick: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-1254479485)
        // When bits 1–2 of changed are clear, the caller did not say whether onBackClick changed,
        // so it is compared here: 4 marks it different and 2 marks it the same.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(onBackClick)) 4 else 2) or changed
        } else {
            changed
        }
        // Skips only when bits 0–1 equal 2, meaning onBackClick is the same and no forced run was
        // asked for. For example, dirty 2 skips, while 4 or 3 runs.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // (dirty shl 3) and 0x70 moves onBackClick's bits 1–3 up to bits 4–6, so dirty 4
            // becomes 32.
            nd.e_2.e((dirty shl 3) and 0x70, 1, composerImpl, onBackClick, false)
            SystemBars.update(false, composerImpl, 6)
            val content = ComposerUtils.rememberComposableLambda(1413784192, ComposeActionLambda2(onBackClick, 26), composerImpl)
            val background = Palette.surface
            w5.d_2.h(null, null, sampleContent, content, background, composerImpl, 3456, 3)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ActionRestartLambda(onBackClick, changed, 5) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showBackButtonWithViewModel(viewModel: BackClickViewModel, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(509055103)
        val dirty = (if (composerImpl.changed(viewModel)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The callback is rebuilt only when the view model differs or nothing is remembered
            // yet. showBackButton therefore keeps receiving the same instance and can skip.
            val viewModelChanged = (dirty and 0xe) == 4
            var onBackClick = composerImpl.rememberedValue()
            if (viewModelChanged || onBackClick === androidx.compose.runtime.Composer.Empty) {
                onBackClick = ViewModelCallback(viewModel, 3)
                composerImpl.updateRememberedValue(onBackClick)
            }
            // Passing 0 leaves the comparison of the callback to showBackButton.
            showBackButton(onBackClick as () -> Unit, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ViewModelRestartLambda(viewModel, changed, 27) as (Composer, Int) -> Unit)
        }
    }
}
