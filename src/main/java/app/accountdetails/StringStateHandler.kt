/*
 * Writes the received string into state as accountId, keeping every other field unchanged.
 */
package app.accountdetails

class StringStateHandler(
    val viewModel: AccountDetailsViewModel
) {
    suspend operator fun invoke(value: String) {
        viewModel.updateState {
            copy(accountId = value)
        }
    }
}
