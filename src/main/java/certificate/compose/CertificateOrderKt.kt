/*
 * Draws the ordered-certificate widget: a compact section title, optionally with a mini button
 * that opens the full list of ordered certificates, and then one rounded card for a single order.
 * The card's background, icon plate and icon tint depend on the order status, and an unread order
 * passes a dot badge indicator. Both taps go out through the same onEvent callback as
 * CertificateOrderModel events, and the card's event carries the order it shows.
 */
package certificate.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.vienna.TorleViaModel
import ui.cell.CellTitleSizeDefaults
import celltitle.MiniButtonModel
import ui.cell.TitleAndSubtitleContent
import app.squircle.compose.DefaultViennaSquircleColors
import content.SquircleBadge
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import indicator.DotIndicator
import app.ui.compose4.IndicatorModel
import app.events3.OrderToDisplay
import paddings.copy
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.brarivia.presentation.model.CertificateOrderModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import squirclesize.CellSquircleSizeDefaults
import certificate2.CertificateStringIds
import ui.text.MaxLinesText
import theme.ColorTokens
import app.ixtario.content.TypographyStyle

@Composable
fun orderDetails(
    orderToDisplay: OrderToDisplay,
    onEvent: (CertificateOrderModel.Event) -> Unit
) {
    CellTitleComposables.cellTitle(
        content = TitleAndSubtitleContent(
            title = MaxLinesText(stringResource(CertificateStringIds.brarivia_ordered_title)),
            subtitle = null
        ),
        icon = orderToDisplay
            .isAllBtnEnabled.takeIf { it }
            ?.let {
                MiniButtonModel(
                    TorleViaModel(
                        text = stringResource(CertificateStringIds.brarivia_ordered_btn_text),
                        onClick = { onEvent.invoke(CertificateOrderModel.Event.ClickToAllOrderedCertificates) },
                    )
                )
            },
        size = CellTitleSizeDefaults.compactSize(
            contentPadding = CellTitleSizeDefaults.compactSize().contentPadding.copy(24.dp, 4.dp, 24.dp, 24.dp)
        ),
        modifier = Modifier.testTag("ordered_widget_title")
    )

    // Keyed on onEvent and orderToDisplay, so the click lambda is rebuilt only when one of them
    // changes and sends the order currently shown, not one captured earlier.
    val onClick = remember(onEvent, orderToDisplay) { { onEvent.invoke(CertificateOrderModel.Event.ClickToCertificateOrdered(orderToDisplay)) } }

    // Each status yields three colors, destructured in order as card background, icon plate and
    // icon tint, and CREATED, IN_PROGRESS and UNKNOWN share one set. Because the when is used as
    // an expression, it must cover every status, so a new enum value will not compile until it
    // gets a branch.
    val (topCardColor, icnCardColor, iconColor ) = when (orderToDisplay.status) {
        CertificateStatusEnum.CREATED,
        CertificateStatusEnum.IN_PROGRESS,
        CertificateStatusEnum.UNKNOWN -> arrayOf(
            ColorTokens.dynamicColorLowerH0(),
            ColorTokens.dynamicColorLowerI0(),
            ColorTokens.dynamicColorUpperD(),
            )
        CertificateStatusEnum.SUCCESS -> arrayOf(
            ColorTokens.dynamicColorUpperM(),
            ColorTokens.dynamicColorUpperN(),
            ColorTokens.dynamicColorLowerP()
            )
        CertificateStatusEnum.REJECTED -> arrayOf(
            ColorTokens.dynamicColorLowerB0(),
            ColorTokens.dynamicColorLowerC0(),
            ColorTokens.dynamicColorLowerZ()
        )
    }

    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painterResource(orderToDisplay.iconId),
            colors = DefaultViennaSquircleColors(
                icnCardColor,
                ColorTokens.dynamicColorLowerH(),
                iconColor,
                ColorTokens.dynamicColorUpperI0()
            ),
        ),
        content = TitleFirstContent(
            title = TextValue(orderToDisplay.title),
            subtitle = TextValue(orderToDisplay.subtitle),
        ),
        badge = SquircleBadge(IndicatorModel(!orderToDisplay.isRead, DotIndicator, false), null),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .background(color = topCardColor, shape = RoundedCornerShape(20.dp))
            .clickable(onClick = onClick),
        size = CellSquircleSizeDefaults.createSquircleListItemStyle(
            textStyle = TypographyStyle.B2_MEDIUM,
            contentPadding = PaddingValues(16.dp),
            transparentIconPlacement = .0f
        )
    )
}
