/*
 * Suspends until the view model returns its product list, then hands that list back inside a
 * ListFormatter.
 */
package app.referral

import app.util2.ListFormatter
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState

class FetchListLambda(private val viewModel: ProgramOverviewViewModel) {

    suspend operator fun invoke(): ListFormatter<ProgramOverviewState.Content.ProgramProductData> {
        val list = viewModel.loadProducts()
        return ListFormatter(list)
    }
}
