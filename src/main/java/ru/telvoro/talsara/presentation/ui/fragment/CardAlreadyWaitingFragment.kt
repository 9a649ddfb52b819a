/*
 * Shows the card-already-waiting screen in Compose and carries out the view-model commands that
 * need the fragment. A permission request command is launched through an activity-result launcher,
 * and the result goes back to the view model.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.b1_2
import app.address.CardAlreadyWaitingViewModel
import composeview.createComposeView
import app.lambdas.CardAlreadyWaitingContent
import ru.telvoro.core.mvvm.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.command.CardAlreadyWaitingCommand
import ru.telvoro.talsara.presentation.model.event.CardAlreadyWaitingEvent
import ru.telvoro.talsara.presentation.model.state.CardAlreadyWaitingState

internal class CardAlreadyWaitingFragment : CoreMvvmFragment<CardAlreadyWaitingState, CardAlreadyWaitingEvent, CardAlreadyWaitingViewModel>() {

    override val viewModel: CardAlreadyWaitingViewModel by viewModel()

    /**
     * The launcher is registered in a field initializer because activity-result launchers must be
     * registered before the fragment reaches STARTED. Its callback forwards the result to
     * viewModel.onActivityResult.
     */
    private val resultLauncher = registerForActivityResult(b1_2(1)) { result ->
        viewModel.onActivityResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { CardAlreadyWaitingContent(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.commands.observe(this) { command ->
            when (command) {
                is CardAlreadyWaitingCommand.RequestPermissions -> resultLauncher.launch(command.permissions)
            }
        }
    }

}
