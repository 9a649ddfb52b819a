/*
 * Renders a payment progress card. PaymentWidget wraps the content in a full-width card with fixed
 * padding, one shadow and a background color. PaymentProgress shows the remaining and full
 * amounts, a progress bar driven by paidPercent and a description text. AmountsRow lays the two
 * amount texts out in one row.
 */
package privivo.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.progressbar.DefaultProgressBarStyle
import app.shadow.CardShadow
import app.operators.ui.ProgressIndicator
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcard
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.AppText
import app.utils.formattedStringRes
import app.utils.stringRes
import ru.telvoro.privivo.R
import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetModel
import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetState

@Composable
fun PaymentWidget(
    modifier: Modifier = Modifier,
    state: PaymentWidgetState,
) {
    // PaddingValues takes start, top, end, bottom, giving 16dp at the sides and 20dp above and
    // below.
    ViennaUcard(
        modifier
            .fillMaxWidth(),
        UcardDefaults.size(
            contentPadding = PaddingValues(16.dp, 20.dp, 16.dp, 20.dp),
            minHeight = 60,
        ),
        listOf(CardShadow(8)),
        UcardDefaults.colors(ColorTokens.backgroundColor),
    ) { ->
        PaymentWidgetContent(state)
    }
}

@Composable
fun PaymentProgress(model: PaymentWidgetModel) {
    // The remaining amount comes first in the large title style, and the full amount follows it.
    AmountsRow(model.remainedAmount, model.fullAmount)
    ProgressIndicator(
        progress = model.paidPercent,
        style = DefaultProgressBarStyle(ColorTokens.progressColor, ColorTokens.progressTrackColor),
    )
    AppText(
        text = stringRes(R.string.privivo_details_penalty_widget_description),
        color = ColorTokens.textColor,
        style = LocalViennaTypography.current.body,
    )
}

@Composable
fun AmountsRow(
    paid: String,
    total: String,
) {
    // Both texts align by baseline so the larger title and the smaller body text sit on one line.
    // The trailing space after paid separates it from the templated total.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) { ->
        AppText(
            text = paid + " ",
            modifier = Modifier.alignByBaseline(),
            color = ColorTokens.textColor,
            style = LocalViennaTypography.current.title,
        )

        AppText(
            text = formattedStringRes(R.string.privivo_details_penalty_widget_from_amount_template, total),
            modifier = Modifier.alignByBaseline(),
            color = ColorTokens.textColor,
            style = LocalViennaTypography.current.body,
        )
    }
}
