/*
 * Renders the preview of transactions chosen for a dispute as a rounded cell, optionally with a
 * callout tucked beneath it. TransactionsPreview picks a single-transaction or summary cell by
 * list size and maps clicks to TalbeNiaEvent values. Both cells feed TransactionCell, which lays
 * out a main-content box and, when multiple disputes are enabled, the callout through
 * CalloutMeasurePolicy. The two children are told apart by layout ids that must match the strings
 * in that policy, and CalloutOffset is shared with it.
 */
package dispute.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.ixtario.content.TypographyStyle
import app.callout.colors.CalloutColors
import app.callout.style.CalloutDefaults
import app.common4.PaddingFactory
import app.talbenia.R
import app.history.icons.resourceIconModel
import app.history.icons.transactionIconModel
import app.layout.createSquircleListItemStyle
import app.resources4.R as ViennaR
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.TransactionPreview
import ru.telvoro.alrazo.compose.widget.cell.v3.SubtitleContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel
import calroria.CalloutSelectDispute

/**
 * Shared with CalloutMeasurePolicy: the callout is placed this far up into the cell, and its top
 * padding adds the same amount so its content stays visible.
 */
internal val CalloutOffset = 18.dp
/**
 * Border stroke width; TransactionCell adds it to each side of the content padding so content
 * keeps its spacing from the border's inner edge.
 */
private val BorderWidth = 3.dp

/**
 * Builds the callout shown beneath a cell, with squared top corners where it meets the cell and
 * the given handler forwarded to CalloutSelectDispute.
 */
@Composable
private fun CalroRia(
    onLongClick: (() -> Unit)?,
) {
    // Must equal the id CalloutMeasurePolicy searches for; with any other id the callout is never
    // measured or placed.
    val modifier = Modifier.layoutId("CalroRiaId")
    CalloutSelectDispute(
        stringResource(R.string.talbenia_multiple_transactions),
        null,
        painterResource(ViennaR.drawable.vienna_icon_chevron),
        modifier,
        onLongClick,
        null,
        style = CalloutDefaults.style(
            contentPadding = PaddingValues(horizontal = 8.dp),
            containerColor = ColorTokens.calloutContainer(),
            colors = CalloutColors(
                containerColor = ColorTokens.calloutContainer(),
                iconColor = ColorTokens.calloutIcon(),
                contentColor = ColorTokens.calloutContent(),
                borderColor = ColorTokens.calloutBorder(),
            ),
            // The top padding grows by the part of the callout hidden under the cell.
            padding = PaddingFactory.copy(
                CalloutDefaults.defaultStyle().padding,
                16.dp,
                CalloutOffset + 16.dp,
                16.dp,
                16.dp,
            ),
            shape = CalloutDefaults.defaultStyle().shape.copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp),
            ),
        ),
    )
}

/**
 * Chooses the cell by transaction count: one gives a single cell whose callout action raises
 * ShowMultipleTransactionsFlag, more than one gives a summary cell whose callout action raises
 * RemoveMultipleTransactions, and an empty list draws nothing.
 */
@Composable
fun TransactionsPreview(
    transactionsPreview: TalbeNiaState.Content.TransactionsPreview,
    modifier: Modifier = Modifier,
    onEvent: (TalbeNiaEvent) -> Unit,
) {
    when (transactionsPreview.transactions.size) {
        1 -> {
            val singleTransaction = transactionsPreview.transactions.first()
            SingleTransactionCell(
                transaction = singleTransaction,
                multipleDisputeEnabled = transactionsPreview.isMultipleDisputeEnabled,
                modifier = modifier,
                onClick = { onEvent(TalbeNiaEvent.OpenTransactionList) },
                onLongClick = { onEvent(TalbeNiaEvent.ShowMultipleTransactionsFlag) },
            )
        }

        else -> {
            // Filters out the empty list, which also lands in this branch.
            if (transactionsPreview.transactions.size > 1) {
                MultipleTransactionsCell(
                    transactionsPreview = transactionsPreview,
                    onClick = { onEvent(TalbeNiaEvent.OpenTransactionList) },
                    modifier = modifier,
                    onRemoveClick = { onEvent(TalbeNiaEvent.RemoveMultipleTransactions) },
                )
            }
        }
    }
}

/**
 * Summarises several transactions with a fixed invoice icon, a count title and the total amount as
 * subtitle, without a description line.
 */
@Composable
private fun MultipleTransactionsCell(
    transactionsPreview: TalbeNiaState.Content.TransactionsPreview,
    onClick: () -> Unit,
    modifier: Modifier,
    onRemoveClick: () -> Unit,
    containerColor: Color = ColorTokens.dynamicColorLowerG(),
) {
    val size = transactionsPreview.transactions.size
    val iconModel = resourceIconModel(
        iconResId = ViennaR.drawable.vienna_icon_invoice_1,
    )
    // The count serves both as plural quantity and as format argument, so three transactions pick
    // the form for 3 and insert 3.
    val text = pluralStringResource(
        R.plurals.talbenia_selected_operations_preview,
        size,
        size,
    )
    TransactionCell(
        iconModel = iconModel,
        title = text,
        subtitle = transactionsPreview.totalAmount,
        onRemoveClick = onRemoveClick,
        containerColor = containerColor,
        onClick = onClick,
        modifier = modifier,
        multipleDisputeEnabled = transactionsPreview.isMultipleDisputeEnabled,
    )
}

/**
 * Shows one transaction's title, date and amount; with onClick null the cell is not clickable, and
 * onLongClick becomes the callout's action.
 */
@Composable
fun SingleTransactionCell(
    transaction: TransactionPreview,
    multipleDisputeEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    containerColor: Color = ColorTokens.dynamicColorLowerG(),
) {
    // Icon derived from the transaction itself, unlike the fixed invoice icon of the summary cell.
    val iconModel = transactionIconModel(transaction)
    val title = transaction.title
    val description = transaction.dateLabel
    val subtitle = transaction.amountLabel
    TransactionCell(
        iconModel = iconModel,
        title = title,
        description = description,
        subtitle = subtitle,
        multipleDisputeEnabled = multipleDisputeEnabled,
        containerColor = containerColor,
        onClick = onClick,
        onRemoveClick = onLongClick,
        modifier = modifier,
    )
}

@Composable
private fun TransactionCell(
    iconModel: ViennaSquircleModel,
    title: String,
    subtitle: String,
    multipleDisputeEnabled: Boolean,
    containerColor: Color,
    onClick: (() -> Unit)?,
    onRemoveClick: (() -> Unit)?,
    modifier: Modifier,
    description: String? = null,
) {
    // Custom layout with the cell box and, optionally, the callout; remember only keeps the same
    // singleton policy instance across recompositions.
    Layout(
        content = {
            Box(
                modifier = Modifier.layoutId("MainContentId"),
            ) {
                // Modifier order matters: padding insets first, then clipping, fill and border
                // share one 20dp shape, and the click ripple stays inside it; clicks are enabled
                // only when onClick is non-null.
                ViennaSquircleCell(
                    model = iconModel,
                    title = TitleFirstContent(
                        TextValue(title, maxLines = 2),
                        description?.let { TextValue(description, maxLines = 1) }
                    ),
                    subtitle = SubtitleContent(AnnotatedString(subtitle)),
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(ColorTokens.dynamicColorLowerB(), RoundedCornerShape(20.dp))
                        .border(BorderWidth, containerColor, RoundedCornerShape(20.dp))
                        .clickable(
                            enabled = onClick != null,
                            role = Role.Button,
                            onClick = { onClick?.invoke() },
                        ),
                    style = createSquircleListItemStyle(
                        contentPadding = PaddingValues(
                            start = 16.dp + BorderWidth,
                            top = 14.dp + BorderWidth,
                            end = 16.dp + BorderWidth,
                            bottom = 14.dp + BorderWidth,
                        ),
                        titleTypography = TypographyStyle.B2_MEDIUM,
                        subtitleTypography = TypographyStyle.B2_REGULAR,
                    ),
                )
            }

            if (multipleDisputeEnabled) {
                // Only added when multiple disputes are enabled; otherwise the policy lays out the
                // cell alone with no extra height.
                CalroRia(onLongClick = onRemoveClick)
            }
        },
        modifier = modifier,
        measurePolicy = remember { CalloutMeasurePolicy },
    )
}
