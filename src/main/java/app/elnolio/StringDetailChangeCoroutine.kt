/*
 * Passes one string detail change and its flag to the details interactor as a single suspending
 * call.
 */
package app.elnolio

import ru.telvoro.businessmodel.inputformdetails.CustomDetailChangedData

class StringDetailChangeCoroutine(
    private val viewModel: InputFormViewModel,
    private val data: CustomDetailChangedData.CustomStringDetailChangedData,
    private val flag: Boolean
) {
    suspend fun run() {
        viewModel.detailsInteractor.onDetailChanged(data, flag)
    }
}
