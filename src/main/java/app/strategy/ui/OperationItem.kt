/*
 * Renders a strategy operation as a squircle cell showing an icon, a status badge, a title and an
 * optional amount, with a chevron callout underneath when the operation's explanation is an INFO
 * message. OperationRow chooses the icon and its tint, then passes both children of OperationCell
 * to a Layout driven by CalloutMeasurePolicy with an 18 dp gap and variant 0. That variant anchors
 * on the layoutId "squircleCellId", and the callout is found by "calroRiaId". Clicks on the cell
 * and on the callout both report the same entity through separate callbacks. A composable
 * extension also turns a LocalDateTime into a relative date label.
 */
package app.strategy.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.capture.formatLongDay
import app.capture.formatDayMonth
import app.capture.isCurrentYear
import app.capture.isToday
import app.capture.isYesterday
import theme.ColorTokens
import app.resources.R
import app.ui.colors.SquircleIconModel
import app.ui.colors.operationColors
import app.elneto.IconMapRegistry
import app.ui.kit.SquircleIconColors
import app.ui.kit.SquircleIconDefaults
import ru.telvoro.alrazo.compose.widget.squircle.v3.StatusBadge
import app.ui.kit.StatusBadgeSize
import app.ui.kit.GarroVoLeftSideContent
import app.resources8.ViennaIconIds
import app.ui.colors.ViennaSquircleCell
import app.ui.kit.ViennaSquircleCellDefaults
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellDimensions
import app.ui.layout.TextValue
import app.ui.compose11.AnnotatedText
import app.ui.widgets.ViennaCalloutDefaults
import app.ui.widgets.ViennaSquircleCallout
import app.ui.widgets.errorBadgeStyle
import app.ui.widgets.plusPadding
import app.ui.widgets.waitingBadgeStyle
import java.time.LocalDateTime
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent

@Composable
fun OperationRow(
    operation: StrategyOperationEntity,
    operationClick: (StrategyOperationEntity) -> Unit,
    operationMessageClick: (StrategyOperationEntity) -> Unit,
) {
    // If the registry has no icon for operation.icon, the row falls back to the left-right arrows
    // icon.
    val leftIcon = IconMapRegistry.iconMap()[operation.icon] ?: ViennaIconIds.vienna_icon_arrows_left_right
    // Done and error operations share the default icon tint, and only waiting operations use the
    // pending tint.
    val leftIconColor =
        when (operation.status) {
            OperationStatusType.DONE, OperationStatusType.ERROR -> ColorTokens.iconDefault
            OperationStatusType.WAITING -> ColorTokens.iconPending
        }
    // The measurables are the cell and the AnimatedVisibility that OperationCell emits. remember
    // without keys keeps the first policy instance across recompositions, so changing its
    // arguments here only takes effect after the row leaves and re-enters composition.
    Layout(
        content = {
            OperationCell(
                onClick = operationClick,
                optionData = operation,
                id = leftIcon,
                color = leftIconColor,
                onInfoClick = operationMessageClick,
            )
        },
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        measurePolicy = remember { CalloutMeasurePolicy(18.dp, 0) },
    )
}

/**
 * Emits two sibling layout children rather than one, so it is meant to be called inside a Layout
 * whose measure policy looks them up by layoutId.
 */
@Composable
fun OperationCell(
    onClick: (StrategyOperationEntity) -> Unit,
    optionData: StrategyOperationEntity,
    id: Int,
    color: Color,
    onInfoClick: (StrategyOperationEntity) -> Unit,
) {
    // The "squircleCellId" layoutId must stay in step with CalloutMeasurePolicy, because that
    // policy uses first { }, which throws if no child carries the id. The clip rounds only the
    // bottom corners by 20 dp, leaving the top flat.
    ViennaSquircleCell(
        modifier =
            Modifier
                .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 20.dp, bottomStart = 20.dp))
                .background(ColorTokens.cellBackground, RectangleShape)
                .layoutId("squircleCellId")
                .wrapContentHeight()
                .testTag("operation_tag"),
        model =
            SquircleIconModel(
                icon = painterResource(id),
                colors =
                    SquircleIconDefaults.colors(
                        backgroundColor = ColorTokens.iconBackground,
                        iconColor = color,
                    ),
                badge =
                    when (optionData.status) {
                        // Completed operations show no badge, waiting ones show the waiting style,
                        // and failed ones show the error style.
                        OperationStatusType.DONE -> null
                        OperationStatusType.WAITING -> StatusBadge(waitingBadgeStyle())
                        OperationStatusType.ERROR -> StatusBadge(errorBadgeStyle())
                    },
            ),
        content =
            GarroVoLeftSideContent(
                titleText = TextValue(optionData.title),
                subtitleText = null,
            ),
        rightSideContent =
            optionData.amount?.let {
                // When amount is null, no right-side content is passed, so the cell shows only the
                // title side.
                GarroVoRightSideContent(AnnotatedText(it))
            },
        dimensions =
            ViennaSquircleCellDimensions.createDimensionsForStatusBadge(
                iconDimensions =
                    SquircleIconDefaults.dimensions(
                        badgeSize =
                            StatusBadgeSize(
                                16.dp,
                                16.dp,
                                14.dp,
                                BorderStroke(2.dp, SolidColor(ColorTokens.cellBackground)),
                            ),
                    ),
            ),
        colors =
            ViennaSquircleCellDefaults.colors(
                rightTextColor = operationColors()[optionData.color] ?: ColorTokens.textPrimary,
            ),
        onClick = { onClick(optionData) },
    )
    // Placed under the cell by CalloutMeasurePolicy
    AnimatedVisibility(
        visible = optionData.explanation != null && optionData.explanation?.type == MessageTips.MessageType.INFO,
        modifier =
            Modifier
                .layoutId("calroRiaId")
                .wrapContentHeight(),
        exit =
            shrinkVertically(
                animationSpec =
                    tween(
                        durationMillis = 400,
                        delayMillis = 200,
                    ),
            ),
        content = {
            ChevronButton(
                text = stringResource(R.string.strategy_operation_info_content_desc),
                onClick = { onInfoClick(optionData) },
            )
        },
    )
}

/**
 * Builds the info callout shown under the cell. The default callout shape has its top corners
 * reset to 0 dp so the callout's top edge is square, and extra content padding is added on top of
 * the default padding.
 */
@Composable
private fun ChevronButton(
    text: String,
    onClick: () -> Unit,
) {
    // The clickable modifier wraps the whole callout, so a tap anywhere on it calls onClick; the
    // chevron is drawn in the icon slot, and no badge or subtitle is shown.
    ViennaSquircleCallout(
        modifier = Modifier.clickable { onClick() },
        optionDescription = text,
        subtitle = null,
        drawable = painterResource(ViennaIconIds.vienna_icon_chevron),
        badge = null,
        style =
            ViennaCalloutDefaults.style(
                PaddingValues(0.dp),
                ViennaCalloutDefaults.defaultStyle().contentPadding.plusPadding(24.dp, 34.dp, 24.dp, 16.dp),
                ColorTokens.staticBackground,
                ViennaCalloutDefaults.defaultStyle().shape.copy(
                    topStart = CornerSize(0.dp),
                    topEnd = CornerSize(0.dp),
                ),
                null,
                SquircleIconColors(
                    backgroundColor = ColorTokens.backgroundSecondary,
                    disabledBackgroundColor = ColorTokens.backgroundDisabled,
                    iconColor = ColorTokens.iconSecondary,
                    disabledIconColor = ColorTokens.iconDisabled,
                ),
                null,
                ColorTokens.staticContent,
                8.dp,
                ColorTokens.staticContent,
                20.dp,
            ),
    )
}

@Composable
fun LocalDateTime.formatRelativeDate(): String {
    // The branches are checked in order, and that order matters: today's date also belongs to the
    // current year, so it must reach isToday before isCurrentYear. A date from earlier this year
    // that is neither today nor yesterday gets formatDayMonth, and any date outside the current
    // year gets formatLongDay.
    return when {
        isToday() -> stringResource(R.string.today)
        isYesterday() -> stringResource(R.string.yesterday)
        isCurrentYear() -> formatDayMonth()
        else -> formatLongDay()
    }
}
