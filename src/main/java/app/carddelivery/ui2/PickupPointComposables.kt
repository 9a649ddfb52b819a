/*
 * Composables for a pickup point detail sheet. PointDetails stacks, inside one scrolling column, a
 * title, an address row, optional schedule and directions cells, and a fixed card-delivery info
 * block, then pads the bottom past the system bars. PointAddressRow places the icon, the address
 * text and the distance on a shared baseline, and SubwayBadge with SubwayLineIcon adds the colored
 * line dots. LabeledText and CardDeliveryInfoItem wrap the cell library's composables with the
 * same 16/12 dp padding.
 */
package app.carddelivery.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.connection.StringUtils
import app.map.resources.CardDeliveryStrings
import app.map.resources.MapMarkerIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.defaultSquircleDimensions
import app.squircle.compose.squircleShape
import app.ui.cell.cellParams
import app.ui.colors.SquircleCellContent
import app.ui.colors.SquircleIconModel
import app.vienna.tips.ViennaTip
import app.ui.content.ContentCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.text.Text
import app.ui.theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.resources8.ViennaIconIds
import carddelivery.model.MapLocation2
import carddelivery.model.PartnerType
import com.bumptech.glide.c_2
import ru.telvoro.carddelivery.common.presentation.model.MarkerType
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel

// Sample Boxberry pickup point.
val boxberryPoint = PointMarkerModel(
    "1",
    "Boxberry",
    PartnerType.BOXBERRY,
    "Постомат",
    "Московская улица, Москва",
    "Постомат Boxberry",
    "Московская улица",
    "Москва",
    "пн-пт: 12.00-20.30, сб: 12.00-19.00",
    "Выдача заказов осуществляется на кассе магазина «Перекрёсток»",
    MapMarkerIds.boxberry,
    0,
    "Name",
    "572 м",
    MapLocation2(2.0, 2.0),
    MarkerType.BOXBERRY_SELECTED
)

/**
 * Emits its children straight into the caller's layout with no container of its own, so they stack
 * only because PointDetails calls it inside a Column.
 */
@Composable
fun CardDeliveryInfo() {
    // Padding takes horizontal then vertical values, so the tip gets 16 dp on every side while the
    // title below gets 24 dp above and below.
    ViennaTip(
        modifier = Modifier.padding(16.dp, 16.dp),
        text = stringResource(CardDeliveryStrings.card_delivery_info_tips)
    )
    Text(
        text = stringResource(CardDeliveryStrings.card_delivery_title_get_card),
        modifier = Modifier.padding(16.dp, 24.dp),
        color = ColorTokens.textPrimary,
        style = LocalViennaTypography.current.title
    )
    CardDeliveryInfoItem(
        iconId = ViennaIconIds.vienna_icon_unlocked,
        titleId = CardDeliveryStrings.card_delivery_title_when_get_card,
        descriptionId = CardDeliveryStrings.card_delivery_description_when_get_card
    )
    CardDeliveryInfoItem(
        iconId = ViennaIconIds.vienna_icon_history,
        titleId = CardDeliveryStrings.card_delivery_title_waiting_card,
        descriptionId = CardDeliveryStrings.card_delivery_description_waiting_card
    )
    CardDeliveryInfoItem(
        iconId = ViennaIconIds.vienna_icon_card_raif,
        titleId = CardDeliveryStrings.card_delivery_title_how_use_card,
        descriptionId = CardDeliveryStrings.card_delivery_description_how_use_card
    )
}

/**
 * color is a packed ARGB Int, so 0xFFFF0000.toInt() draws an opaque red circle; the caller's
 * modifier comes before size, so padding(end = 4.dp) widens the footprint to 12 dp.
 */
@Composable
fun SubwayLineIcon(modifier: Modifier, color: Int) {
    Box(
        modifier = modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(Color(color))
    )
}

/**
 * The value is passed first and the heading second, and DescriptionFirstContent receives them
 * swapped; only the value is allowed unlimited lines.
 */
@Composable
fun LabeledText(
    first: String,
    second: String
) {
    // The label goes first, the value may take any number of lines
    ContentCell(
        content = DescriptionFirstContent(
            TextValue(second),
            TextValue(first, Int.MAX_VALUE)
        ),
        onClick = null,
        params = cellParams(contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp))
    )
}

@Composable
fun PointAddressRow(model: PointMarkerModel) {
    Row(
        modifier = Modifier
            .background(ColorTokens.backgroundPrimary)
            .fillMaxWidth()
            .padding(16.dp, 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Copied to a local so the null check smart-casts it to a non-null id for painterResource;
        // with no icon the row starts with the text column.
        val icon = model.icon
        if (icon != null) {
            c_2.s(
                painterResource(icon),
                defaultSquircleDimensions(),
                contentDescription = null,
                shape = squircleShape(7)
            )
        }
        // weight(1f) gives this column all width left after the icon and the distance, which keeps
        // the distance at the end; alignByBaseline lines the address's first baseline up with the
        // distance text.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 12.dp)
                .weight(1f)
                .alignByBaseline()
        ) {
            Text(
                text = model.address,
                modifier = Modifier.padding(bottom = 4.dp),
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.body
            )
            Text(
                text = model.city,
                color = ColorTokens.textSecondary,
                style = LocalViennaTypography.current.caption
            )
            // The blank check covers a null subwayName, so toString() here only yields a non-null
            // String for the badge; subwayColor may still be null.
            if (StringUtils.isNotBlank(model.subwayName)) {
                SubwayBadge(
                    model.subwayColor,
                    model.subwayName.toString()
                )
            }
        }
        Text(
            text = model.formatDistance,
            modifier = Modifier.alignByBaseline(),
            color = ColorTokens.textSecondary,
            textAlign = TextAlign.End,
            style = LocalViennaTypography.current.caption
        )
    }
}

@Composable
fun PointDetails(model: PointMarkerModel) {
    // The bottom system-bar inset, used by the last spacer so the content can scroll clear of a
    // navigation or gesture bar.
    val bottomPadding = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
    // verticalScroll comes before background, so the background covers the whole scrolled content;
    // all sections compose at once because this is not a lazy list.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(ColorTokens.backgroundPrimary)
    ) {
        TitleSection(model.namePoint)
        PointAddressRow(model)
        // Schedule and directions cells are dropped when their text is null or blank, while the
        // title, address row and info block always show.
        if (StringUtils.isNotBlank(model.workSchedule)) {
            LabeledText(
                model.workSchedule.toString(),
                stringResource(CardDeliveryStrings.card_delivery_time_work)
            )
        }
        if (StringUtils.isNotBlank(model.additionalInfo)) {
            LabeledText(
                model.additionalInfo.toString(),
                stringResource(CardDeliveryStrings.card_delivery_how_to_get)
            )
        }
        CardDeliveryInfo()
        // The two spacers leave 80 dp plus 48 dp plus the inset, so 152 dp with a 24 dp inset.
        Spacer(Modifier.height(80.dp))
        Spacer(Modifier.height(bottomPadding + 48.dp))
    }
}

/**
 * Resolves the drawable id and both string ids during composition, so each must be a valid
 * resource of that kind or the lookup throws.
 */
@Composable
fun CardDeliveryInfoItem(iconId: Int, titleId: Int, descriptionId: Int) {
    SquircleCellContent(
        SquircleIconModel(
            painterResource(iconId),
            DefaultViennaSquircleColors(
                ColorTokens.iconBackground,
                ColorTokens.iconTint,
                ColorTokens.textPrimary,
                ColorTokens.textTertiary
            ),
            null
        ),
        TitleFirstContent(
            TextValue(stringResource(titleId)),
            TextValue(stringResource(descriptionId))
        ),
        null,
        params = cellParams(contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp))
    )
}

/**
 * A null color hides the dots but keeps the name; otherwise two identical dots precede it, spaced
 * 4 dp and then 8 dp.
 */
@Composable
fun SubwayBadge(color: Int?, name: String) {
    Row(
        modifier = Modifier.padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (color != null) {
            SubwayLineIcon(
                Modifier.padding(end = 4.dp),
                color
            )
            SubwayLineIcon(
                Modifier.padding(end = 8.dp),
                color
            )
        }
        Text(
            text = name,
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.caption
        )
    }
}
