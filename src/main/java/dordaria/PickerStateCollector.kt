/*
 * Forwards picker selections into the form's DocumentTypeSelectionInteractor and suspends for as
 * long as collection runs.
 */
package dordaria

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapLatest
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel

class PickerStateCollector(
    private val formViewModel: DordaRiaViewModel,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(viewModel: PickerFieldViewModel?) {
        // A null view model returns at once. Otherwise selectDocumentType runs only when the
        // selected item's id changes, null included, and collectLatest cancels an unfinished call
        // once a newer id arrives.
        viewModel?.state
            ?.distinctUntilChangedBy { it.selectedItem }
            ?.mapLatest { it.selectedItem }
            ?.distinctUntilChangedBy { it?.id }
            ?.collectLatest { formViewModel.documentTypeSelectionInteractor.selectDocumentType(it) }
    }
}
