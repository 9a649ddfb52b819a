/*
 * Supplies the Compose content of the password screen, with kind choosing between two roles. Kind
 * 0 draws a vienna surface around a kind 1 instance of this class. Any other kind observes the
 * state of the fragment's lazily created view model. It draws nothing while that state is null,
 * and otherwise renders PasswordScreen.Screen with the command queue and a remembered event
 * callback. Each role may be skipped by the composer when nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.viewmodel6

import app.cache.state.ComposerUtils
import androidx.compose.runtime.Composer
import app.codeword.ui.PasswordScreen
import app.common.util.CommonFactories
import app.livedata.RequestQueueHolder
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.sso.presentation.event.PasswordViewEvent
import ru.telvoro.sso.presentation.ui.fragment.PasswordV2Fragment

class PasswordContentLambda(val fragment: PasswordV2Fragment, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The composer runs the body unless the low two bits of changed are 2, meaning no
                // input changed and skipping is allowed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The surface content is this class with kind 1, wrapped by
                    // rememberUpdatedFunction under a fixed key.
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0f,
                        ComposerUtils.rememberUpdatedFunction(-1086118320, PasswordContentLambda(fragment, 1), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Only the Lazy holder is read here. The view model is first resolved through
                // value inside the executing branch, and the repeated value reads below return
                // that same instance.
                val viewModelLazy = fragment.viewModelLazy
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewState = CommonFactories.rememberLiveDataState(viewModelLazy.value.state(), composer).value
                    // The null branch still opens and closes a replace group, keyed one below the
                    // non-null branch, so the two cases stay separate groups.
                    if (viewState == null) {
                        composer.startReplaceGroup(1732852234)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1732852235)
                        val commands = viewModelLazy.value.commands
                        // The queue holder is created fresh on every pass; unlike the callback it
                        // is not remembered.
                        val requestQueue = RequestQueueHolder(commands)
                        val viewModel = viewModelLazy.value
                        // The event callback is rebuilt only when the view model changes
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onViewEvent = composer.rememberedValue()
                        if (viewModelChanged || onViewEvent === androidx.compose.runtime.Composer.Empty) {
                            val performReference = viewModel::perform
                            composer.updateRememberedValue(performReference)
                            onViewEvent = performReference
                        }
                        // Screen takes the queue before the callback, in the opposite order from
                        // the other screens' content.
                        PasswordScreen.Screen(
                            viewState,
                            requestQueue,
                            onViewEvent as Function1<PasswordViewEvent, Unit>,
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
