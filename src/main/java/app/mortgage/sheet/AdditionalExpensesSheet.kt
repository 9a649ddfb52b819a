/*
 * Sheet content that renders the additional-expenses model inside a ContainerCard, with
 * AdditionalExpensesHeader as the card header.
 */
package app.mortgage.sheet

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.additionalexpenses.AdditionalExpensesModel

@Composable
fun AdditionalExpensesSheet(model: AdditionalExpensesModel) {
    ContainerCard(
        header = { AdditionalExpensesHeader() }
    ) {
        renderAdditionalExpenses(
            model = model
        )
    }
}
