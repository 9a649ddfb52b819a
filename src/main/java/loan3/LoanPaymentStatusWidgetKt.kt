/*
 * Shows a payment status tip with the model's title and subtitle, inset 8 dp horizontally, taking
 * its appearance from the status type.
 */
package loan3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.loandetails.presentation.model.LoanPaymentStatusWidgetModel
import ru.telvoro.loandetails.presentation.model.LoanPaymentStatusWidgetModel.PaymentStatusType
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTip

@Composable
fun statusWidget(model: LoanPaymentStatusWidgetModel) {
    ViennaTip(
        modifier = Modifier.padding(horizontal = 8.dp),
        title = model.title,
        subtitle = model.subtitle,
        appearance = when (model.style) {
            // Each status type maps to exactly one tip appearance: positive to accent, neutral to
            // dark, negative to inverse; a new type needs its own branch here.
            PaymentStatusType.POSITIVE -> DefaultTipsFactory.accentAppearance()
            PaymentStatusType.NEUTRAL -> DefaultTipsFactory.darkAppearance()
            PaymentStatusType.NEGATIVE -> DefaultTipsFactory.inverseAppearance()
        }
    )
}
