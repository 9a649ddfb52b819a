/*
 * Builds the details view for one selected map point as a vertical sequence of Compose blocks
 * drawn from a MapDetailsSuccessData value. showMapDetails is the entry point: it picks the bank
 * icon, draws a header with a close action, then emits the remaining sections in a fixed order,
 * handing the availability, cash and work-period blocks to the three helper functions. Each
 * optional section is skipped when its field is null or its list or map is empty, so sparse data
 * shrinks the output to the header, the status row, the address and the trailing spacer. The only
 * outgoing signal is the close event, sent through onEvent from a coroutine launched in the
 * caller's scope.
 */
package syneren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import badge.BadgeParams
import badge.StatusBadge
import cellstyle.cellStyle
import app.ui.layout.TitleFirstContent as CellTexts
import celltext.PlainText
import theme.ColorTokens
import common.ActionIcon
import app.address.ui.renderAddress
import app.address.ui.renderMetroStation
import app.squircle.compose.createDimensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address.resources.AddressDrawableIds
import address.resources.AddressStringIds
import ru.telvoro.addressv2.presentation.model.BankIconStates
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSuccessData
import squircle.SquircleCellContent
import app.ui.colors.SquircleImageModel
import collections.StableList
import text.Text
import text.getString
import theme.ColorResolver
import app.ixtario.content.TypographyStyle

/**
 * Draws the availability status as a rounded coloured card holding a title line and a subtitle
 * line, both in the status text colour.
 */
@Composable
fun showAvailabilityStatus(status: MapDetailsSuccessData.AvailabilityStatus) {
    // The padding before background sits outside the card and the padding after it sits inside, so
    // text ends up 8 + 16 = 24dp from the screen edge, lining up with the 24dp inset used by the
    // other sections; swapping the order would paint the background under the outer margin too.
    Column(
        modifier = Modifier
            .padding(8.dp, 8.dp, 8.dp, 8.dp)
            .fillMaxWidth()
            .background(ColorResolver.stub(status.backgroundColor), RoundedCornerShape(16.dp))
            .padding(16.dp, 16.dp, 16.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 4dp bottom padding is the only gap between title and subtitle.
        Text(
            text = status.title,
            style = TypographyStyle.B2_MEDIUM,
            modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 4.dp),
            color = ColorResolver.stub(status.textColor)
        )
        Text(
            text = status.subtitle,
            style = TypographyStyle.B2_REGULAR,
            color = ColorResolver.stub(status.textColor)
        )
    }
}

/**
 * Draws a titled list of cash entries; each entry is either one line or, when it has a subtitle,
 * two stacked lines.
 */
@Composable
fun showCashInfo(title: String, cashInfos: StableList<MapDetailsSuccessData.CashInfo>) {
    Column(
        modifier = Modifier
            .padding(24.dp, 0.dp, 24.dp, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = TypographyStyle.H2,
            modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 12.dp),
            color = ColorTokens.textPrimary()
        )
        // Entries are drawn in list order; an empty list still draws the heading, which is why
        // showMapDetails checks emptiness before calling.
        for (cashInfo in cashInfos.items) {
            // Both branches carry the same 12dp vertical padding, so entries with and without a
            // subtitle are spaced alike; in the two-line case the padding moves to the wrapping
            // Column so it spans both lines.
            if (cashInfo.subtitle == null) {
                Text(
                    text = cashInfo.text,
                    style = TypographyStyle.B1_REGULAR,
                    modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 12.dp),
                    color = ColorTokens.textPrimary()
                )
            } else {
                Column(
                    modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = cashInfo.text,
                        style = TypographyStyle.B1_REGULAR,
                        color = ColorTokens.textPrimary()
                    )
                    // The subtitle sits 4dp below the main text and uses the secondary colour to
                    // read as supporting detail.
                    Text(
                        text = cashInfo.subtitle,
                        style = TypographyStyle.B2_REGULAR,
                        modifier = Modifier.padding(0.dp, 4.dp, 0.dp, 0.dp),
                        color = ColorTokens.textSecondary()
                    )
                }
            }
        }
    }
}

/**
 * Entry point for the details content; the caller supplies cached bank icons keyed by bank id, a
 * scope for launching the close event, and the event sink.
 */
@Composable
fun showMapDetails(
    data: MapDetailsSuccessData,
    bankIdsToIcon: LinkedHashMap<String, BankIconStates>,
    coroutineScope: CoroutineScope,
    onEvent: (MapDetailsEvent) -> Unit
) {
    // Icon choice falls through three levels: a squircle bitmap already cached in bankIdsToIcon
    // for this id, then a bundled drawable for one specific bank id literal, then a generic
    // unknown-bank drawable. For example, an id missing from the map and not equal to the literal
    // shows the unknown icon.
    val squircle = bankIdsToIcon[data.bankId]?.squircle
    val image = if (squircle != null) {
        BitmapPainter(squircle)
    } else if (data.bankId == "TELVORO") {
        painterResource(AddressDrawableIds.raif_bank_icon_squircle)
    } else {
        painterResource(AddressDrawableIds.unknown_bank_icon_squircle)
    }
    // Header row: the cell takes all the width left over by its weight, which pushes the action
    // icon to the end of the row.
    Row(
        modifier = Modifier
            .padding(24.dp, 0.dp, 24.dp, 0.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icon, two texts and style are passed to the shared squircle cell; its content padding is
        // zeroed because the row already supplies the 24dp horizontal inset.
        SquircleCellContent(
            SquircleImageModel(
                image,
                createDimensions(7)
            ),
            CellTexts(PlainText(data.description), PlainText(data.title)),
            null,
            modifier = Modifier.weight(1f, true),
            style = cellStyle(
                spacing = 12.dp,
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                textStyle = TypographyStyle.B1_MEDIUM
            )
        )
        // Rebuilt only when the scope or the event callback changes
        val onActionClick = remember<() -> Unit>(coroutineScope, onEvent) {
            { coroutineScope.launch { onEvent(MapDetailsEvent.CloseClicked) } }
        }
        // The click handler is passed in together with the Modifier; pressing it sends
        // CloseClicked from a coroutine in coroutineScope rather than calling onEvent directly.
        ActionIcon(com.bumptech.glide.d_2.x(Modifier, onActionClick))
    }
    Row(
        modifier = Modifier
            .padding(24.dp, 0.dp, 24.dp, 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weighted so the status text takes the free width and the optional badge stays at the
        // end; the text has 16dp top padding while the badge has 12dp.
        Text(
            text = AnnotatedString(data.workStatusData.title),
            style = TypographyStyle.B2_REGULAR,
            modifier = Modifier
                .padding(0.dp, 16.dp, 0.dp, 0.dp)
                .weight(1f, true),
            color = ColorResolver.stub(data.workStatusData.color)
        )
        // The badge appears only when the data flags that no commission applies; otherwise the
        // status text fills the row alone.
        if (data.showNoCommissionTitle) {
            StatusBadge(
                Modifier.padding(0.dp, 12.dp, 0.dp, 0.dp),
                getString(AddressStringIds.address_v2_map_screen_details_no_commission),
                size = BadgeParams.size(),
                colors = BadgeParams.colors(ColorTokens.textPrimary(), ColorTokens.backgroundSecondary())
            )
        }
    }
    // Address, its description and distance are rendered by the shared address helper and are not
    // conditional here.
    renderAddress(data.address, data.addressDescription, data.distanceTo)
    // The metro block is emitted only for a non-empty station list; the two chained paddings give
    // 24dp sides and 12dp below the last station.
    if (data.metroStationData.items.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(24.dp, 0.dp, 24.dp, 0.dp)
                .padding(0.dp, 0.dp, 0.dp, 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (metroStation in data.metroStationData.items) {
                renderMetroStation(metroStation)
            }
        }
    }
    // Optional card; nothing is drawn when availabilityStatus is null.
    data.availabilityStatus?.let { status ->
        showAvailabilityStatus(status)
    }
    // Phone, additional info and raw work periods follow one pattern: an H2 heading from string
    // resources and one body line, drawn only when the value is non-null.
    data.phone?.let {
        Column(
            modifier = Modifier.padding(24.dp, 0.dp, 24.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getString(AddressStringIds.address_v2_map_screen_details_phone_title),
                style = TypographyStyle.H2,
                modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 12.dp),
                color = ColorTokens.textPrimary()
            )
            Text(
                text = it,
                style = TypographyStyle.B1_REGULAR,
                modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 12.dp),
                color = ColorTokens.textPrimary()
            )
        }
    }
    data.additionalInfo?.let {
        Column(
            modifier = Modifier.padding(24.dp, 0.dp, 24.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getString(AddressStringIds.address_v2_map_screen_details_additional_info_title),
                style = TypographyStyle.H2,
                modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 12.dp),
                color = ColorTokens.textPrimary()
            )
            Text(
                text = it,
                style = TypographyStyle.B1_REGULAR,
                modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 12.dp),
                color = ColorTokens.textPrimary()
            )
        }
    }
    // rawWorkPeriods and workPeriods share the same heading resource, so when both are set the
    // heading appears twice, once above the raw text and once above the per-entry rows.
    data.rawWorkPeriods?.let {
        Column(
            modifier = Modifier.padding(24.dp, 0.dp, 24.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getString(AddressStringIds.address_v2_map_screen_details_work_period_title),
                style = TypographyStyle.H2,
                modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 12.dp),
                color = ColorTokens.textPrimary()
            )
            Text(
                text = it,
                style = TypographyStyle.B1_REGULAR,
                modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 12.dp),
                color = ColorTokens.textPrimary()
            )
        }
    }
    // Deposit and withdraw use the same helper with different headings, and each is skipped for an
    // empty list.
    if (data.deposit.items.isNotEmpty()) {
        showCashInfo(
            getString(AddressStringIds.address_v2_map_screen_details_deposit_title),
            data.deposit
        )
    }
    if (data.withdraw.items.isNotEmpty()) {
        showCashInfo(
            getString(AddressStringIds.address_v2_map_screen_details_withdraw_title),
            data.withdraw
        )
    }
    // Structured work periods are drawn only when the map has entries.
    if (data.workPeriods.isNotEmpty()) {
        showWorkPeriods(data.workPeriods)
    }
    // Services are plain strings, one line each, in list order.
    if (data.services.items.isNotEmpty()) {
        Column(
            modifier = Modifier.padding(24.dp, 0.dp, 24.dp, 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getString(AddressStringIds.address_v2_map_screen_details_services_title),
                style = TypographyStyle.H2,
                modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 12.dp),
                color = ColorTokens.textPrimary()
            )
            for (service in data.services.items) {
                Text(
                    text = service,
                    style = TypographyStyle.B1_REGULAR,
                    modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 12.dp),
                    color = ColorTokens.textPrimary()
                )
            }
        }
    }
    // Leaves 64dp of empty space below the last emitted section, whichever one it is.
    Spacer(Modifier.height(64.dp))
}

/**
 * Draws one row per map entry, with the entry key on the left and its time ranges stacked on the
 * right.
 */
@Composable
fun showWorkPeriods(workPeriods: Map<String, MapDetailsSuccessData.WorkPeriod>) {
    Column(
        modifier = Modifier
            .padding(24.dp, 0.dp, 24.dp, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getString(AddressStringIds.address_v2_map_screen_details_work_period_title),
            style = TypographyStyle.H2,
            modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 12.dp),
            color = ColorTokens.textPrimary()
        )
        // Rows follow the map's own iteration order; a LinkedHashMap keeps insertion order, while
        // other Map types decide their own.
        for ((title, time) in workPeriods) {
            Row(
                modifier = Modifier
                    .padding(0.dp, 12.dp, 0.dp, 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets the key take the remaining width, and the 12dp end padding keeps
                // it from touching the time column.
                Text(
                    text = title,
                    style = TypographyStyle.B1_REGULAR,
                    modifier = Modifier.weight(1f, true).padding(0.dp, 0.dp, 12.dp, 0.dp),
                    color = ColorTokens.textPrimary()
                )
                val timeRanges = time.timeRanges
                // A null or an empty timeRanges both fall back to the not-found text in the
                // secondary colour, so no row is left without a value.
                if (timeRanges != null && timeRanges.items.isNotEmpty()) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val ranges = timeRanges.items
                        // Every range except the last gets 4dp below it, so spacing appears only
                        // between ranges; with three ranges, indices 0 and 1 get the padding and
                        // index 2 does not.
                        for (i in ranges.indices) {
                            Text(
                                text = ranges[i],
                                style = TypographyStyle.B1_REGULAR,
                                modifier = if (i == (ranges.size) - 1) {
                                    Modifier
                                } else {
                                    Modifier.padding(0.dp, 0.dp, 0.dp, 4.dp)
                                },
                                color = ColorTokens.textPrimary()
                            )
                        }
                    }
                } else {
                    Text(
                        text = getString(AddressStringIds.address_v2_map_screen_details_work_period_not_found),
                        style = TypographyStyle.B1_REGULAR,
                        color = ColorTokens.textSecondary()
                    )
                }
            }
        }
    }
}
