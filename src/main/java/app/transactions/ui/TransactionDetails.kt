/*
 * Places transaction details in a ContainerCard that uses the lower dynamic background color and a
 * back-button nav bar titled with the shared details string.
 */
package app.transactions.ui

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import theme.ColorTokens
import ru.telvoro.brarelin.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun TransactionDetails(details: TransactionDetailsModel) {
    ContainerCard(
        color = ColorTokens.dynamicColorLowerB(),
        navigationContent = { BackButton(titleRes = R.string.background_function_details, color = ColorTokens.navBarColor()) { } },
        content = {
            details
        }
    )
}
