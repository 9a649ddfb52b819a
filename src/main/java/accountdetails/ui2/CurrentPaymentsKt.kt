/*
 * Builds the current-payments card. CurrentPaymentsWidget observes the installment state's
 * currentPayments and, when visible, hands the model to PaymentsContent. PaymentsContent stacks up
 * to three PaymentItem rows (unpaid minimum, overdue, grace period) with dividers between present
 * rows, and adds a positive tip when the minimum payment is paid. Row and button taps both go
 * through onTopUpClick. It picks a top-up action by currency and wraps it in an OnActionItemClick
 * event for the caller.
 */
package accountdetails.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.map
import app.accountdetails.AccountDetailsViewModel
import button.ViennaMiniButton
import buttonstyle.MiniButtonStyles
import brimemex.R
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.CurrentPaymentModel
import ru.telvoro.brimemex.presentation.model.CurrentPaymentsModel
import ru.telvoro.uiext.NumberFormats
import theme.AppColors
import theme.LocalAppTypography
import tips.TipDefaults
import app.vienna.tips.ViennaTip
import text.ViennaText
import widgets.stringRes

@Composable
fun CurrentPaymentsWidget(
    viewModel: AccountDetailsViewModel,
    onButtonClick: (AccountDetailsEvent) -> Unit,
) {
    val currentPayments: CurrentPaymentsModel? =
        viewModel.installmentTsState
            .map { it.currentPayments }
            .observeAsState(null)
            .value
    // The elvis return leaves nothing composed while the model is null, both before the first
    // emission (initial null) and when the state carries no payments.
    val isVisible = currentPayments?.isVisible() ?: return
    if (isVisible) {
        PaymentsContent(
            modifier = Modifier.padding(top = 8.dp, start = 8.dp, end = 8.dp),
            model = requireNotNull(currentPayments),
            onActionButtonClick = onButtonClick
        )
    }
}

@Composable
fun PaymentItem(
    buttonContainerTestTag: String,
    model: CurrentPaymentModel,
    style: ViennaMiniButtonStyle,
    onActionButtonClick: (AccountDetailsEvent) -> Unit,
) {
    // The whole row and its button both call onTopUpClick with the same model, so either tap sends
    // an identical event.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppColors.cardBackground,
                shape = RectangleShape
            )
            .padding(vertical = 16.dp)
            .clickable { onTopUpClick(onActionButtonClick, model) }
            .testTag(tag = buttonContainerTestTag),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ViennaText(
            text = model.description,
            color = AppColors.textPrimary,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
                .testTag(tag = "current_payment_widget_text_tag"),
            style = LocalAppTypography.current.body
        )
        // The button label is the amount formatted by NumberFormats with the payment currency's
        // symbol.
        ViennaMiniButton(
            text = NumberFormats.formatAmount(
                model.currency.symbol,
                model.amount,
                2,
                false
            ),
            onClick = { onTopUpClick(onActionButtonClick, model) },
            modifier = Modifier.testTag(tag = "current_payment_widget_button_tag"),
            style = style
        )
    }
}
/**
 * Container tags tell the three rows apart in UI tests; every row reuses the same inner text and
 * button tags, so tests must scope lookups by these containers.
 */
private val UnpaidMinPaymentCell = "unpaid_min_payment_widget_tag"
private val OverduePaymentCell = "overdue_payment_widget_tag"
private val GracePeriodPaymentCell = "grace_period_payment_widget_tag"

@Composable
fun PaymentsContent(
    modifier: Modifier,
    model: CurrentPaymentsModel,
    onActionButtonClick: (AccountDetailsEvent) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.cardBackground,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is passed as an empty string rather than skipping the text.
        ViennaText(
            text = model.titleText ?: "",
            color = AppColors.textPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            style = LocalAppTypography.current.title
        )
        val unpaidMinPayment = model.unpaidMinPayment
        if (unpaidMinPayment != null) {
            PaymentItem(
                buttonContainerTestTag = UnpaidMinPaymentCell,
                model = unpaidMinPayment,
                style = MiniButtonStyles.createStyleWithDefaults(),
                onActionButtonClick = onActionButtonClick
            )
        }
        // This divider is drawn only when both neighbouring rows exist: unpaid plus overdue gives
        // one divider, while overdue alone gives none.
        if ((model.overduePayment != null) && (model.unpaidMinPayment != null)) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.75.dp),
                color = AppColors.divider
            )
        }
        val overduePayment = model.overduePayment
        if (overduePayment != null) {
            // Overdue rows alone use the accent background and content colours for the button; the
            // other two rows use library defaults.
            PaymentItem(
                buttonContainerTestTag = OverduePaymentCell,
                model = overduePayment,
                style = MiniButtonStyles.createDefaultStyle(
                    ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.accentBackground,
                        contentColor = AppColors.accentContent
                    ),
                    AppColors.accentBackground
                ),
                onActionButtonClick = onActionButtonClick
            )
        }
        // Separates the grace row from whichever rows sit above it. With all three present, two
        // dividers appear; with only unpaid and grace, one; with grace alone, none.
        if ((model.gracePeriodPayment != null) &&
            ((model.overduePayment != null) || (model.unpaidMinPayment != null))
        ) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.75.dp),
                color = AppColors.divider
            )
        }
        val gracePeriodPayment = model.gracePeriodPayment
        if (gracePeriodPayment != null) {
            PaymentItem(
                buttonContainerTestTag = GracePeriodPaymentCell,
                model = gracePeriodPayment,
                style = MiniButtonStyles.createDefaultStyle(),
                onActionButtonClick = onActionButtonClick
            )
        }
        // Only the nullness of paidMinPayment matters; none of its fields is shown, just a fixed
        // positive tip.
        if (model.paidMinPayment != null) {
            ViennaTip(
                tipHeader = stringRes(
                    R.string.brimemex_min_payment_done_title
                ),
                appearance = TipDefaults.positive
            )
        }
    }
}

/**
 * For ruble payments it emits OpenTopUps carrying the amount as a Double; any other currency gets
 * OpenTopUpsOld with the payment type as ovdInfo, and the amount is not passed.
 */
fun onTopUpClick(
    onActionButtonClick: (AccountDetailsEvent) -> Unit,
    model: CurrentPaymentModel,
) {
    val actionEntity =
        if (Currency.Factory.isRub(model.currency.id)) {
            AccountActionEntity.OpenTopUps(model.amount.toDouble())
        } else {
            AccountActionEntity.OpenTopUpsOld(
                ovdInfo = model.type
            )
        }
    onActionButtonClick(AccountDetailsEvent.OnActionItemClick(actionEntity))
}
