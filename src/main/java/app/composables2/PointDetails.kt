/*
 * Renders the details of a delivery point from a PointModel in Compose: a title, a summary row
 * with icon, address, city and distance, and for pickup points a badge with the delivery time.
 * PointHeader builds the full scrollable view by stacking TitleText, PointSummary and
 * PointInfoSections, while PointShortDetails shows only the title and summary. The info sections
 * (working hours, subway and how to get there, and fixed tips) each decide on their own whether to
 * appear, mostly from nullable strings in the model. The only mutable state is the text height
 * that SubwayLines remembers to place its dots.
 */
package app.composables2

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import garrovo.DefaultViennaSimpleCellDimensions
import com.bumptech.glide.c_2
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.SubwayEntity
import ru.telvoro.businessmodel.delivery.model.IconModel
import ru.telvoro.businessmodel.delivery.model.MarkerType
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.PointType
import app.passport.ui.BottomSheetComponents
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.defaultSquircleImageColors
import squircle.squircleDimensions
import alledex.R
import text.AppText
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ixtario.content.TypographyStyle
import utils.isNotNullOrEmpty
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensions
import viennaicons.R as ViennaR
import viennaitem.Item
import app.ui.colors.SquircleIconModel

// Sample point with placeholder data
private val initialSample = run {
    // One 1x1 ARGB bitmap fills every image slot (the marker and all three icons), so the sample
    // needs no drawable resources.
    val bmp1x1 = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    // The arguments are positional, so their order must match the PointModel constructor;
    // Color.parseColor throws IllegalArgumentException if a hex string is malformed.
    PointModel(
        "1",
        "12345",
        "",
        PointType.PICKUP,
        "Постамат",
        MarkerType.Default(bmp1x1),
        MapLocationEntity(2.0, 2.0),
        true,
        "200 m",
        IconModel(bmp1x1, bmp1x1, bmp1x1),
        "Московская улица, Москва",
        "",
        "Ближе всего Boxberry",
        "Московская улица",
        "Москва",
        "пн-пт: 12.00-20.30, сб: 12.00-19.00",
        "Выдача заказов осуществляется на кассе магазина «Перекрёсток»",
        "доставим за 3-5 дней",
        listOf(Color.parseColor("#FEE600"), Color.parseColor("#FEE800")),
        "Очень длинное название станции метро для проверки отображения",
        listOf(
            SubwayEntity(1, "#FEE600", 2.0, 2.0, "", "Name")
        )
    )
}

/**
 * Draws an 8dp circle filled with an ARGB Int color converted to a Compose Color; the caller's
 * modifier comes first, so any padding it carries sits outside the clipped circle.
 */
@Composable
private fun SubwayLineDot(
    color: Int,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(androidx.compose.ui.graphics.Color(color))
    )
}

/**
 * Shows a title with a subtitle below it, both in the primary text color, and caps the subtitle at
 * 16 lines through the cell dimensions; the 20dp top padding separates it from the summary above.
 */
@Composable
private fun WorkingHoursRow(
    title: String,
    value: String,
) {
    ViennaSimpleCell(
        content = TitleFirstContent(
            titleContent = TextValue(title),
            subtitleContent = TextValue(value, Int.MAX_VALUE)
        ),
        dimensions = ViennaSimpleCellDimensions(
            contentPadding = PaddingValues(top = 20.dp),
            preferredTitleFirstTitleTextStyle = TypographyStyle.H3,
            preferredRegularTitleTextStyle = TypographyStyle.H3,
            preferredTitleFirstSubtitleTextStyle = TypographyStyle.B2_REGULAR,
            preferredRegularSubtitleTextStyle = TypographyStyle.B2_REGULAR,
            preferredMaxSubtitleLines = 16
        ),
        colors = AnswerColors(
            titleColor = ColorTokens.textPrimary,
            subtitleColor = ColorTokens.textPrimary,
        ),
    )
}

/**
 * Places the headline below BottomSheetComponents, with 4dp above the text and 20dp below it
 * before the next content.
 */
@Composable
private fun TitleText(
    text: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        BottomSheetComponents()
        AppText(
            text = text,
            modifier = Modifier
                .padding(top = 4.dp, bottom = 20.dp),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.headline
        )
    }
}

@Composable
fun PointHeader(
    model: PointModel,
    maxSheetHeightPx: Int,
) {
    // Converts pixels with the current density. For example, 600px at density 2 gives 300dp, so
    // the bottom padding becomes 348dp and the column always ends with that much empty space.
    val maxSheetHeightDp = with(LocalDensity.current) { maxSheetHeightPx.toDp() }
    // verticalScroll comes first so the padded content scrolls as a whole, and background comes
    // before padding so the padded area is also filled.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(ColorTokens.backgroundPrimary)
            .padding(
                start = 24.dp, end = 24.dp,
                bottom = maxSheetHeightDp + 48.dp
            ),
    ) {
        TitleText(model.titlePoint)
        PointSummary(model)
        PointInfoSections(model)
    }
}

/**
 * Emits two sibling Boxes with no container of its own, so the caller's layout decides whether
 * they stack or overlap.
 */
@Composable
fun PointShortDetails(
    model: PointModel,
) {
    Box(
        modifier = Modifier.padding(horizontal = 24.dp)
    ) {
        TitleText(model.titlePoint)
    }
    Box(
        modifier = Modifier.padding(horizontal = 24.dp)
    ) {
        PointSummary(model)
    }
}

@Composable
private fun PointSummary(model: PointModel) {
    Column {
        // The middle column takes all remaining width through weight(1f), which pushes the
        // distance text to the end. alignByBaseline lines up the distance with the column's first
        // baseline, which is the address line.
        Row(
            modifier = Modifier
                .background(ColorTokens.backgroundPrimary)
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            val detailImageBitmap = model.icons.detailImageBitmap
            BitmapPainter(detailImageBitmap.asImageBitmap())
            c_2.s(
                BitmapPainter(detailImageBitmap.asImageBitmap()),
                defaultSquircleImageColors(),
                null,
                null,
                false,
                false,
                squircleDimensions(7),
            )
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 12.dp)
                    .weight(1f)
                    .alignByBaseline(),
            ) {
                AppText(
                    text = model.address,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = ColorTokens.textPrimary,
                    style = LocalViennaTypography.current.bodyAccent,
                )
                AppText(
                    text = model.city,
                    color = ColorTokens.textSecondary,
                    style = LocalViennaTypography.current.body,
                )
            }
            // The distance may wrap to at most 6 lines. It aligns with the address, not with the
            // icon.
            AppText(
                text = model.metersToPoint,
                modifier = Modifier.alignByBaseline(),
                color = ColorTokens.textSecondary,
                maxLines = 6,
                style = LocalViennaTypography.current.body,
            )
        }
        // The delivery block appears only for PICKUP points; other point types show just the
        // summary row.
        if (model.pointType == PointType.PICKUP) {
            DeliveryTime(model)
        }
    }
}

@Composable
private fun DeliveryTime(model: PointModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge text comes from a resource and always shows for pickup points, whatever
            // the model holds.
            val freeStr = stringResource(R.string.alledex_free)
            ViennaBadge(
                text = freeStr,
                icon = painterResource(ViennaR.drawable.vienna_icon_entertainment_2),
                state = BadgeState(
                    backgroundColor = ColorTokens.badgeBackground,
                    textColor = ColorTokens.badgeText,
                    iconColor = ColorTokens.badgeIcon,
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // If deliveryTimeDescription is null, only the badge and the 8dp spacer are drawn in
            // the row.
            model.deliveryTimeDescription?.let { desc ->
                AppText(
                    text = desc,
                    style = LocalViennaTypography.current.body,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Emits three sections straight into the caller's Column in fixed order. The first two may emit
 * nothing, and the tips section always appears.
 */
@Composable
private fun PointInfoSections(
    model: PointModel,
) {
    WorkingHoursSection(model.workSchedule)
    SubwaySection(
        additionalInfo = model.additionalInfo,
        subwayName = model.subwayName,
        subwayColors = model.subwayColors
    )
    HowToGetSection()
}

@Composable
private fun WorkingHoursSection(workSchedule: String?) {
    // The elvis fallback is needed because an extension check does not smart-cast workSchedule to
    // non-null.
    if (workSchedule.isNotNullOrEmpty()) {
        val title = stringResource(R.string.alledex_working_hours)
        WorkingHoursRow(title = title, workSchedule ?: "")
    }
}

@Composable
private fun SubwaySection(additionalInfo: String?, subwayName: String?, subwayColors: List<Int>?) {
    // The whole block, including the subway row, depends only on additionalInfo. A station name
    // with no additional info is never shown.
    if (additionalInfo.isNotNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
        ) {
            val title = stringResource(R.string.alledex_how_to_get_there)
            AppText(
                text = title,
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.title
            )
            Spacer(modifier = Modifier.height(12.dp))
            // A null name becomes an empty string, which makes SubwayLines return early and draw
            // nothing between the two spacers.
            SubwayLines(subwayColors, subwayLongestStationName = subwayName ?: "")
            Spacer(modifier = Modifier.height(12.dp))
            AppText(
                text = additionalInfo ?: "",
                style = LocalViennaTypography.current.body,
            )
        }
    }
}

@Composable
private fun SubwayLines(
    lines: List<Int>?,
    subwayLongestStationName: String,
) {
    // Returning early hides the colored dots too, even when subway colors exist.
    if (subwayLongestStationName.isEmpty()) return
    // The height starts at 0, so the first frame draws the dots at the top of the row. Once the
    // text is laid out, onTextLayout stores half of its first baseline in pixels, and the new
    // state causes a recomposition that pads the dots down. For example, a 40px baseline gives
    // 20px, which is 10dp at density 2.
    val nameHeight = remember { mutableFloatStateOf(0f) }
    // Dots are shifted down to line up with the station name text
    val nameHeightDp = with(LocalDensity.current) { nameHeight.floatValue.toDp() }
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
    ) {
        // Each color yields one dot in list order with 4dp after it; a null or empty list leaves
        // only the spacer and the name.
        if (!lines.isNullOrEmpty()) {
            lines.forEach { color ->
                SubwayLineDot(
                    color = color,
                    modifier = Modifier
                        .padding(top = nameHeightDp, end = 4.dp),
                )
            }
        }
        Spacer(Modifier.width(4.dp))
        // This state write happens after layout and is read during composition, so showing the row
        // costs at least one extra recomposition before the dots settle.
        AppText(
            text = subwayLongestStationName,
            color = ColorTokens.textSecondary,
            onTextLayout = { result -> nameHeight.floatValue = result.firstBaseline / 2 },
            style = LocalViennaTypography.current.body,
        )
    }
}

/**
 * The title and all three tips come from fixed resources, not from the model, so this section
 * appears for every point.
 */
@Composable
private fun HowToGetSection() {
    AppText(
        text = stringResource(R.string.alledex_how_to_get_title),
        modifier = Modifier.padding(top = 32.dp, bottom = 12.dp),
        style = LocalViennaTypography.current.title
    )
    TipItem(
        ViennaR.drawable.vienna_icon_card_heart,
        R.string.alledex_how_to_get_tip1
    )
    TipItem(
        ViennaR.drawable.vienna_icon_unlocked,
        R.string.alledex_how_to_get_tip2
    )
    TipItem(
        ViennaR.drawable.vienna_icon_archive,
        R.string.alledex_how_to_get_tip3
    )
}

/**
 * Both IDs are resources resolved during composition: iconId as a drawable painter and textId as a
 * string. The cell has a title only, because the subtitle is null.
 */
@Composable
private fun TipItem(
    iconId: Int,
    textId: Int,
) {
    Item(
        imageModel = SquircleIconModel(
            image = painterResource(iconId),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleBorder,
                ColorTokens.squircleBackground,
                ColorTokens.squircleTint,
                ColorTokens.squircleImageBackground,
            )
        ),
        content = TitleFirstContent(TextValue(stringResource(textId)), null),
        dimensions = DefaultViennaSimpleCellDimensions(
            contentPadding = PaddingValues(vertical = 12.dp)
        )
    )
}
