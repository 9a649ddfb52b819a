/*
 * Renders a single fund operation as a centred card. OperationActions builds a documents URL from
 * the network base URL and the operation id. It hands OperationSurface a callback that navigates
 * with that URL. OperationSurface picks the card colour from the status and lays out
 * OperationDetails inside a Column, which that ColumnScope function requires. The callback fires
 * only from the documents block that OperationDetails shows when withDocuments is set. Status also
 * drives the title colour and the extra waiting or error caption.
 */
package app.alleto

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.budget.ui2.ScreenContentLambda
import app.capital.resources.CapitalStrings
import androidx.compose.material.Surface
import app.briravan.BrineZoIds
import app.resources8.ViennaIconIds
import app.ui.color.ColorBlending
import app.ui.theme.IconDefaults
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import ru.telvoro.businessmodel.vienna.infrastructure.getColorOrDefault
import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType
import ru.telvoro.zalnozo.NetworkActions
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity
import ru.telvoro.zalnozo.presentation.navigation.Router

/**
 * Puts a 16 dp gap before the headline so the amount sits apart from the title above it.
 */
@Composable
fun ColumnScope.AmountText(text: String, color: Color) {
    Spacer(Modifier.height(16.dp))
    StringResources.Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
        color = color,
        style = LocalViennaTypography.current.headline,
    )
}

/**
 * The function passed in is not called here; it is forwarded unchanged for the documents click.
 */
@Composable
fun OperationSurface(
    entity: FundOperationEntity,
    function: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = IconDefaults.shape,
        color = when (entity.status) {
            // An error operation gets the error overlay composited onto the normal surface colour
            // rather than replacing it, so the card keeps the surface base with an error tint.
            OperationStatusType.ERROR -> ColorBlending.composite(ColorTokens.errorOverlay(), ColorTokens.surface())
            else -> ColorTokens.surface()
        },
        content = {
            Column {
                OperationDetails(entity, function)
            }
        }
    )
}

/**
 * Each composition formats the URL again, and navigation receives both the entity and that URL.
 */
@Composable
fun OperationActions(
    operation: FundOperationEntity,
    networkActions: NetworkActions,
    router: Router
) {
    // The format resource takes the base URL first and the operation id second, in that order.
    val url = StringResources.formattedString(
        CapitalStrings.rcapitalcommon_operations_docs_url, networkActions.getBaseUrl(), operation.id
    )
    OperationSurface(
        operation,
        function = {
            router.navigate(operation, url)
        }
    )
}

/**
 * Top to bottom: date, title, optional amount, optional documents block, optional status caption,
 * and a closing 32 dp gap.
 */
@Composable
fun ColumnScope.OperationDetails(
    entity: FundOperationEntity,
    function: () -> Unit
) {
    Spacer(Modifier.height(8.dp))
    StringResources.AnnotatedText(
        text = AnnotatedString(ScreenContentLambda.formatDate(entity.createAt)),
        modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
        color = ColorTokens.textSecondary(),
        style = LocalViennaTypography.current.caption,
    )
    Spacer(Modifier.height(32.dp))
    StringResources.Text(
        text = entity.title,
        modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
        color = if (entity.status == OperationStatusType.WAITING) {
            ColorTokens.textSecondary()
        } else {
            ColorTokens.textPrimary()
        },
        style = LocalViennaTypography.current.title,
    )
    // A null amount omits the row along with its 16 dp spacer; the amount colour falls back to the
    // primary text colour when entity.color yields none.
    entity.amount?.let {
        AmountText(
            text = it,
            color = entity.color.getColorOrDefault(ColorTokens.textPrimary())
        )
    }
    // Without documents, the click callback has no place to attach and can never run.
    if (entity.withDocuments) {
        Spacer(Modifier.height(28.dp))
        // Tapping the PDF icon or its caption opens the operation documents
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally).clickable { function() }
        ) {
            Image(
                painter = painterResource(ViennaIconIds.vienna_icon_pdf),
                contentDescription = null,
                modifier = Modifier
                    .background(ColorTokens.iconBackground(), RectangleShape)
                    .size(48.dp)
                    .padding(12.dp)
                    .align(Alignment.CenterHorizontally),
            )
            Spacer(Modifier.height(8.dp))
            StringResources.Text(
                text = StringResources.string(BrineZoIds.rcfunddetails_fund_operations_documents),
                modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
                color = ColorTokens.textPrimary(),
                style = LocalViennaTypography.current.label,
            )
        }
    }
    // WAITING and ERROR are separate checks on one status, so at most one of the two captions
    // appears.
    if (entity.status == OperationStatusType.WAITING) {
        Spacer(Modifier.height(16.dp))
        StringResources.Text(
            text = StringResources.string(BrineZoIds.rcfunddetails_fund_operations_waiting_status),
            modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
            color = ColorTokens.textSecondary(),
            style = LocalViennaTypography.current.caption,
        )
    }
    // No colour is passed here, so this caption uses whatever default StringResources.Text
    // applies.
    if (entity.status == OperationStatusType.ERROR) {
        Spacer(Modifier.height(16.dp))
        StringResources.Text(
            text = StringResources.string(BrineZoIds.rcfunddetails_fund_operations_error_status),
            modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterHorizontally),
            style = LocalViennaTypography.current.caption,
        )
    }
    // The closing gap is added for every status, including when no optional block is shown.
    Spacer(Modifier.height(32.dp))
}
