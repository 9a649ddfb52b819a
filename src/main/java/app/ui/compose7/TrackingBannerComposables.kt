/*
 * Shows the card delivery tracking banner from widget state. ObservedTrackingBanner collects the
 * view model's state and renders TrackingBanner once it is non-null. TrackingBanner shows either a
 * list of cards or the first card alone. Each card goes through StatusItemCard, which maps a
 * StatusModel to text, icon and palette colours, and then through SingleCardDeliveryWidget. Clicks
 * travel back up as the state plus the card's index and end in viewModel.onStatusClick.
 */
package app.ui.compose7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.carddelivery.mapper.formatCardLabel
import app.carddelivery2.CardDeliveryWidgetState
import app.carddelivery4.WidgetViewModel
import app.vienna.color.viennaColorsByName
import app.vienna.icon.BannerIconColors
import app.vienna.icons.R
import app.vienna.image.rememberIconPainter
import app.vienna.listitem.ListItem
import app.vienna.listitem.ListItemIcon
import app.vienna.listitem.colors.listItemColors
import app.vienna.listitem.content.ListItemText
import app.vienna.listitem.content.ListItemTexts
import app.vienna.listitem.content.ListItemTrailing
import app.vienna.listitem.style.listItemStyle
import app.vienna.theme.ViennaColors
import app.vienna.typography.ViennaTypographyToken
import ru.telvoro.carddeliverytracking.presentation.model.BannerType
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.uiext.toFormattedText

@Composable
fun TrackingBanner(
    state: CardDeliveryWidgetState,
    modifier: Modifier,
    onClick: (CardDeliveryWidgetState, Int) -> Unit
) {
    val trackingBannerModel = state.trackingBannerModel
    // Only MULTIPLE_CARDS shows the whole list, and only that branch passes modifier on; every
    // other banner type shows a single card.
    when (trackingBannerModel.bannerType) {
        BannerType.MULTIPLE_CARDS -> {
            StatusModelList(
                modifier = modifier,
                listStatusModel = trackingBannerModel.listStatusModel,
                onClick = { index -> onClick(state, index) }
            )
        }
        else -> {
            // Only the first model is shown here, so its click index is always 0; an empty list
            // renders nothing.
            val statusModel = trackingBannerModel.listStatusModel.firstOrNull()
            if (statusModel != null) {
                StatusItemCard(
                    model = statusModel,
                    onClick = { onClick(state, 0) }
                )
            }
        }
    }
}

@Composable
fun ObservedTrackingBanner(
    viewModel: WidgetViewModel,
    modifier: Modifier
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default; while the state is null the banner is omitted.
    val state = viewModel.state().collectAsStateWithLifecycle().value
    if (state != null) {
        TrackingBanner(
            state = state,
            modifier = modifier,
            onClick = { bannerState, index -> viewModel.onStatusClick(bannerState, index) }
        )
    }
}

@Composable
fun StatusModelList(
    modifier: Modifier,
    listStatusModel: List<StatusModel>,
    onClick: (Int) -> Unit
) {
    // spacedBy puts 8dp between neighbouring cards only, with no gap before the first or after the
    // last.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        // The index is the card's position in listStatusModel, and TrackingBanner forwards that
        // same index together with the state.
        listStatusModel.forEachIndexed { index, statusModel ->
            StatusItemCard(
                model = statusModel,
                onClick = { onClick(index) }
            )
        }
    }
}

// Компонент одной карточки доставки
@Composable
private fun SingleCardDeliveryWidget(
    title: String,
    subtitle: String?,
    colors: CardDeliveryIconAndColors,
    modifier: Modifier = Modifier,
    titleMaxLines: Int = 1,
    onClick: () -> Unit
) {
    val padding = PaddingValues(horizontal = 16.5.dp, vertical = 16.dp)

    // Clipping comes before background, so the fill is cut to the 20dp rounded shape; the test tag
    // lets UI tests find this box.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(
                color = colors.backgroundColor,
            )
            .testTag("single_card_delivery_widget")
    ) {
        // If toFormattedText returns null, the let yields null and the list item shows no subtitle
        // line.
        val subtitleText = toFormattedText(subtitle)
        ListItem(
            ListItemIcon(colors.icon, colors.iconColors),
            ListItemTexts(
                ListItemText(title, titleMaxLines),
                subtitleText?.let { ListItemText(it.toString()) }
            ),
            ListItemTrailing(null, painterResource(R.drawable.vienna_icon_chevron)),
            colors = listItemColors(
                trailingIconColor = ViennaColors.textPrimary.copy(alpha = 0.5f),
                subtitleColor = ViennaColors.textPrimary.copy(alpha = 0.75f)
            ),
            style = listItemStyle(
                contentPadding = padding,
                typography = ViennaTypographyToken.B2_MEDIUM
            ),
            modifier = Modifier.clickable { onClick() }
        )
    }
}

@Composable
fun StatusItemCard(
    model: StatusModel,
    onClick: () -> Unit,
) {
    // Преобразуем модель в данные для отображения
    val title = model.lastStatus.name ?: ""
    // A blank card label becomes null, so the card then shows only the status name.
    val subtitle = formatCardLabel(model).takeIf { it.isNotBlank() }
    // A missing icon or URL passes an empty string, and the notification drawable serves as
    // placeholder; the first element of the result is used as the painter.
    val iconPainter = rememberIconPainter(
        model.icon?.iconUrl ?: "",
        placeholder = R.drawable.vienna_icon_notification
    )

    // Цвета ищутся в палитре по имени, при отсутствии берутся цвета темы
    val backgroundColor = viennaColorsByName()[model.bannerBackgroundName] ?: ViennaColors.bannerBackground
    // A name that is null or absent from the palette finds no entry and falls back to the theme
    // colour, for both the banner and the icon.
    val iconBackgroundColor = viennaColorsByName()[model.icon?.iconBackgroundName] ?: ViennaColors.iconBackground
    val iconColor = viennaColorsByName()[model.icon?.iconColorName] ?: ViennaColors.iconPrimary
    // Only the enabled background and icon colours come from the model; the two disabled colours
    // are always taken from the theme.
    val iconColors = BannerIconColors(
        iconBackgroundColor,
        ViennaColors.iconBackgroundDisabled,
        iconColor,
        ViennaColors.iconDisabled
    )

    // Преобразуем StatusModel в CardDeliveryIconAndColors
    val cardDeliveryWidgetParams = CardDeliveryIconAndColors(
        backgroundColor = backgroundColor,
        iconColors = iconColors,
        icon = iconPainter.first
    )

    // No modifier or titleMaxLines is passed, so the defaults apply and the status title is
    // limited to one line.
    SingleCardDeliveryWidget(
        title = title,
        subtitle = subtitle,
        colors = cardDeliveryWidgetParams,
        onClick = onClick
    )
}
