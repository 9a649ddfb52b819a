/*
 * Builds the Compose content of a bottom-sheet card that describes one PointModel on a delivery
 * map. PointCard is the full scrollable card. It draws the title with a drag handle and the
 * address row, then branches on pointType: BRANCH points get working hours and a nearest-subway
 * block, and every other type gets a delivery description, working hours, a how-to-get-there block
 * and three fixed tips. Header renders only the title and address row, with the same 24dp side
 * padding as the card. Several helpers render nothing when their text is null, empty or blank, so
 * callers can pass model fields straight through.
 */
package app.delivery.mapsheet

import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import carddelivery.R
import com.bumptech.glide.c_2
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.SubwayEntity
import ru.telvoro.businessmodel.delivery.model.IconModel
import ru.telvoro.businessmodel.delivery.model.MarkerType
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.PointType
import app.connection.StringUtils
import alrazo.badge.ViennaBadge
import viennabadge.ViennaBadgeColors
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import viennaicon.ViennaIconColors
import viennaicon.ViennaIconDefaults
import viennaicons.R as IconsR
import viennalistitem.ListItemIcon
import viennalistitem.ViennaListItem
import viennalistitemdimensions.ListItemDimensionsFactory
import viennasheet.DragHandle
import app.ui.text.Text
import viennatheme.ColorTokens
import theme.LocalViennaTypography
import app.vienna.tips.ViennaTip
import app.ixtario.content.TypographyStyle

// Sample pickup point.
private val previewPointModel = run {
    val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    PointModel(
        "1",
        "12345",
        "",
        PointType.PICKUP,
        "\u041f\u043e\u0441\u0442\u0430\u043c\u0430\u0442",
        MarkerType.Default(bitmap),
        MapLocationEntity(2.0, 2.0),
        true,
        "200 m",
        IconModel(bitmap, bitmap, bitmap),
        "\u041c\u043e\u0441\u043a\u043e\u0432\u0441\u043a\u0430\u044f \u0443\u043b\u0438\u0446\u0430, \u041c\u043e\u0441\u043a\u0432\u0430",
        "",
        "\u0411\u043b\u0438\u0436\u0435 \u0432\u0441\u0435\u0433\u043e Boxberry",
        "\u041c\u043e\u0441\u043a\u043e\u0432\u0441\u043a\u0430\u044f \u0443\u043b\u0438\u0446\u0430",
        "\u041c\u043e\u0441\u043a\u0432\u0430",
        "\u043f\u043d-\u043f\u0442: 12.00-20.30, \u0441\u0431: 12.00-19.00",
        "\u0412\u044b\u0434\u0430\u0447\u0430 \u0437\u0430\u043a\u0430\u0437\u043e\u0432 \u043e\u0441\u0443\u0449\u0435\u0441\u0442\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043d\u0430 \u043a\u0430\u0441\u0441\u0435 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0430 \u00ab\u041f\u0435\u0440\u0435\u043a\u0440\u0451\u0441\u0442\u043e\u043a\u00bb",
        "\u0434\u043e\u0441\u0442\u0430\u0432\u0438\u043c \u0437\u0430 3-5 \u0434\u043d\u0435\u0439",
        listOf(AndroidColor.parseColor("#FEE600"), AndroidColor.parseColor("#FEE800")),
        "\u041e\u0447\u0435\u043d\u044c \u0434\u043b\u0438\u043d\u043d\u043e\u0435 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0441\u0442\u0430\u043d\u0446\u0438\u0438 \u043c\u0435\u0442\u0440\u043e \u0434\u043b\u044f \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0438 \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f",
        listOf(SubwayEntity(1, "#FEE600", 2.0, 2.0, "", "Name")),
    )
}

/**
 * BRANCH points show only working hours and the nearest subway block. Each helper hides itself
 * when its field is missing, so a branch with neither field shows nothing below the address row.
 */
@Composable
private fun renderBranchDetails(model: PointModel) {
    renderWorkingHours(model.workSchedule)
    renderSubwayStation(model.subwayName, model.subwayColors)
}

/**
 * Shared by PointCard and Header, so any change here affects both. It renders the icon, address,
 * city and distance on one row, then the pickup badge row for PICKUP points only.
 */
@Composable
private fun AddressRow(model: PointModel) {
    // Start 16dp separates the text column from the icon, and end 12dp separates it from the
    // distance text. It is applied before weight, so the padding sits inside the weighted column.
    val modifier = Modifier.padding(start = 16.dp, end = 12.dp)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A full-width row with 12dp vertical padding. SpaceBetween with the weighted middle
        // column pushes the distance text to the end edge.
        Row(
            modifier = Modifier
                .background(color = ColorTokens.backgroundPrimary)
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            c_2.s(
                BitmapPainter(model.icons.detailImageBitmap.asImageBitmap()),
                ViennaIconDefaults.colors(),
                null,
                null,
                false,
                false,
                ViennaIconDefaults.size(7),
            )
            // weight(1f) gives the address column all width left over by the icon and the
            // distance. alignByBaseline lines up the first baseline of the address text with the
            // distance text, not their top edges.
            Column(
                modifier = modifier.weight(1f).alignByBaseline(),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = model.address,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = ColorTokens.textPrimary,
                    style = LocalViennaTypography.current.bodyStrong,
                )
                Text(
                    text = model.city,
                    color = ColorTokens.textSecondary,
                    style = LocalViennaTypography.current.body,
                )
            }
            // Also aligned by baseline, so it sits on the same line as the address even though the
            // address uses the stronger body style.
            Text(
                text = model.metersToPoint,
                modifier = Modifier.alignByBaseline(),
                color = ColorTokens.textSecondary,
                textAlign = TextAlign.End,
                style = LocalViennaTypography.current.body,
            )
        }
        // Only PICKUP adds content here. BRANCH and all other types end the address block at the
        // row above.
        when (model.pointType) {
            PointType.PICKUP -> {
                renderPickupInfo(model)
            }

            else -> Unit
        }
    }
}

/**
 * One tip row. icon is a drawable resource id and text is a string resource id, both resolved here
 * at composition. The 12dp vertical content padding sets the spacing between consecutive tips.
 */
@Composable
private fun renderTip(icon: Int, text: Int) {
    ViennaListItem(
        icon = ListItemIcon(
            painterResource(icon),
            ViennaIconColors(
                ColorTokens.iconContent,
                ColorTokens.iconContentSecondary,
                ColorTokens.iconBackground,
                ColorTokens.iconBackgroundSecondary,
            ),
            null,
        ),
        content = TitleFirstContent(TextValue(stringResource(text)), null),
        dimensions = ListItemDimensionsFactory.create(
            contentPadding = PaddingValues(vertical = 12.dp),
        ),
    )
}

/**
 * Draws one colored dot per subway color, followed by the station name.
 */
@Composable
private fun renderSubwayList(subwayName: String, subwayColors: List<Int>?) {
    // An empty name skips the whole row, including the dots. Callers turn a null name into empty
    // before calling, so this single check covers both cases.
    if (subwayName.isEmpty()) return
    val offset = remember { mutableFloatStateOf(0f) }
    Row(
        modifier = Modifier.padding(top = 4.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null color list draws no dots. Each dot carries a 4dp end padding, and the Spacer
        // below adds another 4dp, so the last dot sits 8dp from the name.
        subwayColors?.forEach {
            renderSubwayColorDot(
                modifier = Modifier
                    .padding(top = with(LocalDensity.current) { offset.floatValue.toDp() }, end = 4.dp),
                color = it,
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = subwayName,
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.body,
            onTextLayout = { offset.floatValue = it.size.width.toFloat() },
        )
    }
}

/**
 * The how-to-get-there block for non-branch points. The whole block, subway row included, depends
 * only on info passing StringUtils.isNotBlank, so a known subway with no info text is not shown by
 * this path.
 */
@Composable
private fun renderAdditionalInfo(info: String?, subwayName: String?, subwayColors: List<Int>?) {
    if (StringUtils.isNotBlank(info)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.card_delivery_v2_how_to_get_there),
                color = ColorTokens.textPrimary,
                style = LocalViennaTypography.current.title,
            )
            // The two 12dp spacers stay even when renderSubwayList draws nothing. A null subway
            // name therefore leaves a 24dp gap between the heading and the info text.
            Spacer(modifier = Modifier.height(12.dp))
            renderSubwayList(subwayName.orEmpty(), subwayColors)
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = info.orEmpty(), style = LocalViennaTypography.current.body)
        }
    }
}

/**
 * Public nearest-metro block with a 32dp top margin, used for branch points.
 */
@Composable
fun renderSubwayStation(subwayName: String?, subwayColors: List<Int>?) {
    // Null or empty names return before the heading is drawn, so no empty "nearest metro" title
    // appears. A name that gets past this check also passes renderSubwayList's own empty check.
    if (subwayName.isNullOrEmpty()) return
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.card_delivery_v2_nearest_metro),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.title,
        )
        Spacer(modifier = Modifier.height(12.dp))
        renderSubwayList(subwayName, subwayColors)
    }
}

/**
 * The color is a packed ARGB Int, as produced by parseColor, and becomes a Compose Color. The
 * result is an 8dp circle, with any padding passed in applied outside it.
 */
@Composable
private fun renderSubwayColorDot(modifier: Modifier, color: Int) {
    Box(
        modifier = modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(color = Color(color)),
    )
}

/**
 * Pickup-only row with a fixed "free" badge and, if present, the delivery-time text.
 */
@Composable
private fun renderPickupInfo(model: PointModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The badge text and icon come from resources, not from the model, so every PICKUP
            // point shows the same badge.
            ViennaBadge(
                text = stringResource(R.string.card_delivery_v2_free),
                icon = painterResource(IconsR.drawable.vienna_icon_entertainment_2),
                state = ViennaBadgeColors(
                    ColorTokens.accentContent,
                    ColorTokens.accentIcon,
                    ColorTokens.accentBackground,
                ),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A null description leaves only the badge and the 8dp spacer in the row.
            model.deliveryTimeDescription?.let {
                Text(
                    text = it,
                    style = LocalViennaTypography.current.body,
                )
            }
        }
        // Adds 8dp below the badge row, on top of the 12dp top padding, before the next section of
        // the card.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Emits the fixed description text and a 12dp gap straight into the caller's Column, without a
 * wrapper of its own.
 */
@Composable
private fun renderDeliveryDescription() {
    Text(
        text = stringResource(R.string.card_delivery_v2_delivery_description),
        modifier = Modifier.fillMaxWidth(),
        style = LocalViennaTypography.current.body,
    )
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * The drag handle is drawn inside the title block, so both PointCard and Header get it above the
 * headline.
 */
@Composable
private fun renderTitle(title: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        DragHandle()
        Text(
            text = title,
            modifier = Modifier.padding(top = 4.dp, bottom = 20.dp),
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.headline,
        )
    }
}

/**
 * Public. It emits the tip banner, a heading and three fixed icon tips straight into the caller's
 * Column; all content comes from resources.
 */
@Composable
fun renderHowToGet() {
    ViennaTip(
        modifier = Modifier.padding(top = 28.dp),
        text = stringResource(R.string.card_delivery_v2_how_to_get_description),
    )
    Text(
        text = stringResource(R.string.card_delivery_v2_how_to_get_title),
        modifier = Modifier.padding(top = 32.dp, bottom = 12.dp),
        style = LocalViennaTypography.current.title,
    )
    // The three tips are drawn in a fixed order, each pairing an icon resource with a string
    // resource.
    renderTip(IconsR.drawable.vienna_icon_card_heart, R.string.card_delivery_v2_how_to_get_tip1)
    renderTip(IconsR.drawable.vienna_icon_unlocked, R.string.card_delivery_v2_how_to_get_tip2)
    renderTip(IconsR.drawable.vienna_icon_archive, R.string.card_delivery_v2_how_to_get_tip3)
}

/**
 * Title and value cell. maxLines is Int.MAX_VALUE so a long schedule wraps instead of being cut.
 * The zero horizontal paddings keep the text flush with the card's own 24dp side padding.
 */
@Composable
private fun renderWorkingHoursRow(title: String, value: String) {
    ViennaSimpleCell(
        content = TitleFirstContent(
            title = TextValue(title),
            subtitle = TextValue(value, maxLines = Int.MAX_VALUE),
        ),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            contentPadding = PaddingValues(top = 20.dp),
            subtitleTextStyle = TypographyStyle.B2_REGULAR,
            subtitleTextStyleWithTitle = TypographyStyle.B2_REGULAR,
            titleTextStyle = TypographyStyle.H3,
            titleTextStyleWithSubtitle = TypographyStyle.H3,
            titleSpacing = 16.dp,
            descriptionTextHorizontalPaddingWithTrailingContent = 0.dp,
            contentTextHorizontalPadding = 0.dp,
        ),
        colors = AnswerColors.colors(
            titleColor = ColorTokens.textPrimary,
            subtitleColor = ColorTokens.textPrimary,
        ),
    )
}

/**
 * Shows the row only when StringUtils.isNotBlank accepts value. orEmpty only satisfies the
 * non-null parameter type.
 */
@Composable
private fun renderWorkingHours(value: String?) {
    if (StringUtils.isNotBlank(value)) {
        renderWorkingHoursRow(
            stringResource(R.string.card_delivery_v2_working_hours),
            value.orEmpty(),
        )
    }
}

/**
 * Order of the non-branch sections: delivery description, working hours, how-to-get-there info
 * with subway, and then the tips block.
 */
@Composable
private fun renderDefaultDetails(model: PointModel) {
    renderDeliveryDescription()
    renderWorkingHours(model.workSchedule)
    renderAdditionalInfo(model.additionalInfo, model.subwayName, model.subwayColors)
    renderHowToGet()
}

/**
 * bottomSheetOffset is in pixels and is added to a 48dp base as bottom padding, so the end of the
 * scrolled content is not left under whatever covers that offset. For example, at density 2.0 an
 * offset of 200px gives 100dp, and the bottom padding becomes 148dp.
 */
@Composable
fun PointCard(model: PointModel, bottomSheetOffset: Int) {
    // The offset comes in pixels.
    val bottomOffset = with(LocalDensity.current) { bottomSheetOffset.toDp() }
    // verticalScroll comes before background and padding, so the background and the 24dp side
    // padding scroll with the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(color = ColorTokens.backgroundPrimary)
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = bottomOffset + 48.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        renderTitle(model.titlePoint)
        AddressRow(model)
        // Only BRANCH takes the short path. Every other pointType, PICKUP included, gets the
        // default details.
        when (model.pointType) {
            PointType.BRANCH -> {
                renderBranchDetails(model)
            }

            else -> {
                renderDefaultDetails(model)
            }
        }
    }
}

/**
 * Emits the title and address row as two separate 24dp-padded boxes into the caller's layout,
 * without the card's scroll, background or point-type details.
 */
@Composable
fun Header(model: PointModel) {
    Box(modifier = Modifier.padding(horizontal = 24.dp)) {
        renderTitle(model.titlePoint)
    }
    Box(modifier = Modifier.padding(horizontal = 24.dp)) {
        AddressRow(model)
    }
}
