/*
 * Renders the notification-tariffs screen from a content state: a list of tariff descriptions with
 * price badges, then a destination block and an actions block, all inside a top app bar layout
 * with a bottom bar. Every user action is reported upward through the single onEvent callback as a
 * NotificationsTariffsEvent, and these composables hold no data of their own. The only local state
 * is the selected index created in content. The list highlight reads that index, while the
 * destination and actions blocks read currentTariffIndex from the state.
 */
package evbeto.tariffs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import cell.Cell
import cell.CellColorDefaults
import cell.CellLayoutDefaults
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import ui.cell.TitleAndSubtitleContent
import app.ui.compose11.AnnotatedText
import ui.cell.CellTitleSizeDefaults
import app.ui.layout.TitleFirstContent
import evbeto.R
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.evbeto.domain.entity.PushRecipientType
import ru.telvoro.evbeto.presentation.model.NotificationsTariff
import ru.telvoro.evbeto.presentation.model.NotificationsTariffType
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import theme.LocalViennaTypography
import theme.ViennaColors
import app.screen2.TopAppBarLayout
import viennaicons.R as ViennaIconsR

/**
 * Builds the screen scaffold, putting the tariff list and the actions block into the scrollable
 * content and the tariffs bottom bar below it; the back click is turned into a ToBack event.
 */
@Composable
fun content(state: NotificationsTariffsState.ContentState, onEvent: (NotificationsTariffsEvent) -> Unit) {
    // The remember key makes this state be recreated whenever currentTariffIndex in the incoming
    // state changes, so any local selection is reset to the state's value. The same holder is
    // passed to the bottom bar, and the list highlight is drawn from it.
    val selectedIndexState = remember(state.currentTariffIndex) { mutableIntStateOf(state.currentTariffIndex) }
    TopAppBarLayout(
        largeTitle = AnnotatedString(stringResource(R.string.evbeto_tariffs_title)),
        title = AnnotatedString(stringResource(R.string.evbeto_tariffs_title)),
        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 2.dp),
        backgroundColor = ViennaColors.backgroundPrimary,
        centerTitle = true,
        bottomBar = {
            TariffsBottomBar(state = state, selectedIndexState = selectedIndexState, onEvent = onEvent)
        },
        onBackClick = { onEvent(NotificationsTariffsEvent.ToBack) },
        content = {
            state.tariffs.forEachIndexed { index, tariff ->
                tariffItem(tariff = tariff, isSelected = index == selectedIndexState.intValue)
            }
            actionsBlock(state, onEvent)
        },
    )
}

/**
 * Shows the destination block for the state's current tariff, followed by a card with the terms
 * link and, when a tariff is current, the disable action.
 */
@Composable
private fun actionsBlock(state: NotificationsTariffsState.ContentState, onEvent: (NotificationsTariffsEvent) -> Unit) {
    // getOrNull gives null for -1 or any index past the list end, and a null type makes
    // destinationBlock draw nothing.
    val selectedTariff = state.tariffs.getOrNull(state.currentTariffIndex)
    destinationBlock(
        type = selectedTariff?.type,
        pushToCard = state.pushRecipientType == PushRecipientType.CARD_HOLDER,
        phone = state.phone,
        onEvent = onEvent,
    )

    // Only the top corners are rounded here, unlike the fully rounded destination card above it.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = 8.dp)
            .background(ViennaColors.backgroundPrimary, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CellTitle(
            content = TitleFirstContent(
                AnnotatedText(
                    AnnotatedString(stringResource(R.string.evbeto_tariffs_notification_actions_block_title)),
                    Int.MAX_VALUE,
                ),
            ),
            size = CellTitleSizeDefaults.sizes(PaddingValues(start = 22.dp, top = 24.dp, bottom = 12.dp)),
        )
        // The terms cell is shown whatever the tariff state and sends OnTermDocsClick.
        Cell(
            content = TitleAndSubtitleContent(
                TextValue(stringResource(R.string.evbeto_tariffs_terms_button_title)),
                null,
            ),
            endContent = IconContent(null, painterResource(ViennaIconsR.drawable.vienna_icon_document)),
            modifier = Modifier
                .clickable { onEvent(NotificationsTariffsEvent.OnTermDocsClick) }
                .testTag("notifications_view_terms_button_tag"),
            layout = CellLayoutDefaults.layout(PaddingValues(horizontal = 22.dp, vertical = 12.dp)),
            colors = CellColorDefaults.colors(iconColor = ViennaColors.contentSecondary),
        )
        // This check looks only at the raw index, not at the list bounds. For example, with three
        // tariffs and index 5, the destination block is hidden because getOrNull returns null, yet
        // the disable cell is still shown.
        if (state.currentTariffIndex != -1) {
            Cell(
                content = TitleAndSubtitleContent(
                    TextValue(stringResource(R.string.evbeto_tariffs_disable_tariff_button_title)),
                    null,
                ),
                endContent = IconContent(null, painterResource(ViennaIconsR.drawable.vienna_icon_closecancelx)),
                modifier = Modifier
                    .clickable { onEvent(NotificationsTariffsEvent.OnDisableTariffClick) }
                    .testTag("notifications_dont_send_on_this_card_button_tag"),
                layout = CellLayoutDefaults.layout(PaddingValues(horizontal = 22.dp, vertical = 12.dp)),
                colors = CellColorDefaults.colors(iconColor = ViennaColors.contentSecondary),
            )
        }
    }
}

/**
 * Picks one of three destination rows from the tariff type, or returns before drawing anything,
 * including the title.
 */
@Composable
private fun destinationBlock(
    type: NotificationsTariffType?,
    pushToCard: Boolean,
    phone: PhoneNumber?,
    onEvent: (NotificationsTariffsEvent) -> Unit,
) {
    // SMS_PUSH counts only when a phone is known. With a null phone, none of the three flags is
    // set, so the early return below is taken.
    val isSmsPush = type == NotificationsTariffType.SMS_PUSH && phone != null
    val isPush = type == NotificationsTariffType.PUSH
    val isSms = type == NotificationsTariffType.SMS
    // Nothing to show when the destination can't be described for this tariff type
    if (!isSmsPush && !isPush && !isSms) return

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = 8.dp, bottom = 2.dp)
            .background(ViennaColors.backgroundPrimary, RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CellTitle(
            content = TitleFirstContent(
                AnnotatedText(
                    AnnotatedString(stringResource(R.string.evbeto_tariffs_notification_destination_block_title)),
                    Int.MAX_VALUE,
                ),
            ),
            size = CellTitleSizeDefaults.sizes(PaddingValues(start = 22.dp, top = 24.dp, bottom = 12.dp)),
        )
        // The flags come from distinct enum values, so at most one is true. The branch order
        // matters only in that SMS_PUSH is tested first.
        when {
            isSmsPush -> {
                phoneDestinationItem(pushToCard = pushToCard, phone = phone, onEvent = onEvent)
            }
            isPush -> {
                pushDestinationItem(pushToCard = pushToCard)
            }
            isSms -> {
                smsDestinationItem(phone = phone, onEvent = onEvent)
            }
        }
    }
}

/**
 * Describes push delivery with a fixed push subtitle. The title names the card holder's phone when
 * pushToCard is set and this phone otherwise. The row has no end icon and no click handler.
 */
@Composable
private fun pushDestinationItem(pushToCard: Boolean) = Cell(
    content = TitleAndSubtitleContent(
        TextValue(
            if (pushToCard) {
                stringResource(R.string.evbeto_tariffs_destination_card_holder_phone_label)
            } else {
                stringResource(R.string.evbeto_tariffs_destination_this_phone)
            },
        ),
        TextValue(
            AnnotatedString(stringResource(R.string.evbeto_tariffs_destination_push_subtitle)),
            Int.MAX_VALUE,
        ),
    ),
    endContent = null,
    modifier = Modifier.padding(bottom = 6.dp),
    layout = CellLayoutDefaults.layout(PaddingValues(horizontal = 22.dp, vertical = 16.dp)),
)

/**
 * Describes delivery to a phone for the SMS_PUSH type. The title and the formatted description
 * both switch on pushToCard, and the phone value is inserted into the description string.
 */
@Composable
private fun phoneDestinationItem(pushToCard: Boolean, phone: PhoneNumber?, onEvent: (NotificationsTariffsEvent) -> Unit) {
    val title = if (pushToCard) {
        stringResource(R.string.evbeto_tariffs_destination_card_holder)
    } else {
        stringResource(R.string.evbeto_tariffs_destination_me)
    }
    val descriptionText = if (pushToCard) {
        // A null phone is formatted as an empty value. In practice destinationBlock reaches this
        // function only with a non-null phone.
        stringResource(R.string.evbeto_tariffs_destination_card_holder_phone, phone?.value.orEmpty())
    } else {
        stringResource(R.string.evbeto_tariffs_destination_me_phone, phone?.value.orEmpty())
    }
    // Only the own phone can be changed, so the chevron and the click are shown for it alone
    val endContent = if (pushToCard) {
        null
    } else {
        IconContent(null, painterResource(ViennaIconsR.drawable.vienna_icon_chevron))
    }
    val modifier = if (pushToCard) {
        Modifier
    } else {
        Modifier.clickable { onEvent(NotificationsTariffsEvent.ToPhoneChange) }
    }
    Cell(
        content = TitleAndSubtitleContent(
            TextValue(title),
            TextValue(AnnotatedString(descriptionText), Int.MAX_VALUE),
        ),
        endContent = endContent,
        modifier = modifier.padding(bottom = 6.dp),
        layout = CellLayoutDefaults.layout(PaddingValues(horizontal = 22.dp, vertical = 16.dp)),
        colors = CellColorDefaults.colors(iconColor = ViennaColors.contentSecondary),
    )
}

/**
 * Shows the phone number as the title, with an SMS label beneath it. A tap sends
 * ToEditNotificationTpe and a chevron marks the row as tappable. A null phone leaves the title
 * empty.
 */
@Composable
private fun smsDestinationItem(phone: PhoneNumber?, onEvent: (NotificationsTariffsEvent) -> Unit) = Cell(
    content = TitleAndSubtitleContent(
        TextValue(phone?.value.orEmpty(), Int.MAX_VALUE),
        TextValue(
            AnnotatedString(stringResource(R.string.evbeto_tariffs_notification_type_sms)),
            Int.MAX_VALUE,
        ),
    ),
    endContent = IconContent(null, painterResource(ViennaIconsR.drawable.vienna_icon_chevron)),
    modifier = Modifier
        .clickable { onEvent(NotificationsTariffsEvent.ToEditNotificationTpe) }
        .padding(bottom = 6.dp),
    layout = CellLayoutDefaults.layout(PaddingValues(horizontal = 22.dp, vertical = 16.dp)),
    colors = CellColorDefaults.colors(iconColor = ViennaColors.contentSecondary),
)

/**
 * Draws one tariff: its description, a 12 dp gap, then a price badge coloured by whether this
 * index matches the selected index.
 */
@Composable
private fun tariffItem(tariff: NotificationsTariff, isSelected: Boolean) {
    // The description and the price badge carry the same test tag, so a test that looks it up
    // finds two nodes for each tariff.
    Text(
        text = tariff.description,
        modifier = Modifier.testTag("turn_on_push_only_tariff_button_tag"),
        style = LocalViennaTypography.current.textMedium,
    )
    Spacer(modifier = Modifier.height(12.dp))
    // A selected badge uses the accent background with on-accent text, and an unselected one uses
    // the secondary background with secondary text.
    val backgroundColor = if (isSelected) {
        ViennaColors.backgroundAccent
    } else {
        ViennaColors.backgroundSecondary
    }
    val textColor = if (isSelected) {
        ViennaColors.contentOnAccent
    } else {
        ViennaColors.contentSecondary
    }
    // Four texts come from isActive crossed with isFree, and priceText is formatted in only for
    // paid tariffs. For example, an active tariff that isn't free uses turned_on_for with its
    // priceText, while an inactive free one uses price_for_free and ignores priceText.
    val priceText = if (tariff.isActive) {
        if (tariff.isFree) {
            stringResource(R.string.evbeto_tariffs_turned_on_for_free)
        } else {
            stringResource(R.string.evbeto_tariffs_turned_on_for, tariff.priceText)
        }
    } else {
        if (tariff.isFree) {
            stringResource(R.string.evbeto_tariffs_price_for_free)
        } else {
            stringResource(R.string.evbeto_tariffs_price_form, tariff.priceText)
        }
    }
    // The padding comes after the background in the chain, so the 8 dp horizontal inset sits
    // inside the rounded badge rather than around it.
    Text(
        text = priceText,
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .testTag("turn_on_push_only_tariff_button_tag")
            .padding(horizontal = 8.dp),
        color = textColor,
        style = LocalViennaTypography.current.textSmall,
    )
}
