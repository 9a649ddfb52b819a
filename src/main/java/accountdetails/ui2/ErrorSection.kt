/*
 * Shows an error status item on the primary background with an error title and a try-again action
 * whose tap calls the view model's onErrorRetry.
 */
package accountdetails.ui2

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import brimemex.R
import theme.ViennaColors
import status.StatusItem
import app.accountdetails.AccountDetailsViewModel

@Composable
internal fun showErrorWithRetry(viewModel: AccountDetailsViewModel) {
    // Keyed on viewModel, so the same retry lambda is kept across recompositions until the view
    // model instance changes.
    showErrorContent(remember(viewModel) { { viewModel.onErrorRetry() } })
}

@Composable
private fun showErrorContent(onRetryClick: () -> Unit) {
    StatusItem(
        modifier = Modifier.background(ViennaColors.backgroundPrimary),
        title = stringResource(R.string.brimemex_error_title),
        action = stringResource(R.string.brimemex_transfer_try_again),
        onActionClick = onRetryClick
    )
}
