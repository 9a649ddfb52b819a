/*
 * Hosts the deal-documents sheet in a Compose view driven by a Koin-provided view model. State
 * flows from the view model's LiveData into DealDocumentsSheet, and the sheet's events flow back
 * through perform.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.mortgage.sheet.DealDocumentsSheet
import composeview.composeView
import app.sybeza.viewmodel.DealDocumentsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsState

class DealDocumentsBottomSheetFragment :
    CoreMvvmFragment<DealDocumentsState, DealDocumentsEvent, DealDocumentsViewModel>() {

    /**
     * Koin resolves this lazily on first access, which here happens when the composition first
     * runs, not at fragment creation.
     */
    override val viewModel: DealDocumentsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView { DealDocumentsContent(viewModel) }

    /** The sheet drawn from the view model's state; nothing is drawn until the first state arrives. */
    @Composable
    private fun DealDocumentsContent(viewModel: DealDocumentsViewModel) {
        val state = viewModel.state().observeAsState().value ?: return
        // This recomposes on each new state emission, and the method reference sends every event
        // to this same view model instance.
        DealDocumentsSheet(state, viewModel::perform)
    }
}
