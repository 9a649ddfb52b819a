/*
 * Supplies the Compose content of the enter-short-code screen, with kind choosing between two
 * roles. Kind 0 draws a vienna surface that hosts a kind 1 instance of this class. Any other kind
 * observes the fragment's view model state. It draws nothing while that state is null, and
 * otherwise renders SignInContent with a remembered event callback, the view model's command queue
 * and a sheet content lambda. Either role can be skipped by the composer when its inputs are
 * unchanged.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.viewmodel6

import app.cache.state.ComposerUtils
import androidx.compose.runtime.Composer
import app.cardorder.ui.SheetContentLambda
import app.codeword.ui.SignInContent
import app.common.util.CommonFactories
import app.livedata.RequestQueueHolder
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.sso.presentation.event.EnterShortCodeViewEvent
import ru.telvoro.sso.presentation.ui.fragment.EnterShortCodeFragment

class EnterShortCodeContentLambda(val fragment: EnterShortCodeFragment, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Execution is required when the low two bits of changed are not 2, meaning some
                // input changed; otherwise the composer may skip and skipToGroupEnd closes the
                // group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The surface's content is this class again with kind 1, registered under a
                    // fixed key so the same slot is reused on recomposition.
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0f,
                        ComposerUtils.rememberUpdatedFunction(-988424176, EnterShortCodeContentLambda(fragment, 1), composer),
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
                    // Null and non-null states use replace groups with adjacent keys, so content
                    // built for a state is dropped cleanly when the state goes back to null.
                    if (viewState == null) {
                        composer.startReplaceGroup(151279525)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(151279526)
                        val viewModel = fragment.viewModel
                        // The event callback is rebuilt only when the view model changes
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onViewEvent = composer.rememberedValue()
                        if (viewModelChanged || onViewEvent === androidx.compose.runtime.Composer.Empty) {
                            // Storing the bound perform reference keeps the same callback object
                            // across recompositions until the view model instance changes.
                            val performReference = viewModel::perform
                            composer.updateRememberedValue(performReference)
                            onViewEvent = performReference
                        }
                        val commands = fragment.viewModel.commands
                        // Besides the state and callback, SignInContent gets a RequestQueueHolder
                        // rebuilt on every pass and a SheetContentLambda for this fragment with
                        // kind 6 under its own fixed key.
                        SignInContent(
                            viewState,
                            onViewEvent as Function1<EnterShortCodeViewEvent, Unit>,
                            RequestQueueHolder(commands),
                            ComposerUtils.rememberUpdatedFunction(-1123477526, SheetContentLambda(fragment, 6), composer),
                            composer,
                            3072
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
