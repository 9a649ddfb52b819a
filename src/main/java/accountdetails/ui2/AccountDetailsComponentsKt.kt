/*
 * Builds the account details body as a fixed sequence of cards: an optional closing-status card, a
 * credit-status tip, the installment button with its tooltip, then either a foreign-currency fee
 * banner or the cashback and miles banners. Every click becomes an AccountDetailsEvent and goes to
 * the one onButtonClick callback from the caller. The only state the components keep is press
 * tracking and the tooltip's transition state. Banner colours follow the credit-card account state
 * through isBlockedStatus and statusColor.
 */
package accountdetails.ui2

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.brimemex.R
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.brimemex.presentation.model.AccountStateTypeModel
import ru.telvoro.brimemex.presentation.model.CreditCardAccountStatusModel
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ui.text.ViennaText
import app.utils.StringResources.localizedString as textResource
import app.ui.modifier.scaleOnPress
import app.vienna.resources.R as ViennaR
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTipWithDefaults
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import app.vienna.tooltip.appearance.viennaTooltipAppearance
import app.vienna.tooltip.box.rememberTooltipBoxStyle
import app.tooltip.ViennaTooltipBox
import app.installment.InstallmentButton

/**
 * Control points (0.5, 0) and (0.75, 0) keep the curve flat at the start, so motion begins slowly
 * and speeds up toward the end.
 */
val standardEasing = CubicBezierEasing(0.5f, 0f, 0.75f, 0f)

/**
 * Both control points sit at y = 1, so progress rises quickly at first and eases into the end
 * value.
 */
val emphasizedEasing = CubicBezierEasing(0.25f, 1f, 0.5f, 1f)


/**
 * Control points (0.4, 0) and (0.2, 1) give a gentle start and a long, slow settle at the end.
 */
val decelerateEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

/**
 * Алерт с фоном, название, цвет текста, цвет иконки
 */
@Composable
private fun BannerItem(
    modifier: Modifier,
    title: String,
    backgroundColor: Color,
    textColor: Color = ColorTokens.bannerContentDefault,
    iconTint: Color = ColorTokens.bannerContentDefault,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    // clickable and scaleOnPress share one interaction source, and indication is null, so a press
    // shrinks the row to 97% instead of drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable and the scale come before background, so the rounded background scales with the
    // content; padding comes last, so it lies inside the coloured area.
    Row(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .scaleOnPress(interactionSource, 0.97f, spring())
            .fillMaxWidth()
            .background(
                backgroundColor,
                RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the icon leaves free, so a long title wraps and
        // the icon stays at the end edge.
        ViennaText(title, modifier = Modifier.weight(1f).padding(end = 16.dp), color = textColor, style = LocalViennaTypography.current.b2Medium)
        // The icon has no content description, and its colour comes only from iconTint through the
        // tint filter.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconTint)
        )
    }
}

@Composable
private fun TitleAndSubtitle(
    modifier: Modifier,
    title: String?,
    subtitle: String?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                ColorTokens.cardBackground,
                RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        // A null title drops the first line and its 4 dp gap, leaving only the subtitle.
        if (title != null) {
            ViennaText(
                title, modifier = Modifier.padding(top = 0.dp, bottom = 4.dp),
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.b2Medium
            )
        }
        ViennaText(
            subtitle,
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.caption
        )
    }
}

/**
 * Blocked states get the neutral content colour; any other state, including null, keeps the
 * default banner content colour.
 */
@Composable
private fun statusColor(model: AccountStateTypeModel?): Color {
    return if(isBlockedStatus(model)) ColorTokens.neutralBannerContent
    else ColorTokens.bannerContentDefault
}

/**
 * null is never in the list, so a missing state counts as not blocked; HOLIDAYS is blocked here
 * but is absent from the red list used for credit-status tips.
 */
private fun isBlockedStatus(model: AccountStateTypeModel?): Boolean {
    return model in listOf(
        AccountStateTypeModel.RESTRICTED,
        AccountStateTypeModel.OVERDUE,
        AccountStateTypeModel.HOLIDAYS,
        AccountStateTypeModel.ARRESTED
    )
}

@Composable
internal fun AccountDetailsContent(
    accountDetailsModel: AccountDetailsModel,
    onButtonClick: (AccountDetailsEvent) -> Unit,
    ) {
    // Every card gets 8 dp of side and bottom padding and none on top, so stacked cards end up 8
    // dp apart.
    val modifierBase = Modifier.Companion.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)


    // Only the Closing variant of the close status shows a card, with its header as the title and
    // its description as the subtitle.
    if (accountDetailsModel.status is AccountCloseStatus.Closing) {
        val status = accountDetailsModel.status as AccountCloseStatus.Closing
        TitleAndSubtitle(modifierBase, status.header, status.description)
    }

    // A null creditCardAccountStatus skips the credit-status tip entirely.
    accountDetailsModel.creditCardAccountStatus?.let{ st: CreditCardAccountStatusModel ->
        val title: String = st.caption
        val subtitle: String = st.description
        val modifier = Modifier.Companion.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
            .testTag("account_status_banner_tag")
        val listOfRedStatuses =
            listOf(AccountStateTypeModel.OVERDUE, AccountStateTypeModel.RESTRICTED, AccountStateTypeModel.ARRESTED)

        val status: AccountStateTypeModel? = st.state
        // OVERDUE, RESTRICTED and ARRESTED get the default tip appearance, and any other state or
        // null gets the dark one; for example, HOLIDAYS tints the banners as blocked yet gets the
        // dark tip.
        val apperance = if (listOfRedStatuses.contains(status))
            DefaultTipsFactory.defaultAppearance() else DefaultTipsFactory.darkAppearance()
        // The button click forwards the status id and path inside OnCreditStatusButtonClick.
        CreditStatusBanner(
            title,
            subtitle,
            modifier,
            apperance,
            st.tipsButtonText,
            { onButtonClick(AccountDetailsEvent.OnCreditStatusButtonClick(st.id, st.path)) }
        )
    }

    // Sits between the status tip and the reward banners, and emits nothing when the installment
    // button is unavailable.
    InstallmentTooltipButton(model = accountDetailsModel, onButtonClick = onButtonClick)

    // Foreign-currency accounts show only the service-fee banner and never the cashback or miles
    // banners.
    if (accountDetailsModel.isForeignCurrency) {

        val modifier = Modifier.Companion.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
        val title = textResource(R.string.brimemex_service_fee_title)
        BannerItem(
            modifier, title,
            ColorTokens.neutralBannerBackground,
            ColorTokens.neutralBannerContent,
            ColorTokens.neutralBannerContent, // icon tint
            ViennaR.drawable.vienna_icon_info_ring,
            {
                onButtonClick(AccountDetailsEvent.OnForeignCurrencyClick)
            })
    } else {
        val availabilityModel = accountDetailsModel.cashbackModel
        if (availabilityModel.isAvailable) {
            val modifier = Modifier.Companion.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
            // Colours follow the credit status: state OVERDUE gives a neutral background with
            // neutral content, while null or a non-blocked state gives the cashback background
            // with default content.
            BannerItem(
                modifier,
                availabilityModel.bannerText,
                if (isBlockedStatus(accountDetailsModel.creditCardAccountStatus?.state)) ColorTokens.neutralBannerBackground else ColorTokens.cashbackBannerBackground,
                statusColor(accountDetailsModel.creditCardAccountStatus?.state),
                statusColor(accountDetailsModel.creditCardAccountStatus?.state),
                ViennaR.drawable.vienna_icon_shines,
                { onButtonClick(AccountDetailsEvent.OnCashbackClick) })
        }

        val milesModel = accountDetailsModel.milesModel
        if (milesModel.isAvailable) {
            val modifier = Modifier.Companion.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
            // The miles banner keeps the default text and icon colours whatever the account state.
            BannerItem(
                modifier,
                milesModel.bannerText,
                ColorTokens.dalraRixBackground,
                iconRes = ViennaR.drawable.vienna_icon_airplane,
                onClick = { onButtonClick(AccountDetailsEvent.OnMilesClick) })
        }
    }
}

@Composable
private fun InstallmentTooltipButton(
    modifier: Modifier = Modifier,
    model:AccountDetailsModel,
    onButtonClick: (AccountDetailsEvent) -> Unit) {

    // remember reads availability only on first composition, so later model changes don't reset
    // it; setting targetState to true on each recomposition moves currentState toward shown once
    // something runs this state.
    val showTooltip = remember { MutableTransitionState(model.installmentModel?.isButtonAvailable == true) }
    showTooltip.targetState = true
    // Without an installmentModel or with isButtonAvailable false, nothing is emitted, neither the
    // tooltip nor the button.
    if (model.installmentModel?.isButtonAvailable == true )
        // The tooltip shows only while the model flag and showTooltip.currentState are both true;
        // a tap or a swipe sends OnAccountTooltipClicked, and a dismissal sends
        // OnAccountTooltipDismiss.
        ViennaTooltipBox(
            tooltipProperties = ViennaTooltipProperties(
            text = model.installmentModel.tooltipDescription,
            title = model.installmentModel.tooltipTitle,
        ),
        tooltipPositions = ViennaTooltipBoxPositions(Side.Top, ItemPosition.Middle),
        isVisible = model.installmentModel.activeInstallmentTooltipVisible && showTooltip.currentState,
        withArrow = true,
        style = rememberTooltipBoxStyle(
            viennaTooltipAppearance(
                contentPadding = PaddingValues(bottom = 16.dp),
                widthFraction = 0.78f
            )
        ),
        onDismissed = {
            onButtonClick(AccountDetailsEvent.ContentEvent.OnAccountTooltipDismiss)
        },
        onClick = {
            onButtonClick(AccountDetailsEvent.ContentEvent.OnAccountTooltipClicked)
        },
        onSwipe = {
            onButtonClick(AccountDetailsEvent.ContentEvent.OnAccountTooltipClicked)
        },
        content = {
            InstallmentButton(model, showTooltip, onButtonClick)
        }
    )
}


/**
 * Stretches the tip to full width and passes the appearance chosen by the red-status check in
 * AccountDetailsContent.
 */
@Composable
private fun CreditStatusBanner(
    title: String,
    subtitle: String,
    modifier: Modifier,
    vienna: DefaultTipsAppearance,
    tipsButtonText: String,
    onButtonClick: () -> Unit
) {
    ViennaTipWithDefaults(
        modifier = modifier.fillMaxWidth(),
        title = title,
        text = subtitle,
        primaryButtonText = tipsButtonText,
        onClick = onButtonClick,
        appearance = vienna
    )
}
