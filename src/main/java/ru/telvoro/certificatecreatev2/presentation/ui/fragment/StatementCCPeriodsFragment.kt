/*
 * Bottom sheet step of statement creation where the user picks a period type. It renders only
 * while the view model's uiState is StatementPeriodsUiState, and it draws nothing in any other
 * state. Switch changes and the create button go back to StatementCreateViewModel as
 * StatementCreateEvent values.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import composeview.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import app.certificate6.StatementCreateViewModel

/**
 * Экран создания выписки - выбор периода.
 *
 * @property viewModel Вьюмодель.
 */
internal class StatementCCPeriodsFragment :
    CoreMvvmFragment<StatementCreateState, StatementCreateEvent, StatementCreateViewModel>() {

    /**
     * Resolved through Koin's viewModel() delegate, which scopes the instance to this fragment.
     */
    override val viewModel: StatementCreateViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Plain collectAsState keeps collecting for as long as this composition is alive.
            val state by viewModel.state().collectAsState()

            // For any other uiState the composable returns early and nothing is drawn for this
            // frame.
            val uiState = when (val uiState = state.uiState) {
                is StatementCreateUiState.StatementPeriodsUiState -> uiState
                else -> return@composeView
            }

            BottomSheet(
                title = uiState.title,
                description = uiState.description,
                image = uiState.image,
                switch = {
                    SwitchOptions(
                        initialOption = state.initialPeriodType.name,
                        options = uiState.periodTypes
                    ) {
                        // The switch reports the chosen option, and ChangePeriodType passes it on;
                        // the switch starts from the name of initialPeriodType.
                        viewModel.perform(StatementCreateEvent.ChangePeriodType(it))
                    }
                },
                onCreateCLicked = {
                    viewModel.perform(StatementCreateEvent.CreateClicked)
                }
            )
        }
    }
}
