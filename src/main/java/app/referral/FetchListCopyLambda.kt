package app.referral

import app.util2.ListFormatter

class FetchListCopyLambda(private val viewModel: ProgramOverviewViewModel) {

    /**
     * Same body as FetchListLambda. LaunchAsyncLambda runs this one.
     */
    suspend operator fun invoke(): ListFormatter<ProgramOverviewState.Content.ProgramProductData> {
        val list = viewModel.loadProducts()
        return ListFormatter(list)
    }
}
