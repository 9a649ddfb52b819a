/*
 * Starts a products load for the view model. It makes sure filters are loaded, builds a request
 * from their defaults when none is given, and replaces any running collection job with a newly
 * launched one.
 */
package app.finpicker.ui2

import app.auth7.ErrorConsumer
import app.coroutines11.MultiBodySuspendLambda
import ru.telvoro.finpicker.domain.entity.ProductsRequestEntity

class ProductsRequestLambda(
    private val fromCache: Boolean,
    private val viewModel: FinPickerViewModel,
    private val request: ProductsRequestEntity?,
) {
    suspend fun invoke() {
        if (!fromCache) {
            // Filters are reloaded unless fromCache is true; either way a null filters value
            // afterwards throws.
            viewModel.loadFilters()
        }
        val filters = viewModel.filters ?: throw IllegalArgumentException("Required value was null.")
        // With no request passed, the body uses the default term and pairs each option's value
        // with its default value.
        val request = request ?: ProductsRequestEntity(
            FinPickerViewModel.createRequestBody(
                term = filters.terms.defaultTerm,
                filterValues = filters.options.map { option -> option.value to option.defaultValue },
            ),
        )
        val job = viewModel.collectionJob
        // Cancelling the old job first keeps only one collection running, because the new job
        // overwrites collectionJob below.
        if (job != null) {
            job.cancel(null)
        }
        val launchCoroutine = viewModel.launchCoroutine(
            ErrorConsumer(viewModel, 11),
            MultiBodySuspendLambda(viewModel, request, null, 15),
        )
        viewModel.collectionJob = launchCoroutine
    }
}
