/*
 * Supplies a Compose content lambda whose param picks one of two bodies. Param 0 draws a Vienna
 * surface and hands it a remembered instance of this same class with param 1 as its content. Any
 * other param reads the fragment view model's state and draws BranchSelectionScreen with it. Both
 * bodies let the composer skip when flags report no change, and the inner body draws nothing until
 * the state is non-null.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambdas

import androidx.compose.runtime.Composer
import app.address.BranchSelectionViewModel
import app.ui.compose.BranchSelectionScreen
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import command.CommandsQueueHolder
import ru.telvoro.talsara.presentation.model.event.BranchSelectionEvent
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState
import ru.telvoro.talsara.presentation.ui.fragment.BranchSelectionFragment
import app.cache.state.ComposerUtils

class BranchSelectionContentLambda(
    val fragment: BranchSelectionFragment,
    val param: Int
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (param) {
            0 -> {
                // When the two low bits of flags equal 2, the caller reports unchanged input, so
                // shouldExecute may return false and the previous output is kept. For example,
                // flags 2 can skip and flags 0 runs.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    viennaSurface(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberComposableLambda(1216972360, BranchSelectionContentLambda(fragment, 1), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val viewModelLazy = fragment.viewModel
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val state = w2.a_2.r((viewModelLazy.value as BranchSelectionViewModel).state(), composer)
                        .value as BranchSelectionState?
                    if (state != null) {
                        // The non-null and null branches open groups with different keys, so the
                        // composer replaces the group's slots rather than reusing them when state
                        // appears or disappears.
                        composer.startReplaceGroup(1004744748)
                        val viewModel = viewModelLazy.value as BranchSelectionViewModel
                        // the event handler is remembered per view model instance
                        val changed = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        if (changed || onEvent == androidx.compose.runtime.Composer.Empty) {
                            onEvent = viewModel::perform
                            composer.updateRememberedValue(onEvent)
                        }
                        // A fresh CommandsQueueHolder wraps the view model's commands on each pass
                        // that runs.
                        val commands = (viewModelLazy.value as BranchSelectionViewModel).commands
                        BranchSelectionScreen(
                            state,
                            onEvent as Function1<BranchSelectionEvent, Unit>,
                            CommandsQueueHolder(commands),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1005004218)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
