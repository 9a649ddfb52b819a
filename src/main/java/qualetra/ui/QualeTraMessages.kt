/*
 * Provides two full-screen status messages for the calculation flow, both built on the shared
 * message screens. One reports a missing credit limit, using a caller-supplied subtitle and no
 * icon. The other reports a payment in progress, using fixed texts and an in-progress icon.
 */
package qualetra.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.torratix.QualeTraStrings
import app.resources8.ViennaIconIds
import app.status.messageScreen
import app.status.messageScreenWithIcon
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent

/**
 * Сообщение об отсутствии кредитного лимита.
 */
@Composable
internal fun noCreditLimitMessage(subtitle: String, onEvent: (QualeTraCalcEvent) -> Unit) {
    messageScreen(
        onEvent,
        modifier = null,
        stringResource(QualeTraStrings.qualetra_no_credit_limit),
        description = subtitle,
        iconPainter = null
    )
}

@Composable
internal fun processingPaymentMessage(
    onEvent: (QualeTraCalcEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the no-credit-limit message, both the title and the description come from string
    // resources, and the caller's modifier is forwarded.
    messageScreenWithIcon(
        onEvent,
        modifier = modifier,
        stringResource(QualeTraStrings.qualetra_processing_the_payment),
        description = stringResource(QualeTraStrings.qualetra_processing_the_payment_subtitle),
        iconPainter = painterResource(ViennaIconIds.vienna_icon_in_progress)
    )
}
