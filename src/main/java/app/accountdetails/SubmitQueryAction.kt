/*
 * Passes the query to the router and then clears the query held in state.
 */
package app.accountdetails

internal class SubmitQueryAction(
    private val viewModel: AccountDetailsViewModel
) {
    suspend fun run(query: String) {
        viewModel.router.submitQuery(query)
        viewModel.updateState { copy(query = "") }
    }
}
