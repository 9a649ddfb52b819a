/*
 * Renders the details sheet for a tapped map cluster. It draws a header row with the cluster icon,
 * its name and a close control, then the address, any metro stations, and the cluster's items in
 * three groups: offices, Raif ATMs and partner ATMs. Each per-kind item composable picks an icon
 * model and builds a MapDetailsSelectedData, then hands both to ItemCell. ItemCell draws the row
 * and reports taps through onEvent. Bank icons are read from bankIdsToIcon by bank id, and bundled
 * drawables are used when no bitmap is cached.
 */
package syneren

import app.address.ui.MetroStationItem
import app.address.ui.renderAddress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cellcolors.defaultTooltipColors
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.core.di.AppHelpers
import com.bumptech.glide.x
import detailsui.CollapseController
import listitem.ViennaListItemDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createDimensionsForStatusBadge
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import theme.ColorTokens
import typography.ListItemShortTextStyle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.telvoro.addressv2.R
import ru.telvoro.addressv2.presentation.model.BankIconStates
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsSuccessData
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSelectedData
import ru.telvoro.addressv2.presentation.model.details.common.WorkStatusData
import ru.telvoro.alrazo.R as ViennaR
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

/**
 * Emits several sibling composables (header Row, address, metro Column, item rows, Spacer)
 * straight into the caller's layout with no wrapping container. They only stack vertically if the
 * caller places them in a column-like scope.
 */
@Composable
internal fun ClusterDetailsSheet(
    data: MapClusterDetailsSuccessData,
    bankIdsToIcon: LinkedHashMap<String?, BankIconStates>,
    coroutineScope: CoroutineScope,
    onEvent: (MapEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Raif cluster gets the bundled Raif image sized with status-badge dimension index 7.
        // Any other cluster gets the generic ATM icon tinted with the theme's icon container and
        // content colours.
        val squircleModel: ViennaSquircleModel = if (data.isRaifCluster) {
            SquircleImageModel(
                painter = painterResource(R.drawable.raif_bank_icon_squircle),
                dimensions = createDimensionsForStatusBadge(7)
            )
        } else {
            SquircleIconModel(
                icon = painterResource(ViennaR.drawable.vienna_icon_atm),
                squircleColors = DefaultViennaSquircleColors(
                    ColorTokens.iconContainerColor(),
                    ColorTokens.iconContentColor(),
                    ColorTokens.iconContainerColor(),
                    ColorTokens.borderedIconContentColor()
                ),
                contentDescription = null
            )
        }
        // When type is present, it is shown first and overallName becomes the description line.
        // When type is null, overallName is the title alone with no second line.
        val mainContent: GarroVoLeftSideContent = if (data.type != null) {
            DescriptionFirstContent(
                title = TextValue(data.type),
                description = TextValue(data.overallName)
            )
        } else {
            TitleFirstContent(
                title = TextValue(data.overallName),
                description = null
            )
        }
        // weight(1f) lets the cell take all width left in the Row after the close icon is
        // measured, which keeps that icon pinned to the row's end.
        ViennaSquircleCell(
            modifier = Modifier.weight(1f),
            model = squircleModel,
            content = mainContent,
            rightSideContent = null,
            labelDimensions = ViennaListItemDefaults.createListItemStyle(
                verticalPadding = 12.dp,
                titleStyle = ListItemShortTextStyle.B1_MEDIUM,
                horizontalPadding = PaddingValues(0.dp)
            ),
        )
        // Clicking the icon closes the details sheet
        AppHelpers.closeCancelIcon(
            modifier = Modifier.x {
                // The close event is sent from a coroutine launched on the caller's
                // coroutineScope, not directly inside the click lambda. It therefore runs on that
                // scope after the lambda returns.
                coroutineScope.launch {
                    onEvent(MapEvent.DetailsEvent.DetailsClosed)
                }
            }
        )
    }

    // Render common details
    renderAddress(data.address, data.addressDescription, data.distanceTo)

    // Render metro station data (if present)
    if (data.metroStationData.isNotEmpty()) {
        // The bottom padding of 24 dp only appears when there is at least one station. With an
        // empty list, nothing is added between the address and the items.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
        ) {
            data.metroStationData.forEach { metroStationData ->
                MetroStationItem(data = metroStationData)
            }
        }
    }

    // Group items by kind
    val offices = data.items.filterIsInstance<MapClusterDetailsSuccessData.Item.RaifOffice>()
    // filterIsInstance keeps each group in the original order of data.items. An item that is none
    // of these three subtypes lands in no list and is not drawn.
    val raifAtms = data.items.filterIsInstance<MapClusterDetailsSuccessData.Item.RaifAtm>()
    val partnerAtms = data.items.filterIsInstance<MapClusterDetailsSuccessData.Item.PartnerAtm>()

    // The divider is drawn only when there are offices, and always after them. With no offices
    // there is no divider. With offices but no ATMs of either kind, the divider still closes the
    // list.
    if (offices.isNotEmpty()) {
        //1 block - offices
        offices.forEach { office ->
            RaifOfficeItem(office, data.isRaifCluster, bankIdsToIcon, onEvent)
        }
        // The trailing 1 is passed as the divider's thickness argument, with 24 dp padding on
        // every side.
        CollapseController.Divider(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 24.dp),
            ColorTokens.dividerColor(),
            1
        )
    }

    // Raif ATMs receive isRaifCluster so their icon can switch between the generic ATM glyph and
    // the bank image.
    if (raifAtms.isNotEmpty()) {
        // 2 block - ATMs
        raifAtms.forEach { atm ->
            RaifAtmItem(atm, data.isRaifCluster, bankIdsToIcon, onEvent)
        }
    }

    // Partner ATMs take no isRaifCluster flag, so their icon always comes from their own bankId,
    // whatever the cluster type.
    if (partnerAtms.isNotEmpty()) {
        // 3 block - partner ATMs
        partnerAtms.forEach { atm ->
            PartnerAtmItem(atm, bankIdsToIcon, onEvent)
        }
    }
    // Fixed 64 dp of empty space after the last group, added even when all three groups are empty.
    Spacer(modifier = Modifier.height(64.dp))
}

/**
 * Looks up the icon under atm.bankId. The map's key type is nullable, so a null bankId is looked
 * up as the null key. A missing entry or a null squircle falls back to the unknown-bank icon. The
 * selection carries the ATM's own bankId with isOffice false.
 */
@Composable
fun PartnerAtmItem(
    atm: MapClusterDetailsSuccessData.Item.PartnerAtm,
    bankIdsToIcon: LinkedHashMap<String?, BankIconStates>,
    onEvent: (MapEvent) -> Unit
) {
    ItemCell(
        model = SquircleImageModel(
            painter = bankIdsToIcon[atm.bankId]?.squircle?.let {
                // The cached squircle bitmap is wrapped in a BitmapPainter so it can fill the same
                // painter slot as the drawable fallback.
                bitmap -> BitmapPainter(bitmap)
            } ?: painterResource(R.drawable.unknown_bank_icon_squircle),
            dimensions = createDimensionsForStatusBadge(
                dimensionIndex = 7
            ),
        ),
        title = atm.bankName,
        workStatus = atm.workStatus,
        selectedData = MapDetailsSelectedData(
            id = atm.id,
            bankId = atm.bankId,
            isOffice = false
        ),
        onEvent = onEvent
    )
}

/**
 * Inside a Raif cluster, every Raif ATM shows the same tinted generic ATM glyph and ignores
 * bankIdsToIcon. The row title comes from atm.title. The selection always sends the fixed bankId
 * "TELVORO" with isOffice false.
 */
@Composable
fun RaifAtmItem(
    atm: MapClusterDetailsSuccessData.Item.RaifAtm,
    isRaifCluster: Boolean,
    bankIdsToIcon: LinkedHashMap<String?, BankIconStates>,
    onEvent: (MapEvent) -> Unit
) {
    ItemCell(
        model = if (isRaifCluster) {
            SquircleIconModel(
                icon = painterResource(ViennaR.drawable.vienna_icon_atm),
                squircleColors = DefaultViennaSquircleColors(
                    ColorTokens.iconContainerColor(),
                    ColorTokens.iconContentColor(),
                    ColorTokens.iconContainerColor(),
                    ColorTokens.borderedIconContentColor()
                ),
                contentDescription = null
            )
        } else {
            // Outside a Raif cluster, the icon is looked up under "TELVORO", the same bankId
            // sent in the selection below. Without a cached bitmap the bundled Raif icon is used.
            SquircleImageModel(
                painter = bankIdsToIcon["TELVORO"]?.squircle?.let {
                    bitmap -> BitmapPainter(bitmap)
                } ?: painterResource(R.drawable.raif_bank_icon_squircle),
                dimensions = createDimensionsForStatusBadge(7)
            )
        },
        title = atm.title,
        workStatus = atm.workStatus,
        selectedData = MapDetailsSelectedData(
            id = atm.id,
            bankId = "TELVORO",
            isOffice = false
        ),
        onEvent = onEvent
    )
}

/**
 * The title is a fixed string resource, not office data, so every office row reads the same.
 * Offices are told apart from Raif ATMs only by isOffice true, since both send bankId "TELVORO".
 * In a Raif cluster the icon is the tinted branch glyph.
 */
@Composable
fun RaifOfficeItem(
    office: MapClusterDetailsSuccessData.Item.RaifOffice,
    isRaifCluster: Boolean,
    bankIdsToIcon: LinkedHashMap<String?, BankIconStates>,
    onEvent: (MapEvent) -> Unit
) {
    ItemCell(
        model = if (isRaifCluster) {
            SquircleIconModel(
                icon = painterResource(ViennaR.drawable.vienna_icon_branch_bank_),
                squircleColors = DefaultViennaSquircleColors(
                    ColorTokens.iconContainerColor(),
                    ColorTokens.iconContentColor(),
                    ColorTokens.iconContainerColor(),
                    ColorTokens.borderedIconContentColor()
                ),
                contentDescription = null
            )
        } else {
            // Same "TELVORO" lookup as for Raif ATMs, but a missing bitmap falls back to the
            // unknown-bank icon.
            SquircleImageModel(
                painter = bankIdsToIcon["TELVORO"]?.squircle?.let {
                        bitmap -> BitmapPainter(bitmap)
                } ?: painterResource(R.drawable.unknown_bank_icon_squircle),
                dimensions = createDimensionsForStatusBadge(7)
            )
        },
        title = stringResource(R.string.address_v2_map_screen_details_branch),
        workStatus = office.workStatus,
        selectedData = MapDetailsSelectedData(
            id = office.id,
            bankId = "TELVORO",
            isOffice = true
        ),
        onEvent = onEvent
    )
}

/**
 * Shared row for every cluster item. The title is the first line and workStatus.title is the
 * second, with a chevron on the right. A tap does nothing but send SelectObject carrying the
 * selectedData built by the caller, so the id, bankId and isOffice chosen there decide what gets
 * opened.
 */
@Composable
fun ItemCell(
    model: ViennaSquircleModel,
    title: String,
    workStatus: WorkStatusData,
    selectedData: MapDetailsSelectedData,
    onEvent: (MapEvent) -> Unit
) {
    ViennaSquircleCell(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .fillMaxWidth(),
        model = model,
        content = TitleFirstContent(
            title = TextValue(title),
            description = TextValue(workStatus.title)
        ),
        rightSideContent = IconContent(
            contentDescription = null,
            painter = painterResource(ViennaR.drawable.vienna_icon_chevron)
        ),
        labelDimensions = ViennaListItemDefaults.createListItemStyle(
            verticalPadding = 12.dp,
            horizontalPadding = PaddingValues(0.dp)
        ),
        contentColors = defaultTooltipColors(
            descriptionColor = colorResource(workStatus.color)
        ),
        onClick = {
            onEvent(MapEvent.DetailsEvent.SelectObject(selectedData))
        }
    )
}
