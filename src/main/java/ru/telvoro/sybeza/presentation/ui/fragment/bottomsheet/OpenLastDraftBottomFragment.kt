/*
 * Shows the open-last-draft sheet in Compose, driven by the PromoDetailsViewModel owned by the
 * parent fragment rather than by one of its own.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.connection.createComposeContentForBottomSheet
import app.mortgage2.OpenLastDraftSheetContent
import mortgage.viewmodel.PromoDetailsViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsEvent
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsState

internal class OpenLastDraftBottomFragment :
    CoreMvvmFragment<PromoDetailsState, PromoDetailsEvent, PromoDetailsViewModel>() {

    /**
     * Store, factory and extras all come from the parent fragment, so this sheet gets the parent's
     * instance. requireParentFragment throws if the sheet is not hosted under a fragment.
     */
    override val viewModel: PromoDetailsViewModel
        by ViewModelLazy(
            viewModelClass = PromoDetailsViewModel::class,
            storeProducer = { requireParentFragment().viewModelStore },
            factoryProducer = { requireParentFragment().sybeZaViewModelsFactory(this::viewModel) },
            extrasProducer = { requireParentFragment().defaultViewModelCreationExtras }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeContentForBottomSheet {
            // Reading viewModel here is what first resolves the lazy, so the parent fragment must
            // already exist at this point.
            OpenLastDraftSheetContent(viewModel = viewModel)
        }
    }
}
