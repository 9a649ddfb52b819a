/*
 * Renders the privilege-suspended screen. The view-model entry point remembers a bound reference
 * to perform and passes it to showSuspended as the event callback. showSuspended updates the
 * system bars and opens one layout node. Inside it, it shows a top bar with the localized title,
 * an illustration and a close action built from the callback, then a bottom container aligned to
 * the bottom center whose button lambda also sends events through that callback. Each function
 * skips when its argument is unchanged and registers a restart lambda holding it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package lounges.ui

import actions.EventButtonLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import containers.BottomContainer
import app.lounge.PrivilegeSuspendedViewModel
import theme.ColorTokens as Palette
import recompose.ViewModelRestartLambda
import app.telbetec.IllustrationResources
import resources.StringResources
import restart.EventRestartLambda
import ru.telvoro.telbetec.presentation.model.PrivilegeSuspendedEvent
import systembars.SystemBars
import premium.ui.ScreenTopBarWithPhoto
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils

object PrivilegeSuspendedScreen {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showSuspended(onEvent: (PrivilegeSuspendedEvent) -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(493069410)
        // If the caller left bits 1–2 of changed clear, onEvent is compared by instance: 4 if
        // different, 2 if the same. The view-model entry point passes 0, so this comparison runs.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(onEvent)) 4 else 2) or changed
        } else {
            changed
        }
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            SystemBars.update(false, composerImpl, 6)
            // The node's measure policy comes from s_2.d with b.a and false, and it places the two
            // children emitted below.
            val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifierBase = androidx.compose.ui.j_2.b
            val materialized = BundleFactory.materializeModifier(composerImpl, modifierBase)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composerImpl, materialized, ComposeUiNode.SetModifier)
            val title = app.utils.StringResources.stringResource(composerImpl, StringResources.telbetec_suspended_title)
            // Bits 1–3 equal to 4 mean onEvent differs, for example dirty 4 or 5, and then onClose
            // is rebuilt around the new callback. Otherwise the remembered one is reused, so the
            // top bar keeps getting the same instance.
            val onEventChanged = (dirty and 0xe) == 4
            var onClose = composerImpl.rememberedValue()
            if (onEventChanged || onClose === androidx.compose.runtime.Composer.Empty) {
                onClose = SuspendedEventAction(20, onEvent)
                composerImpl.updateRememberedValue(onClose)
            }
            // Passes the title, onClose, the illustration painter and
            // LoungeBackScreens.previewContent, and leaves the remaining arguments null, false or
            // zero.
            ScreenTopBarWithPhoto.show(
                null, title, null, onClose as Function0<Unit>,
                BundleFactory.painterResource(IllustrationResources.telbetec_suspended_illistration, composerImpl, 0),
                false, null, false, null, 0.0f, 0L, null, null, LoungeBackScreens.previewContent,
                composerImpl, 32768, 3072, 8165
            )
            val bottomCenter = androidx.compose.ui.b.g
            // The modifier aligns the container to bottomCenter through w_2.a.g. The button lambda
            // receives onEvent directly rather than onClose.
            BottomContainer.show(
                androidx.compose.foundation.layout.w_2.a.g(modifierBase, bottomCenter), null, Palette.surface,
                ComposerUtils.rememberComposableLambda(882318345, EventButtonLambda(onEvent, false, 10), composerImpl),
                composerImpl, 3072, 2
            )
            // Closes the node opened above, after both children.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EventRestartLambda(onEvent, changed, 5, 0.toByte()) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showSuspendedWithViewModel(viewModel: PrivilegeSuspendedViewModel, composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(-999842593)
        val dirty = (if (composerImpl.changed(viewModel)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val viewModelChanged = (dirty and 0xe) == 4
            var onEvent = composerImpl.rememberedValue()
            if (viewModelChanged || onEvent === androidx.compose.runtime.Composer.Empty) {
                // The bound reference is remembered, so the same instance is passed for as long as
                // the view model stays the same. That lets showSuspended see onEvent as unchanged
                // and keep its remembered onClose.
                val reference = viewModel::perform
                composerImpl.updateRememberedValue(reference)
                onEvent = reference
            }
            // Passing 0 leaves the comparison of onEvent to showSuspended.
            showSuspended(onEvent as (PrivilegeSuspendedEvent) -> Unit, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ViewModelRestartLambda(viewModel, changed, 25) as (Composer, Int) -> Unit)
        }
    }
}
