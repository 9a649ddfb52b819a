/*
 * Renders an installment info screen as a column: a localized monthly-payment label, the payment
 * amount, a next-payment block wrapped in a tooltip, and a row of up to two action buttons. All
 * displayed state comes from InfoScreenModel and its nested models. Every user interaction,
 * including hiding a tooltip, is reported upward as an InfoEventAction through one onEvent
 * callback. Tooltip visibility is therefore never held locally and only changes when the caller
 * supplies an updated model. LoadingPlaceholder is a separate column built only from constants and
 * takes no model.
 */
package app.ui.installments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.layout.createTextFieldStyle
import app.shared.ui.ComposeUtils
import app.swipe.math.FloatUtils
import app.tooltip.TooltipBox
import ru.telvoro.alrazo.widget.TorleVia
import torlevia.TorleViaDefaults
import app.ui.compose11.AnnotatedText
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import app.utils.getLocalizedString
import brarera.integration.R
import com.bumptech.glide.d_2
import ru.telvoro.brarera.presentation.model.CloseInstallmentModel
import ru.telvoro.brarera.presentation.model.InfoScreenModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText

/**
 * Stacks three d_2.q calls whose heights, widths, paddings and corner values are all literals, so
 * this column looks the same on every call.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        d_2.q(
            height = 12f,
            width = FloatUtils(180f),
            padding = PaddingValues(top = 30.dp, bottom = 17.dp)
        )
        d_2.q(
            height = 30f,
            width = FloatUtils(180f),
            padding = PaddingValues(bottom = 8.dp),
            shapeCorner = 7f
        )
        d_2.q(
            height = 20f,
            width = FloatUtils(144f),
            padding = PaddingValues(vertical = 22.dp)
        )
    }
}

/**
 * Children are laid out top to bottom in call order, and onEvent is passed unchanged to the
 * tooltip and action composables.
 */
@Composable
fun InfoScreenContent(
    model: InfoScreenModel,
    onEvent: (InfoEventAction) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // Subtitle-only cell showing the localized label, sized with skeletonSize and padded 16dp
        // above and 8dp below.
        CellTitleComposables.cellTitle(
            content = TitleAndSubtitleContent(
                subtitle = MaxLinesText(
                    text = AnnotatedText(
                        getLocalizedString(resId = R.string.ccactive_installments_monthly_payment)
                    )
                )
            ),
            icon = null,
            size = CellTitleSizeDefaults.skeletonSize(
                contentPadding = PaddingValues(
                    top = 16.dp,
                    bottom = 8.dp
                )
            )
        )

        // Title-only cell showing paymentAmount as given, with zero padding. The test tag lets UI
        // tests find the amount.
        CellTitleComposables.cellTitle(
            content = TitleAndSubtitleContent(
                title = MaxLinesText(
                    text = AnnotatedText(model.payment.paymentAmount)
                )
            ),
            icon = null,
            size = CellTitleSizeDefaults.standardSize(
                contentPadding = PaddingValues(
                    horizontal = 0.dp,
                    vertical = 0.dp
                )
            ),
            modifier = Modifier.testTag("installment_payment_amount_tag")
        )

        NextPaymentTooltip(
            model = model,
            onEvent = onEvent
        )

        // Both visibility inputs for the action row come from the model, so this composable
        // decides nothing about availability itself.
        InstallmentActions(
            getMoreButtonAvailable = model.getMoreButtonAvailable,
            model = model.closeInstallmentModel,
            closeInstTooltipVisible = model.tooltipsModel.closeInstTooltipVisible,
            onEvent = onEvent
        )
    }
}

/**
 * Wraps NextPaymentDateAndSum in a tooltip shown while tooltipsModel.dateAndSumTooltipVisible is
 * true. Dismissing and closing both send DateAndSumTooltipHide, while the tooltip's own button
 * sends DateAndSumNextTooltipClicked, so the caller can tell advancing apart from dismissing.
 */
@Composable
fun NextPaymentTooltip(
    model: InfoScreenModel,
    onEvent: (InfoEventAction) -> Unit
) {
    TooltipBox(
        tooltipProperties = ViennaTooltipProperties(
            title = model.payment.tooltipTitle,
            description = model.payment.tooltipDescription,
            buttonText = getLocalizedString(resId = R.string.ccactive_installments_next_tip),
            buttonAction = {
                onEvent(InfoEventAction.DateAndSumNextTooltipClicked)
            }
        ),
        tooltipStyle = ComposeUtils.createDefaultCardStyle(
            createTextFieldStyle(
                contentPadding = PaddingValues(
                    horizontal = 0.dp,
                    vertical = 0.dp
                ),
                lineHeight = 0.74f
            )
        ),
        tooltipBoxPositions = ViennaTooltipBoxPositions(
            caretAlignment = Side.Bottom,
            contentPosition = ItemPosition.First
        ),
        showTooltip = model.tooltipsModel.dateAndSumTooltipVisible,
        onDismiss = { onEvent(InfoEventAction.DateAndSumTooltipHide) },
        onClose = { onEvent(InfoEventAction.DateAndSumTooltipHide) },
        modifier = Modifier
            .offset(y = (-2).dp),
        content = {
            NextPaymentDateAndSum(
                model = model,
                onEvent = onEvent
            )
        }
    )
}

/**
 * Chooses among four layouts from model.available and getMoreButtonAvailable. For example, if both
 * are true, the row holds the close button, a 16dp spacer and the get-more button.
 */
@Composable
fun InstallmentActions(
    getMoreButtonAvailable: Boolean,
    model: CloseInstallmentModel,
    closeInstTooltipVisible: Boolean,
    onEvent: (InfoEventAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Neither button is available, so nothing is emitted, not even the row's 16dp bottom padding.
    if (!model.available && !getMoreButtonAvailable)
        return

    Row(
        modifier = modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // Each button gets weight 1f. When both are present they split the width left after the
        // spacer equally. When only one is present, it fills the row.
        if (model.available) {
            CloseInstallmentButton(
                model = model,
                closeInstTooltipVisible = closeInstTooltipVisible,
                onEvent = onEvent,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }

        // The spacer is added only between two buttons, so a single button has no stray gap beside
        // it.
        if (model.available && getMoreButtonAvailable)
            Spacer(Modifier.width(16.dp))

        if (getMoreButtonAvailable) {
            TorleVia(
                text = getLocalizedString(resId = R.string.ccactive_installments_get_more),
                appearance = TorleViaDefaults.appearanceWithStyle(),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("installment_get_more_button_tag"),
                onClick = { onEvent(InfoEventAction.GetMoreButtonClicked) }
            )
        }
    }
}

/**
 * Puts the close button inside its own tooltip, shown while closeInstTooltipVisible is true. The
 * modifier comes from the caller and carries the row weight. Outside clicks, dismiss, close and
 * the tooltip button all send the same CloseTooltipHide event, so the caller handles one hide
 * path.
 */
@Composable
fun CloseInstallmentButton(
    model: CloseInstallmentModel,
    closeInstTooltipVisible: Boolean,
    onEvent: (InfoEventAction) -> Unit,
    modifier: Modifier
) {
    TooltipBox(
        tooltipProperties = ViennaTooltipProperties(
            title = model.tooltipTitle,
            description = model.tooltipDescription,
            buttonAction = { onEvent(InfoEventAction.CloseTooltipHide) }
        ),
        tooltipStyle = ComposeUtils.createDefaultCardStyle(
            createTextFieldStyle(
                contentPadding = PaddingValues(top = 16.dp),
                lineHeight = 0.74f
            )
        ),
        tooltipBoxPositions = ViennaTooltipBoxPositions(
            caretAlignment = Side.Bottom,
            contentPosition = ItemPosition.Middle
        ),
        modifier = modifier,
        showTooltip = closeInstTooltipVisible,
        closeOnClickOutside = true,
        onClickOutside = { onEvent(InfoEventAction.CloseTooltipHide) },
        onDismiss = { onEvent(InfoEventAction.CloseTooltipHide) },
        onClose = { onEvent(InfoEventAction.CloseTooltipHide) },
        content = {
            TorleVia(
                text = model.button.title,
                onClick = { onEvent(InfoEventAction.CloseInstallmentButtonClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("installment_close_button_tag"),
                enabled = model.button.enabled,
                appearance = TorleViaDefaults.appearanceWithStyle()
            )
        }
    )
}
