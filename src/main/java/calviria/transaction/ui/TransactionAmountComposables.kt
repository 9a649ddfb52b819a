/*
 * Renders a transaction amount as a large heading. The movement direction picks both the
 * sign-wrapping string resource and the colour, while a refused status overrides the colour only.
 */
package calviria.transaction.ui

import androidx.compose.runtime.Composable
import theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.ui.text.Text
import androidx.compose.ui.res.stringResource
import calviria.ui4.TorteRixStrings
import java.math.BigDecimal
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.uiext.NumberFormats

@Composable
fun AmountText(
    movementType: TransactionEntity.TransactionMovementType,
    status: TransactionEntity.TransactionStatus,
    amount: BigDecimal,
) {
    // Both branches format the amount in the same way with no currency. Only the string resource
    // that wraps it differs, so the sign comes from the resource and not from the number.
    val text = when (movementType) {
        TransactionEntity.TransactionMovementType.CREDIT -> stringResource(TorteRixStrings.corporate_card_transaction_credit_sign, NumberFormats.formatAmount(null, amount, 3, false))
        TransactionEntity.TransactionMovementType.DEBIT -> stringResource(TorteRixStrings.corporate_card_transaction_debit_sign, NumberFormats.formatAmount(null, amount, 3, false))
    }

    // Refused transactions are greyed out regardless of direction
    val color = if (status == TransactionEntity.TransactionStatus.REFUSED){
        ColorTokens.inactiveContent
    } else when (movementType) {
        TransactionEntity.TransactionMovementType.CREDIT -> ColorTokens.positiveContent()
        TransactionEntity.TransactionMovementType.DEBIT -> ColorTokens.primaryContent()
    }

    // The style is read from the current composition local, so it follows whichever typography the
    // enclosing theme provides.
    Text(
        text = text,
        color = color,
        style = LocalViennaTypography.current.h1,
    )
}
