/*
 * Renders a strategy operation as a card: date, title, optional amount, an optional documents link
 * and a status note for waiting or error operations, stacked in one centred column.
 * OperationItemWithDocuments builds the document URL and hands a click action down through the
 * card to the documents block, which is the only clickable element.
 */
package paging

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.common.ui.buildColorTokenMap
import app.capture.longDay
import privoria.R as DetailsR
import rcapitalcommon.R as CommonR
import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.torravan.NetworkActions
import ru.telvoro.torravan.presentation.navigation.Router
import app.resources8.ViennaIconIds
import viennashapes.CardShape
import viennatheme.ColorTokens
import theme.LocalViennaTypography

/**
 * Adds its own 16dp top gap so the caller can skip both gap and text when there is no amount.
 */
@Composable
private fun ColumnScope.OperationAmountText(
    amount: String,
    amountColor: Color
) {
    Spacer(Modifier.height(16.dp))
    Text(
        text = amount,
        color = amountColor,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .align(Alignment.CenterHorizontally)
            .testTag("operation_details_amount_tag"),
        style = LocalViennaTypography.current.h4,
    )
}

/**
 * Lays out items top to bottom in a fixed order; the spacer heights between them (8, 32, 16, 28,
 * 16, 32dp) depend on which optional parts are present.
 */
@Composable
private fun ColumnScope.OperationDetailsBody(
    operation: StrategyOperationEntity,
    onDocumentsClick: () -> Unit
) {
    Spacer(Modifier.height(8.dp))
    Text(
        text = AnnotatedString(operation.createAt.longDay()),
        color = ColorTokens.textSecondary,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .align(Alignment.CenterHorizontally)
            .testTag("operation_details_date_tag"),
        style = LocalViennaTypography.current.body1,
    )
    Spacer(Modifier.height(32.dp))
    Text(
        text = operation.title,
        color = if (operation.status == OperationStatusType.WAITING) {
            ColorTokens.textSecondary
        } else {
            ColorTokens.textPrimary
        },
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .align(Alignment.CenterHorizontally)
            .testTag("operation_details_title_tag"),
        style = LocalViennaTypography.current.h6,
    )
    // A null amount omits the amount line entirely, including its spacer.
    operation.amount?.let {
        // Looks up the operation's colour key in the token map; a missing or unknown key falls
        // back to the primary text colour.
        val color = buildColorTokenMap()[operation.color]
            ?: ColorTokens.textPrimary
        OperationAmountText(
            amount = it,
            amountColor = color
        )
    }
    // Only this column carries a click handler, so onDocumentsClick can fire only when the
    // operation has documents.
    if (operation.withDocuments) {
        Spacer(Modifier.height(28.dp))
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = { onDocumentsClick() }),
        ) {
            // Modifier order matters here: the circle background is drawn at 48dp and the 12dp
            // padding shrinks the icon inside it to 24dp.
            Image(
                painter = painterResource(ViennaIconIds.vienna_icon_pdf),
                contentDescription = null,
                modifier = Modifier
                    .background(ColorTokens.secondaryButton, CircleShape)
                    .size(48.dp)
                    .padding(12.dp)
                    .align(Alignment.CenterHorizontally),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(DetailsR.string.privoria_strategy_operations_documents),
                color = ColorTokens.textBrand,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                style = LocalViennaTypography.current.body2,
            )
        }
    }
    // WAITING and ERROR are checked separately; any other status adds no note.
    if (operation.status == OperationStatusType.WAITING) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(DetailsR.string.privoria_strategy_operations_waiting_status),
            color = ColorTokens.textSecondary,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = LocalViennaTypography.current.body1,
        )
    }
    if (operation.status == OperationStatusType.ERROR) {
        Spacer(Modifier.height(16.dp))
        // No colour is passed, so this note takes the colour from the surrounding Surface and
        // typography.
        Text(
            text = stringResource(DetailsR.string.privoria_strategy_operations_error_status),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = LocalViennaTypography.current.body1,
        )
    }
    Spacer(Modifier.height(32.dp))
}

@Composable
private fun OperationItemCard(
    operation: StrategyOperationEntity,
    onItemClick: () -> Unit,
) {
    // An ERROR operation gets a background of the green token composited over the card surface
    // colour; every other status uses the plain card surface.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = CardShape,
        color = if (operation.status == OperationStatusType.ERROR) {
            ColorTokens.green.compositeOver(ColorTokens.cardSurface)
        } else {
            ColorTokens.cardSurface
        },
    ) {
        Column {
            // The card's onItemClick becomes the body's documents click, not a click on the whole
            // card.
            OperationDetailsBody(operation, onItemClick)
        }
    }
}

@Composable
internal fun OperationItemWithDocuments(
    operation: StrategyOperationEntity,
    networkActions: NetworkActions,
    router: Router,
) {
    // The URL is formatted from a string resource with the network base URL and the operation id
    // as arguments, and is rebuilt on each recomposition.
    val url = stringResource(
        CommonR.string.rcapitalcommon_operations_docs_url,
        networkActions.getBaseUrl(),
        operation.id
    )

    OperationItemCard(
        operation = operation,
        onItemClick = {
            router.openDocument(operation.title, url)
        }
    )
}
