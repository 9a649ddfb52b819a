/*
 * Bottom sheet step of statement creation where the user picks dates on a calendar. It draws only
 * while uiState is StatementDatesUiState and reads its title, description, image and optional date
 * selection type from that state. The create, back and close actions are sent to
 * StatementCreateViewModel as events, so the view model decides what happens next.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import composeview.composeView
import util.LazyFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import app.certificate6.StatementCreateViewModel

/**
 * Экран создания выписки - выбор дат.
 *
 * @property viewModel Вьюмодель.
 */

internal class StatementCalendarFragment :
    CoreMvvmFragment<StatementCreateState, StatementCreateEvent, StatementCreateViewModel>() {

    /**
     * Fragment-scoped view model obtained from Koin.
     */
    override val viewModel: StatementCreateViewModel by viewModel()

    /**
     * The calendar factory is created once on first access through LazyFactory and is reused
     * across recompositions.
     */
    val calendarFactory by LazyFactory.create {
        monthCalendarFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            val state by viewModel.state().collectAsState()

            // Any uiState other than StatementDatesUiState ends this composition with no sheet
            // drawn.
            val uiState = when (val uiState = state.uiState) {
                is StatementCreateUiState.StatementDatesUiState -> uiState
                else -> return@composeView
            }

            // Next is always enabled and both navigation bars are hidden. Back sends
            // ChangeStatementDates and does not pop the fragment, and the cross button sends
            // CloseClicked.
            BottomSheet(
                title = uiState.title,
                description = uiState.description,
                image = uiState.image,
                content = {
                    uiState.dateSelectType?.let {
                        // The calendar appears only when dateSelectType is not null; if it is
                        // null, the sheet shows no calendar content.
                        calendarFactory.Calendar(
                            modifier = Modifier,
                            dateSelectType = uiState.dateSelectType
                        )
                    }
                },
                nextIsEnable = true,
                hideNavigationBar = true,
                hideContentNavigationBar = true,
                onCreateCLicked = {
                    viewModel.perform(StatementCreateEvent.CreateClicked)
                },
                onBack = {
                    viewModel.perform(StatementCreateEvent.ChangeStatementDates)
                },
                crossButtonVisibility = true,
                closeClicked = {
                    viewModel.perform(StatementCreateEvent.CloseClicked)
                },
            )
        }
    }
}
