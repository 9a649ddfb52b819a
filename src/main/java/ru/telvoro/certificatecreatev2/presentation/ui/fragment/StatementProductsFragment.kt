/*
 * Bottom sheet step of statement creation where the user picks a product and a card. It draws only
 * while uiState is StatementProductsUiState. The title and description come from uiState when the
 * requisites are correct; otherwise error texts are chosen by RequisiteErrorState and, for the
 * bank case, by the card type of initialStatementCardId. Switch changes, card taps and the create
 * button are sent to StatementCreateViewModel as events.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import composeview.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.core.view.CoreMvvmFragment
import app.certificate6.StatementCreateViewModel

/**
 * Экран создания выписки - выбор продукта.
 *
 * @property viewModel Вьюмодель.
 */
internal class StatementProductsFragment :
    CoreMvvmFragment<StatementCreateState, StatementCreateEvent, StatementCreateViewModel>() {

    /**
     * Koin view model scoped to this fragment.
     */
    override val viewModel: StatementCreateViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            val state by viewModel.state().collectAsState()

            // Any other uiState ends the composition early with nothing drawn.
            val uiState = when (val uiState = state.uiState) {
                is StatementCreateUiState.StatementProductsUiState -> uiState
                else -> return@composeView
            }

            // The provider is created once per composition and reused when the title and
            // description are recomputed.
            val stringProvider = remember { stringProvider() }
            // Recomputed only when requisiteErrorState changes. The when is used as a value, so
            // adding a new RequisiteErrorState case means adding a branch here and in the
            // description below.
            val title = remember(uiState.requisiteErrorState) {
                when (uiState.requisiteErrorState) {
                    RequisiteErrorState.Correct -> uiState.title
                    RequisiteErrorState.IsBankState -> stringProvider.getString(StringKey.IsCertificateError)
                    RequisiteErrorState.IsTransit -> stringProvider.getString(StringKey.IsTransit)
                }
            }

            // Keyed on the error state and the initial card id, because the bank-error text
            // depends on both. Example: IsBankState with an id whose label maps to CREDIT_CARD
            // gives CertificateTypeError1, and any other card type gives CertificateTypeError1_1.
            val description = remember(uiState.requisiteErrorState, state.initialStatementCardId) {
                when (uiState.requisiteErrorState) {
                    RequisiteErrorState.Correct -> uiState.description
                    RequisiteErrorState.IsBankState -> {
                        if (StatementCardType.getByLabel(state.initialStatementCardId) == StatementCardType.CREDIT_CARD) {
                            stringProvider.getString(StringKey.CertificateTypeError1)
                        } else {
                            stringProvider.getString(StringKey.CertificateTypeError1_1)
                        }
                    }
                    RequisiteErrorState.IsTransit -> stringProvider.getString(StringKey.IsTransitDescription)
                }
            }

            // Whether the next step is enabled comes straight from uiState; cardMapping and image
            // are passed through unchanged.
            BottomSheet(
                title = title,
                description = description,
                nextIsEnable = uiState.nextIsEnable,
                cardMapping = uiState.cardMapping,
                image = uiState.image,
                switch = {
                    SwitchOptions(
                        initialOption = state.initialStatementCardId,
                        options = uiState.switch
                    ) {
                        // The switch starts at initialStatementCardId and reports each new choice
                        // as ChangeSwitch; a card tap is sent as StatementCardSelected.
                        viewModel.perform(StatementCreateEvent.ChangeSwitch(it))
                    }
                },
                onStatementCardClicked = {
                    viewModel.perform(StatementCreateEvent.StatementCardSelected(it))
                },
                onCreateCLicked = {
                    viewModel.perform(StatementCreateEvent.CreateClicked)
                }
            )
        }
    }
}
