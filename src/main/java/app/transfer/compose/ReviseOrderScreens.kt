/*
 * Builds a screen for ReviseAnOrderConfirmState: ReviseOrderContent shows only a back title bar
 * while the state is loading, and otherwise a three-slot scaffold with back and close actions.
 * Each function opens a restart group, merges the caller's changed flags with its own parameter
 * comparisons, runs its body only when shouldExecute allows, and on exit registers a restart
 * lambda holding its original arguments. Event callbacks are wrapped in ClickEventAction objects
 * with codes 11, 12 or 13 and remembered in the slot table, so they are rebuilt only when onEvent
 * changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.transfer.compose

import resources.ComposeResources
import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer

import app.clickableicon.ViennaDefaultClickableIconModel
import app.common.ui.ScreenHelpers
import app.screen2.BackTitleBarKt
import theme.ColorTokens
import app.ui.compose.ActionButtonsContent
import event.dispatch.ClickEventAction
import app.resources8.ViennaIconIds
import restart.RestartAction

import ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm.ReviseAnOrderConfirmState

object ReviseOrderScreens {
    fun BackButton(onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1959545623)
        val flags: Int
        // The instance is compared only when the caller left onEvent's bits under mask 6 at zero;
        // otherwise the caller's flags are used as given. For example, changed 0 with a new
        // onEvent gives flags 4, and with the same onEvent gives 2.
        if ((changed and 6) == 0) {
            flags = (if (restartComposer.changedInstance(onEvent)) 4 else 2) or changed
        } else {
            flags = changed
        }
        // flags 2, meaning onEvent is unchanged and nothing forces a run, lets the body be
        // skipped; flags 4 runs it.
        if (restartComposer.shouldExecute((flags and 3) != 2, flags and 1)) {
            // Only the value 4 under mask 0xe marks onEvent as different, so only then is the
            // remembered ClickEventAction replaced.
            val handlerChanged = (flags and 0xe) == 4
            var onBack = restartComposer.rememberedValue()
            if (handlerChanged || onBack == Composer.Empty) {
                onBack = ClickEventAction(13, onEvent)
                restartComposer.updateRememberedValue(onBack)
            }
            BackTitleBarKt.BackTitleBar(onBack as Function0<Unit>, null, 0L, 0L, false, null, restartComposer, 24576, 46)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the caller's changed rather than flags, so the
            // comparison is worked out again on the next recomposition.
            scope.updateScope(RestartAction(onEvent, changed, 13) as (Composer, Int) -> Unit)
        }
    }

    fun ReviseOrderContent(
        viewState: ReviseAnOrderConfirmState,
        onEvent: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(901213479)
        // Both comparisons always run here, and changed is ORed in whatever it holds: viewState
        // adds 4 or 2, and onEvent adds 32 or 16.
        val flags = (if (restartComposer.changed(viewState)) 4 else 2) or changed or (if (restartComposer.changedInstance(onEvent)) 32 else 16)
        // Mask 0x13 keeps bit 0 and one bit from each parameter, and 18 means both are unchanged
        // with no forced run. For example, changed 0 with the same viewState and onEvent gives 18,
        // so the body may be skipped; a new viewState gives 20 and runs it.
        if (restartComposer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            if (viewState.isLoading) {
                // The two branches use different replace-group keys, so a change in isLoading
                // swaps one subtree for the other instead of matching slots across them.
                restartComposer.startReplaceGroup(210341432)
                // Shifting right by 3 moves onEvent's bits into BackButton's first parameter
                // position: 32 becomes 4 (different) and 16 becomes 2 (same), which also makes
                // BackButton skip its own instance check.
                BackButton(onEvent, restartComposer, (flags shr 3) and 0xe)
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(210449498)
                val handlerFlags = flags and 0x70
                val onBackChanged = handlerFlags == 32
                // The two rememberedValue calls read consecutive slots, so onBack must stay before
                // onClose; both are rebuilt together when onEvent's bits equal 32.
                var onBack = restartComposer.rememberedValue()
                val empty = Composer.Empty
                if (onBackChanged || onBack == empty) {
                    onBack = ClickEventAction(11, onEvent)
                    restartComposer.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as Function0<Unit>
                val onCloseChanged = handlerFlags == 32
                var onClose = restartComposer.rememberedValue()
                if (onCloseChanged || onClose == empty) {
                    onClose = ClickEventAction(12, onEvent)
                    restartComposer.updateRememberedValue(onClose)
                }
                ReviseOrderScaffold(onBackAction, onClose as Function0<Unit>, restartComposer, 0)
                restartComposer.endReplaceGroup()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Kind 0 of ComposableLambdaWrapper calls this function again with the same viewState
            // and onEvent.
            scope.updateScope(ComposableLambdaWrapper(viewState, onEvent, changed, 0) as (Composer, Int) -> Unit)
        }
    }

    fun ReviseOrderScaffold(
        onBack: Function0<Unit>,
        onClose: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(2085500336)
        // This uses the same flag layout as ReviseOrderContent, with onBack in the low bits and
        // onClose in bits 4 to 6, so 18 again means both are unchanged.
        val flags = (if (restartComposer.changedInstance(onBack)) 4 else 2) or changed or (if (restartComposer.changedInstance(onClose)) 32 else 16)
        if (restartComposer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val navBarConfig = ViennaDefaultClickableIconModel(
                null,
                null,
                onBack,
                ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, restartComposer, 0)
            )
            val modifier = j2_2.s(androidx.compose.ui.j_2.b)
            // The start and end slot lambdas are remembered under fixed keys through
            // ComposerUtils, while the centre slot uses the shared ReviseOrderSlots.emptySlot.
            val slotStart = ComposerUtils.rememberUpdatedFunction(-441307925, SlotRenderer(navBarConfig, 0), restartComposer)
            val slotCenter = ReviseOrderSlots.emptySlot
            val slotEnd = ComposerUtils.rememberUpdatedFunction(2068256109, ActionButtonsContent(onClose, onBack, 22), restartComposer)
            ScreenHelpers.ThreeSlotContainer(
                modifier,
                slotStart,
                slotCenter,
                slotEnd,
                ColorTokens.backgroundColor(restartComposer),
                restartComposer,
                3504,
                0
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart lambda carries onBack, onClose and the caller's changed, so a
            // recomposition re-enters with the same callbacks.
            scope.updateScope(ActionButtonsContent(onBack, onClose, changed, 23) as (Composer, Int) -> Unit)
        }
    }
}
