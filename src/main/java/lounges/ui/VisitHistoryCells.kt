/*
 * Renders lounge visit history entries as cells whose layout depends on the visit status.
 * VisitByStatus is the entry point: it picks a plain cell for paid, verification or in-progress
 * visits, a card with a refund button for unpaid ones, and a card without right-side text for
 * non-refundable ones. RefundCell maps a visit onto the generic NotPaidCell, which stacks a
 * ViennaSimpleCell over a full-width TorleVia button. The card variants share one shape: an 8dp
 * horizontal inset, a card background with 20dp corners and 16dp inner padding.
 */
package lounges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.ixtario.content.TorleVia
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import cellcontent.TitleContent
import cellcontent.TitleFirstContent
import dates.formatDateTimeLong
import palette.colorCardBackground
import palette.colorTextPrimary
import palette.colorTextSecondary
import telbetec.R
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.uiext.formatAmount
import ru.telvoro.uiext.toDisplayAmount
import ru.telvoro.alrazo.compose.widget.cell.v3.RightSideTextContent
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDefaults
import garrovo.ViennaSimpleCellDimensionsFactory
import viennaicons.R as IconsR

/**
 * Shortens the nested entity type used by every cell in this file.
 */
private typealias VisitEntity = LoungeEntity.HistoryEntity.VisitEntity

@Composable
private fun VisitCell(
    entity: VisitEntity,
) {
    // The right side shows the paid count string formatted with entity.totalCount. The history
    // icon next to it appears only for VERIFICATION and IN_PROGRESS, so a PAID visit shows the
    // text alone. The bottom line is added only when entity.subtitle is non-null.
    ViennaSimpleCell(
        leftSideContent = TitleFirstContent(
            superTitle = TextValue(entity.zonedDateTime.formatDateTimeLong()),
            subtitle = TextValue(entity.title),
        ),
        rightSideContent = RightSideTextContent(
            title = AnnotatedString(
                stringResource(R.string.telbetec_history_paid_count, entity.totalCount),
            ),
            leftSideIconContent = if (
                entity.status == VisitEntity.VisitStatus.VERIFICATION
                || entity.status == VisitEntity.VisitStatus.IN_PROGRESS
            ) {
                IconContent(null, painterResource(IconsR.drawable.vienna_icon_history))
            } else {
                null
            },
        ),
        bottomContent = entity.subtitle?.let { AnnotatedString(it) },
        colorSchemes = ViennaSimpleCellDefaults.AnswerColors(
            leftSideColor = colorTextPrimary,
            watermarkColor = colorTextSecondary,
            backgroundColor = colorTextSecondary,
            rightBottomContentColor = colorTextSecondary,
        ),
    )
}

@Composable
private fun VisitSummaryCell(
    entity: VisitEntity,
) {
    // Unlike VisitCell, this cell has no right-side content. Padding is applied before the
    // background, so the rounded card is drawn 8dp in from each side instead of edge to edge.
    ViennaSimpleCell(
        leftSideContent = TitleFirstContent(
            superTitle = TextValue(entity.zonedDateTime.formatDateTimeLong()),
            subtitle = TextValue(entity.title),
        ),
        bottomContent = entity.subtitle?.let { AnnotatedString(it) },
        colorSchemes = ViennaSimpleCellDefaults.AnswerColors(
            leftSideColor = colorTextPrimary,
            watermarkColor = colorTextSecondary,
            backgroundColor = colorTextSecondary,
        ),
        appearance = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
        ),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .background(colorCardBackground, RoundedCornerShape(20.dp)),
    )
}

@Composable
fun RefundCell(
    modifier: Modifier = Modifier,
    entity: VisitEntity,
    onClick: () -> Unit
) {
    // The right title joins the count and a plural word chosen for that count; for example,
    // totalCount 3 gives "3 " followed by the plural form for 3. If entity.amount is null,
    // toDisplayAmount receives null and formatAmount is not called.
    NotPaidCell(
        modifier = modifier,
        leftSuperTitle = entity.zonedDateTime.formatDateTimeLong(),
        leftTitle = entity.title,
        rightTitle = entity.totalCount.toString() + " " + pluralStringResource(R.plurals.telbetec_visits, entity.totalCount),
        buttonText = stringResource(
            R.string.telbetec_history_refund_button,
            toDisplayAmount(entity.amount?.let { formatAmount(null, it, 1, true) }),
        ),
        onClick = onClick,
    )
}

@Composable
internal fun VisitByStatus(
    entity: VisitEntity,
    onClick: (() -> Unit)? = null
) {
    // NOT_PAID is the only status that uses onClick, and the other branches ignore it.
    when (entity.status) {
        VisitEntity.VisitStatus.PAID,
        VisitEntity.VisitStatus.VERIFICATION,
        VisitEntity.VisitStatus.IN_PROGRESS -> VisitCell(entity)

        // Wraps the nullable onClick into a non-null lambda remembered per onClick, so a click
        // does nothing when no handler was given.
        VisitEntity.VisitStatus.NOT_PAID -> RefundCell(
            entity = entity,
            onClick = remember(onClick) { { onClick?.invoke() } },
        )

        VisitEntity.VisitStatus.NON_REFUNDABLE -> VisitSummaryCell(entity)
    }
}

@Composable
fun NotPaidCell(
    modifier: Modifier,
    leftSuperTitle: String? = null,
    leftTitle: String,
    rightTitle: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    // The order is padding, then background, then test tag, so the card background is inset 8dp
    // horizontally and the tag covers the whole card, including the button.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .background(colorCardBackground, RoundedCornerShape(20.dp))
            .testTag("history_restaurant_not_paid_cell_tag"),
    ) {
        ViennaSimpleCell(
            // Without a super title only the left title is shown
            leftSideContent = if (leftSuperTitle != null) {
                // The super title takes the top slot, and leftTitle moves to the subtitle
                // position.
                TitleFirstContent(
                    superTitle = TextValue(leftSuperTitle, Int.MAX_VALUE),
                    subtitle = TextValue(leftTitle),
                )
            } else {
                TitleContent(TextValue(leftTitle), null)
            },
            rightSideContent = RightSideTextContent(
                title = AnnotatedString(rightTitle),
            ),
            colorSchemes = ViennaSimpleCellDefaults.AnswerColors(
                leftSideColor = colorTextPrimary,
                leftSideSecondaryColor = colorTextSecondary,
                watermarkColor = colorTextSecondary,
                backgroundColor = colorTextSecondary,
            ),
            appearance = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
            ),
        )
        // Placed under the cell inside the same card, stretched to full width with 16dp side and
        // bottom margins; clicks go straight to onClick.
        TorleVia(
            text = buttonText,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .testTag("history_not_paid_cell_button_tag")
        )
    }
}
