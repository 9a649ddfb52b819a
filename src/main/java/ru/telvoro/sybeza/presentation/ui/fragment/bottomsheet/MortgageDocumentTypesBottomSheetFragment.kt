/*
 * Specializes the shared selection sheet for required document types and sends the choice to the
 * activity's navigation host, not to the view model. A click builds a DocumentTypeResultModel from
 * the item's code and the view model's coBorrowerDetailsModel. That model goes into a bundle under
 * the result key, which is passed with the request key to the nav host's childFragmentManager.i0.
 * hideAllBottomSheets is then called. No state is rendered and no command observer is attached.
 * onViewCreated only sets the header.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.View
import app.bundle.BundleFactory
import app.net.cache.ViewModelInitializer
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypeResultModel
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypesEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypesState
import ru.telvoro.sybeza.presentation.ui.activity.MortgageFragmentsActivity
import ru.telvoro.uiext.setShownState
import sybeza.bottomsheet.DocumentTypesViewModel

class MortgageDocumentTypesBottomSheetFragment :
    MortgageSelectionBottomSheetFragment<DocumentTypesState, DocumentTypesEvent>() {

    companion object {
        const val requestCode = 0
    }

    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(10, this, this))

    override val viewModel: DocumentTypesViewModel get() =
        viewModelLazy.value as DocumentTypesViewModel

    override fun onItemClickCallback(item: BottomSheetItemType) {
        // The cast throws ClassCastException for any item other than a RequiredDocumentItem.
        val documentType = (item as BottomSheetItemType.RequiredDocumentItem).code

        // The host activity must be a MortgageFragmentsActivity. The bundle goes to the nav host's
        // childFragmentManager, not to this fragment's.
        val host = (requireActivity() as MortgageFragmentsActivity).navHostFragment
        val resultModel = DocumentTypeResultModel(
            documentType,
            (viewModelLazy.value as DocumentTypesViewModel).coBorrowerDetailsModel
        )
        // Both key strings must match the receiving side exactly. The sheets are hidden only after
        // this call, so the bundle is already handed over by then.
        host.childFragmentManager.i0(
            BundleFactory.bundleOf("document_type_needs_to_open_result_event" to resultModel),
            "document_type_needs_to_open_request_key",
        )
        (requireActivity() as MortgageFragmentsActivity).hideAllBottomSheets()
    }

    // Nothing to render from the state here
    override fun renderState(state: DocumentTypesState) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base setup in super.onViewCreated, so the title is replaced and the
        // description is emptied and hidden.
        viewBinding.run {
            titleTextView.setText(getString(SybeZaStringIds.sybeza_documents_title))
            descriptionTextView.run {
                text = null
                setShownState(false)
            }
        }
    }

}
