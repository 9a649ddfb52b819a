/*
 * Shows refund content driven by a RefundViewModel. showRefundState reads the view model's state
 * on each composition. Once a non-null RefundState is present, it passes that state with a
 * remembered back callback to showRefundContent, which renders it inside ScreenScaffold on the
 * surface colors. Both functions skip when their inputs are unchanged and register restart lambdas
 * holding them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package lounges.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import callbacks.ViewModelCallback
import lambdas.StateRestartLambda
import app.lounge.RefundViewModel
import theme.ColorTokens as Palette
import recompose.ViewModelRestartLambda
import ru.telvoro.telbetec.presentation.model.RefundState
import scaffold.ScreenScaffold
import app.compose.screens4.ScreenContentLambda2
import systembars.SystemBars
import app.cache.state.ComposerUtils

object RefundStateScreen {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showRefundState(viewModel: RefundViewModel, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-441619143)
        // Always compares the view model by instance, without first checking the caller's changed
        // bits.
        val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val refundState: State<*> = w2.a_2.r(viewModel.state(), composerImpl)
            SystemBars.update(false, composerImpl, 6)
            // Content is shown only once a refund state is available
            val value = refundState.value as RefundState?
            if (value == null) {
                // A null state emits only an empty group, so nothing is drawn until a value
                // arrives. Its key differs by one from the non-null branch.
                composerImpl.startReplaceGroup(-790897753)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-790897752)
                // Compared again here so that the remembered onBack is rebuilt when the view model
                // differs.
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var onBack = composerImpl.rememberedValue()
                if (viewModelChanged || onBack === androidx.compose.runtime.Composer.Empty) {
                    onBack = ViewModelCallback(viewModel, 2)
                    composerImpl.updateRememberedValue(onBack)
                }
                showRefundContent(value, onBack as () -> Unit, composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ViewModelRestartLambda(viewModel, changed, 26) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun showRefundContent(
        state: RefundState,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer.startRestartGroup(197460180)
        // state contributes 4 or 2, and onBack contributes 32 or 16. With both unchanged and
        // changed 0, dirty is 18, and 18 and 0x13 equals 18, so the body below is skipped.
        val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onBack)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The content lambda is remembered under its own key and carries state and onBack into
            // the scaffold.
            ScreenScaffold.show(
                null, null, null, false, null, Palette.surface, Palette.onSurface, null, null, null,
                ComposerUtils.rememberComposableLambda(1217200102, ScreenContentLambda2(11, state, onBack), composerImpl),
                composerImpl, 0, 6, 927
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StateRestartLambda(state, onBack, changed, 25) as (Composer, Int) -> Unit)
        }
    }
}
