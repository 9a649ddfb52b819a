/*
 * Renders a subscription details screen from a view-state stream. The route observes the view
 * model's state, starting from Loading, and hands it to a stateless screen together with the view
 * model's perform as the event sink. The screen picks a layout by state. A loaded state draws a
 * collapsible nav bar whose movable body stacks the tariff, payment and card sections in that
 * order. Error and loading states offer only navigation back, and the error state also offers a
 * refresh. Every user action leaves this code as a SubscriptionEvent.
 */
package subscriptions.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.common.util.CommonFactories
import app.resources8.ViennaIconIds
import app.intents.IntentExtras
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import graphics.paint.PainterSource
import app.bundle.BundleFactory
import app.ui.compose11.AnnotatedText
import ru.telvoro.subscriptions.presentation.model.PaymentStatus
import ru.telvoro.subscriptions.presentation.model.SubscriptionModel
import ru.telvoro.subscriptions.presentation.viewmodel.subscription.SubscriptionEvent
import ru.telvoro.uiext.nonNullString
import app.screen2.BackTitleBar
import app.screen2.ErrorScreenContent
import screens.navBarWithPadding
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.ViennaPlatoCanvas
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import core.state.CoreViewStateBase
import core.state.SubscriptionDetailsViewModel
import states.SubscriptionErrorState
import core.state.SubscriptionLoadedState
import core.state.SubscriptionStates
import app.subscriptions.SubscriptionsStrings
import app.utils.StringResources
import theme.LocalViennaTypography
import theme.ViennaColors
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.ViennaTip
import tips.ViennaTipsDefaults
import garrovo.GarroVoDefaults
import garrovo.ViennaSimpleCell

@Composable
fun SubscriptionRoute(viewModel: SubscriptionDetailsViewModel) {
    // Loading is the value until the live data first emits, so the bare back bar is what shows
    // before any real state arrives.
    val state: CoreViewStateBase by CommonFactories.rememberLiveDataStateOf(viewModel.state(), SubscriptionStates.Loading)

    SubscriptionScreen(
        state = state,
        onEvent = viewModel::perform,
    )
}

@Composable
internal fun SubscriptionScreen(state: CoreViewStateBase, onEvent: (SubscriptionEvent) -> Unit) {
    // The when is used as a statement, so a state that matches none of these branches composes
    // nothing.
    when (state) {
        is SubscriptionLoadedState -> {
            SubscriptionTopBar(state, onBackClick = { onEvent(SubscriptionEvent.OnBackClicked) })
        }
        // The error state is matched by equality as a single object, while the loaded state is
        // matched by type because it carries data.
        SubscriptionErrorState -> {
            ErrorScreenContent.errorScreen(
                title = StringResources.getString(SubscriptionsStrings.subscriptions_single_error_title),
                buttonTitle = StringResources.getString(SubscriptionsStrings.subscriptions_main_no_subscriptions_refresh_button),
                buttonTapAction = { onEvent(SubscriptionEvent.OnRefreshClicked) },
                backButtonAction = { onEvent(SubscriptionEvent.OnBackClicked) }
            )
        }
        // While loading, only a back bar is drawn, and it still sends OnBackClicked.
        SubscriptionStates.Loading -> {
            BackTitleBar(
                onBackClick = { onEvent(SubscriptionEvent.OnBackClicked) }
            )
        }
    }
}

@Composable
private fun SubscriptionTopBar(state: SubscriptionLoadedState, onBackClick: () -> Unit) {
    val subscription = state.subscription
    // The same text is passed as both arguments, so both forms of the collapsible title show the
    // subscription name.
    val name = AnnotatedText(subscription.name)

    // The remembered image value is null until the logo is available, and a null value leaves
    // iconModel null so the nav bar has no icon.
    val imageState = IntentExtras.rememberImage(subscription.logo)

    navBarWithPadding(
        modifier = Modifier.fillMaxSize(),
        textCardContent = TitleFirstTextContainer(
            singleTextContent = NavBarCollapsableText(name, name),
            description = subscription.category?.let {
                val category = AnnotatedText(it)
                NavBarCollapsableText(category, category)
            }
        ),
        trailingIcon = ViennaDefaultClickableIconModel(
            onClick = onBackClick,
            painter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back)
        ),
        iconModel = imageState.value?.let(::PainterSource),
        colors = ViennaDefaults.navBarColors(card = ViennaPlatoCanvas.createSquircleCard(7)),
        testTag = "subscription_navbar_tag",
        movableElement = {
            TariffCell(subscription)
            PaymentCell(state)
            SubscriptionCardContent(state)
        }
    )
}

@Composable
private fun TariffCell(model: SubscriptionModel) {
    // The tariff cell shows a fixed label over the model's tariff text, with no trailing icon.
    ViennaSimpleCell.CellWithError(
        content = DescriptionFirstContent(
            title = StringResources.getString(SubscriptionsStrings.subscriptions_single_tariff).let(::TextValue),
            description = model.tariffText.let(::TextValue)
        ),
        trailingIcon = null,
        modifier = Modifier.testTag("subscription_tariff_cell_tag")
    )
}

@Composable
private fun PaymentCell(state: SubscriptionLoadedState) {
    // An UNPAID status replaces the whole payment cell with an error tip and skips the
    // not-enough-money check below. Any other status draws the cell, whose content, icon and
    // colour are then picked by status again.
    when (state.subscription.status) {
        PaymentStatus.UNPAID -> {
            ResourceText(SubscriptionsStrings.subscriptions_main_payment_error)
        }
        else -> {
            ViennaSimpleCell.CellWithError(
                modifier = Modifier.testTag("subscription_payment_cell_tag"),
                content = when (state.subscription.status) {
                    // Only ACTIVE shows the next-payment label with the date. Any other non-UNPAID
                    // status shows a single waiting title instead. For example, WAITFORPAYMENT
                    // gives the waiting title, the history icon and the secondary background.
                    PaymentStatus.ACTIVE -> DescriptionFirstContent(
                        title = StringResources.getString(SubscriptionsStrings.subscriptions_single_next_payment).let(::TextValue),
                        description = state.subscription.dateTitle.let(::TextValue)
                    )
                    else -> TitleFirstContent(
                        title = StringResources.getString(SubscriptionsStrings.subscriptions_main_payment_wait).let(::TextValue)
                    )
                },
                trailingIcon = IconContent(
                    icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_history)
                ).takeIf { state.subscription.status == PaymentStatus.WAITFORPAYMENT },
                colors = GarroVoDefaults.answerColors(
                    backgroundColor = when (state.subscription.status) {
                        // Only ACTIVE gets the primary background. Every other status reaching
                        // this cell uses the secondary one.
                        PaymentStatus.ACTIVE -> ViennaColors.primary
                        else -> ViennaColors.secondary
                    }
                ),
            )
            // This tip is reachable only for statuses other than UNPAID, so an unpaid subscription
            // never shows both payment tips.
            if (state.isNotEnoughMoneyForPayment) {
                ResourceText(SubscriptionsStrings.subscriptions_single_card_no_money)
            }
        }
    }
}

@Composable
private fun SubscriptionCardContent(state: SubscriptionLoadedState) {
    // With a card, a label and a squircle cell show the card info and balance. Without one,
    // cardInfoText is shown alone in a tip.
    if (state.hasCard) {
        StringResources.Text(
            text = StringResources.getString(SubscriptionsStrings.subscriptions_single_from_card),
            modifier = Modifier.padding(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 4.dp),
            style = LocalViennaTypography.current.b2Regular,
            color = ViennaColors.secondary,
        )
        ViennaSquircleCell(
            model = SquircleIconModel(
                icon = BundleFactory.painterResource(ViennaIconIds.vienna_icon_logo),
                colors = DefaultViennaSquircleColors(
                    ViennaColors.accent,
                    ViennaColors.neutral,
                    ViennaColors.fixedAccent,
                    ViennaColors.accentContent,
                )
            ),
            content = DescriptionFirstContent(
                title = TextValue(state.cardInfoText),
                description = TextValue(state.cardBalanceText.nonNullString(), maxLines = Int.MAX_VALUE)
            ),
            rightSideContent = null,
        )
    } else {
        ViennaTip(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp).fillMaxWidth(),
            textValue = state.cardInfoText,
            appearance = DefaultTipsAppearance(
                containerColor = ViennaColors.neutral,
                primaryButtonAppearance = TorleViaDefaults.appearance(),
                secondaryButtonAppearance = TorleViaDefaults.appearance(),
                rightSideColor = ViennaColors.primary,
            )
        )
    }
}

@Composable
private fun ResourceText(stringResource: Int) {
    ViennaTip(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp).fillMaxWidth(),
        textValue = StringResources.getString(stringResource),
        appearance = ViennaTipsDefaults.createDefaultAppearance(),
    )
}
