/*
 * Runs one view-model action picked by switchId. Branches 0 and 1 collect interactor flows and
 * stay suspended while those flows run: 0 passes set-value events to SearchEventCollector, and 1
 * opens the final screen. Branch 2 reports the current search value, 3 submits, and 4 calls
 * observeLoadFormValues.
 */
package app.elnolio

import ru.telvoro.businessmodel.inputformdetails.CustomSearchChangedValueData

class FormLoadCoroutine(private val switchId: Int, private val viewModel: InputFormViewModel) {

    suspend fun run() {
        // Any value outside 0..4, negatives included, falls to the else branch, which sets the
        // form to not editable.
        when (switchId) {
            0 -> {
                viewModel
                    .detailsInteractor
                    .observeSetValueForm()
                    .collect(SearchEventCollector(viewModel))
            }
            1 -> {
                viewModel
                    .detailsInteractor
                    .observeNavigation()
                    .collect {
                        // Each navigation emission opens the final screen, and the emitted value
                        // is ignored.
                        viewModel.openFinalScreen()
                    }
            }
            2 -> {
                viewModel.detailsInteractor.onSearchValueChanged(
                    CustomSearchChangedValueData(
                        viewModel.inputForm.id,
                        viewModel.currentValue
                    )
                )
            }
            3 -> {
                viewModel.submit(true)
            }
            4 -> {
                viewModel.detailsInteractor.observeLoadFormValues()
            }
            else -> {
                viewModel.detailsInteractor.setEditable(false)
            }
        }
    }
}
