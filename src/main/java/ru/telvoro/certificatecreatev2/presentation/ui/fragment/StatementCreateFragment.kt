/*
 * Main host of the statement creation flow. When its view is created it asks the view model for
 * statements, then reacts to state: an error uiState shows an error bottom sheet, a ShareFile save
 * event shares the file, and close or success events pop navigation. Every user action and result
 * goes through StatementCreateViewModel.perform as a StatementCreateEvent.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.fragment.findNavController
import composeview.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import app.certificate6.StatementCreateViewModel

/**
 * Экран создания выписки - основной флоу.
 *
 * @property viewModel Вьюмодель.
 */

internal class StatementCreateFragment :
    CoreMvvmFragment<StatementCreateState, StatementCreateEvent, StatementCreateViewModel>() {

    /**
     * Fragment-scoped view model from Koin's viewModel() delegate.
     */
    override val viewModel: StatementCreateViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent in onCreateView and not in onCreate, so every time the view is re-created, for
        // example on return from the back stack, statements are requested again.
        viewModel.perform(StatementCreateEvent.GetStatements)

        return composeView {
            val state by viewModel.state().collectAsState()
            val context = LocalContext.current

            // This fragment draws a sheet only for the error state; in every other uiState this
            // part of the composition draws nothing.
            when (val uiState = state.uiState) {
                is StatementCreateUiState.StatementErrorUiState -> {
                    // Next is disabled on the error sheet; the cross button sends CloseClicked,
                    // which ends in navigateUp further below.
                    BottomSheet(
                        title = uiState.title,
                        description = uiState.description,
                        image = uiState.image,
                        button = uiState.button,
                        nextIsEnable = false,
                        crossButtonVisibility = true,
                        closeClicked = {
                            viewModel.perform(StatementCreateEvent.CloseClicked)
                        }
                    )
                }

                else -> Unit
            }

            // Checked on each composition: while saveEvent is ShareFile, the file is shared with
            // the composition's context and then Success is reported.
            when (val event = state.saveEvent) {
                is StatementCreateSaveEvent.ShareFile -> {
                    shareFile(context, event.file)
                    viewModel.perform(StatementCreateEvent.Success)
                }

                else -> Unit
            }

            // Reacts to the event field carried in the state and not to uiState, so navigation
            // happens once per event and not on every recomposition.
            SingleEventEffect(viewModel.state()) {
                when (it.event) {
                    // Both CloseClicked and Success leave the flow in the same way, by popping
                    // this destination.
                    StatementCreateEvent.CloseClicked -> {
                        findNavController().navigateUp()
                    }
                    StatementCreateEvent.Success -> {
                        findNavController().navigateUp()
                    }
                    else -> Unit
                }
            }
        }
    }
}
