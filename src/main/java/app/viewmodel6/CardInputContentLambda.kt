/*
 * Supplies the Compose content of the card input screen, with kind choosing between two roles.
 * Kind 0 draws a vienna surface whose content is a second instance of this class with kind 1. Any
 * other kind observes the fragment's view model state. It draws nothing while that state is null,
 * and otherwise hosts CardInputScreen with two remembered callbacks and the view model's command
 * queue. In both roles the composer may skip the work and close the group unchanged.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.viewmodel6

import app.cache.state.ComposerUtils
import androidx.compose.runtime.Composer
import app.codeword.ui.CardInputScreen
import app.common.util.CommonFactories
import app.livedata.RequestQueueHolder
import app.navigation.route.ReceiverActionFunction
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.sso.presentation.event.CardInputViewEvent
import ru.telvoro.sso.presentation.ui.fragment.CardInputFragment

class CardInputContentLambda(val fragment: CardInputFragment, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The low two bits of changed equal 2 only when no input changed; only in that
                // case may the composer decide to skip, and the else branch then closes the group
                // with skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The inner content is the kind 1 variant for the same fragment, passed
                    // through rememberUpdatedFunction under a fixed key, so recompositions keep
                    // using the same slot.
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0f,
                        ComposerUtils.rememberUpdatedFunction(-1421758540, CardInputContentLambda(fragment, 1), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewState = CommonFactories.rememberLiveDataState(fragment.viewModel.state(), composer).value
                    // A null state draws nothing, but it still opens and closes a replace group
                    // whose key differs by one from the non-null branch, so the two cases never
                    // share group contents.
                    if (viewState == null) {
                        composer.startReplaceGroup(1358925565)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1358925566)
                        // Remembered callbacks are rebuilt only when their owner changes
                        val empty = androidx.compose.runtime.Composer.Empty
                        val fragmentChanged = composer.changedInstance(fragment)
                        // Remembered slots are matched by position, so this read must stay before
                        // the one for onViewEvent on every composition.
                        var onEvent = composer.rememberedValue()
                        if (fragmentChanged || onEvent === empty) {
                            // The no-argument callback is built from the fragment and the fixed
                            // value 27, and is cast to Function0 when passed on.
                            onEvent = ReceiverActionFunction(fragment, 27)
                            composer.updateRememberedValue(onEvent)
                        }
                        val vm = fragment.viewModel
                        val viewModelChanged = composer.changedInstance(vm)
                        var onViewEvent = composer.rememberedValue()
                        if (viewModelChanged || onViewEvent === empty) {
                            // A bound reference to perform, so a new view model instance yields a
                            // new callback on the next composition.
                            val performReference = vm::perform
                            composer.updateRememberedValue(performReference)
                            onViewEvent = performReference
                        }
                        val commands = fragment.viewModel.commands
                        // A fresh RequestQueueHolder wraps commands on every pass through this
                        // branch; only the two callbacks are remembered.
                        CardInputScreen.CardInputHost(
                            viewState,
                            onEvent as Function0<Unit>,
                            onViewEvent as Function1<CardInputViewEvent, Unit>,
                            RequestQueueHolder(commands),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
