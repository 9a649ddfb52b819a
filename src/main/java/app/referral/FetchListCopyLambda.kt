/*
 * Loads the program products from the view model and returns that list wrapped in a ListFormatter.
 */
package app.referral

import app.util2.ListFormatter
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState

class FetchListCopyLambda(private val viewModel: ProgramOverviewViewModel) {

    suspend operator fun invoke(): ListFormatter<ProgramOverviewState.Content.ProgramProductData> {
        val list = viewModel.loadProducts()
        return ListFormatter(list)
    }
}
