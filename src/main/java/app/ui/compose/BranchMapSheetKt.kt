/*
 * Builds the branch-selection screen: a map of branch points with a bottom sheet that shows either
 * a searchable list of branches or one branch's details, schedule and a proceed button.
 * BranchSelectionScreen takes the whole BranchSelectionState and an onEvent sink, and turns each
 * user action into a BranchSelectionEvent. BranchMapContent splits the UI into map, sheet header,
 * sheet body and overlay buttons. BranchSheetContent picks details or list based on whether a
 * displayed-details model is present. A CommandsQueue drives the sheet from outside by expanding
 * it for each command.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.q1_2
import button.PrimaryButton
import celldefaults.CellDefaults
import celltext.CellAnnotatedText
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import com.bumptech.glide.d_2
import commands.CommandsEffect
import handle.DragHandle
import iconcell.CellIcon
import iconcell.IconCell
import app.squircle.compose.DefaultViennaSquircleColors
import java.time.DayOfWeek
import kotlinx.coroutines.launch
import map.BranchesMap
import productorder.R
import queue.CommandsQueue
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState
import ru.telvoro.alrazo.compose.widget.cell.v3.CellEndContent
import app.ui.elements.SearchField
import sheet.SheetState
import textcell.TextCell
import textcell.TextCellDefaults
import textkit.DesignText
import theme.LocalTypography
import theme.ThemeColors
import iconkit.R as IconR

// Экран выбора отделения
@Composable
fun BranchSelectionScreen(
    state: BranchSelectionState,
    onEvent: (BranchSelectionEvent) -> Unit,
    commandsQueue: CommandsQueue,
) {
    // The scope outlives single recompositions, so coroutines launched from the command callback
    // below keep running across recompositions.
    val scope = rememberCoroutineScope()
    // The value held here is passed to BranchMapContent as its SheetState and is the same object
    // expanded for each command, so both sides act on one sheet.
    val sheetState = d_2.M()
    // Starts as ("" to null); the command callback sets it to the command's string and the command
    // itself, and the map-ready callback resets it to ("" to null).
    var fabAlpha by remember { mutableStateOf<Pair<String, Any?>>("" to null) }

    // State fields are forwarded by position, not by name: isBtnLoaderVisible ends up as the
    // proceed button's loading flag, currentCameraPosition as the map camera, and
    // initialUserLocation as the user marker. Every callback except onFilter only wraps an event
    // for onEvent.
    BranchMapContent(
        branches = state.branchesInSheet,
        showMap = state.isBtnLoaderVisible,
        showList = state.isCurrentLocationEnabled,
        filter = sheetState,
        isSelectable = state.isHiddenStateEnabled,
        onBranchClick = { onEvent(BranchSelectionEvent.BranchClick) },
        onMapMove = { onEvent(BranchSelectionEvent.MapMove(it)) },
        onBranchSelect = { onEvent(BranchSelectionEvent.BranchSelect(it)) },
        model = state.displayedBranchDetails,
        onBack = { onEvent(BranchSelectionEvent.Back) },
        onRetry = { onEvent(BranchSelectionEvent.Retry) },
        onRefresh = { onEvent(BranchSelectionEvent.Refresh) },
        onFilter = { fabAlpha = "" to null },
        points = state.points,
        userPoint = state.currentCameraPosition,
        currentPoint = state.initialUserLocation
    )
    // For each command the effect hands over, a coroutine first expands the sheet and only
    // afterwards records the command in fabAlpha.
    CommandsEffect(commandsQueue) { command ->
        scope.launch {
            sheetState.expand()
            fabAlpha = command.toString() to command
        }
    }
}

// Основной контент: карта и шторка
@Composable
fun BranchMapContent(
    branches: List<BranchGeoPointItemModel>,
    showMap: Boolean,
    showList: Boolean,
    filter: SheetState,
    isSelectable: Boolean,
    onBranchClick: () -> Unit,
    onMapMove: (String) -> Unit,
    onBranchSelect: (BranchGeoPointItemModel) -> Unit,
    model: BranchGeoPointItemModel?,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onFilter: () -> Unit,
    points: List<BranchGeoPointItemModel>,
    userPoint: MapPoint,
    currentPoint: MapPoint,
    modifier: Modifier = Modifier
) {
    // True while no branch details are displayed; the same model == null test also decides whether
    // the search header is shown, so list mode and search appear together.
    val noBranchSelected = model == null
    q1_2.b(
        Modifier.fillMaxSize(),
        filter,
        showList,
        noBranchSelected,
        isSelectable,
        { onBack() },
        {
            // Tapping a point sends BranchSelect with that point's model, and the map-ready
            // callback goes to onFilter, which resets the fabAlpha pair in the caller.
            BranchesMap(
                points = points,
                cameraPosition = userPoint,
                userLocation = currentPoint,
                onPointClick = onBranchSelect,
                onMapReady = onFilter,
            )
            // Tapping this location button sends BranchClick through onBranchClick.
            SheetActionButton(onBranchClick, Modifier)
        },
        {
            // The search text callback is onMapMove, so each query change reaches the caller as
            // BranchSelectionEvent.MapMove with the typed text.
            SheetContainer(MaterialTheme.colors.surface, model == null, onMapMove)
            // The trailing 0 adds no extra pixels, so the list's bottom padding is exactly 16dp
            // here. onRetry becomes the details proceed action, and showMap becomes its loading
            // flag.
            BranchSheetContent(MaterialTheme.colors.surface, branches, onBranchSelect, onRetry, model, showMap, 0)
        },
        {
            // The back-arrow button sends Refresh; the separate onBack lambda passed above is the
            // one that emits Back.
            SheetCloseButton(onRefresh, Modifier)
        },
    )
}

// Содержимое шторки: детали отделения или список отделений
@Composable
fun BranchSheetContent(
    branchId: Color,
    metros: List<BranchGeoPointItemModel>,
    onBranchClick: (BranchGeoPointItemModel) -> Unit,
    onClose: () -> Unit,
    model: BranchGeoPointItemModel?,
    isEnabled: Boolean,
    density: Int,
    modifier: Modifier = Modifier
) {
    // With a non-null model the sheet shows only that branch's details and hides the list.
    val selectedBranch = model
    
    if (selectedBranch != null) {
        // детали
        BranchDetails(selectedBranch, isEnabled, onClose, Modifier.background(branchId, RectangleShape))
    } else {
        // список отделений с отступом снизу на 16dp плюс переданный отступ в пикселях
        val screenDensity = LocalDensity.current
        // Converts 16dp to pixels, adds the pixel offset and converts back. For example, at
        // density 2.0, 16dp is 32px; with an offset of 10px that gives 42px, which becomes 21dp.
        val bottomPadding = with(screenDensity) { (16.dp.roundToPx() + density).toDp() }
        // The background sits on the list itself, so it fills the sheet even when there are few
        // rows.
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(branchId, RectangleShape),
            contentPadding = PaddingValues(bottom = bottomPadding),
        ) {
            // Rows get no key, so Compose tracks them by position; a click passes that row's model
            // to onBranchClick.
            items(metros) { branch -> BranchItem(branch, onBranchClick) }
        }
    }
}

// Верх шторки с поиском
@Composable
fun SheetContainer(
    branchId: Color,
    isEnabled: Boolean,
    onBack: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top corners are rounded (24dp), so the header joins the sheet body with a flat
    // bottom edge.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp))
            .background(branchId, RectangleShape)
    ) {
        DragHandle()
        if (isEnabled) {
            // The header gets the same colour so the title and search field do not show through to
            // the map.
            SearchHeader(onBack, Modifier.background(branchId, RectangleShape))
        }
    }
}

// Детали отделения
@Composable
fun BranchDetails(
    model: BranchGeoPointItemModel,
    isEnabled: Boolean,
    onProceed: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        val logo = CellIcon(
            painterResource(IconR.drawable.vienna_icon_logo),
            DefaultViennaSquircleColors(
                ThemeColors.iconPrimary,
                ThemeColors.iconBackground,
                ThemeColors.accent,
                ThemeColors.iconSecondary
            ),
            null
        )
        // The bank name is the title and the short address is the subtitle.
        val title = CellTitle(
            CellText(stringResource(R.string.talsara_bank_name)),
            CellText(model.shortAddress)
        )
        val distanceTo = model.distanceTo
        // With no known distance the cell has no end content. Otherwise it shows a caption above
        // the formatted distance.
        val distance = if (distanceTo == null) {
            null
        } else {
            CellEndContent(
                AnnotatedString(stringResource(R.string.talsara_map_screen_bottom_sheet_distance_title)),
                CellAnnotatedText(
                    AnnotatedString(
                        stringResource(R.string.talsara_map_screen_bottom_sheet_distance_placeholder, distanceTo)
                    )
                )
            )
        }
        // The cell combines logo, title and optional distance.
        IconCell(logo, title, distance, style = CellDefaults.style())
        WorkingSchedule(
            model.weekDaysSchedule,
            model.weekendSchedule
        )
        // The isEnabled flag is passed as isLoading, so it controls the button's loading state
        // rather than whether it can be clicked.
        PrimaryButton(
            stringResource(R.string.talsara_map_screen_bottom_sheet_proceed_btn),
            onProceed,
            Modifier.fillMaxWidth().padding(24.dp, 16.dp, 24.dp, 20.dp),
            isLoading = isEnabled
        )
    }
}

// Элемент списка отделений
@Composable
fun BranchItem(
    model: BranchGeoPointItemModel,
    onBranchClick: (BranchGeoPointItemModel) -> Unit
) {
    // The whole column, metro rows included, is one click target that reports this model.
    Column(modifier = Modifier.clickable { onBranchClick(model) }) {
        val cellStyle = TextCellDefaults.style(PaddingValues(24.dp, 12.dp, 24.dp, 6.dp))
        val shortAddress = model.shortAddress
        val title = CellTitle(CellText(shortAddress), null)
        val distanceTo = model.distanceTo
        val distance = if (distanceTo == null) {
            null
        } else {
            CellEndContent(
                AnnotatedString(
                    stringResource(R.string.talsara_map_screen_bottom_sheet_distance_placeholder, distanceTo),
                    SpanStyle(color = ThemeColors.tertiaryText)
                ),
                null
            )
        }
        // The list cell has no caption; the distance alone sits at the end in tertiary text
        // colour.
        TextCell(title, distance, style = cellStyle)
        // Metro rows appear only when nearestMetro is non-null; an empty list adds no rows.
        if (model.nearestMetro != null) {
            MetroList(model.nearestMetro)
        }
    }
}

// Рабочий график
@Composable
fun WorkingSchedule(
    list: List<BranchGeoPointItemModel.BranchWorkingScheduleModel>,
    list1: List<BranchGeoPointItemModel.BranchWorkingScheduleModel>,
    modifier: Modifier = Modifier
) {
    // The caption is always shown, even when both schedule lists are empty.
    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
        DesignText(
            text = stringResource(R.string.talsara_map_screen_bottom_sheet_working_schedule_title),
            color = ThemeColors.secondaryText,
            style = LocalTypography.current.captionStyle
        )
        // Exactly one weekday entry is shown as a single line of from/to times with no day name.
        // Zero or several entries fall back to one line per day, and zero gives no lines.
        if (list.size == 1) {
            val item = list.first()
            DesignText(
                text = stringResource(
                    R.string.talsara_map_screen_bottom_sheet_working_schedule_week_days_placeholder,
                    item.timeFrom,
                    item.timeTo
                ),
                style = LocalTypography.current.bodyStyle
            )
        } else {
            WorkingScheduleDays(list)
        }
        // The weekend list always goes through the per-day renderer.
        WorkingScheduleDays(list1)
    }
}

// Дни недели
@Composable
fun WorkingScheduleDays(
    list: List<BranchGeoPointItemModel.BranchWorkingScheduleModel>
) {
    list.forEach { item ->
        val workDay = requireNotNull(item.workDay) { "WorkDay is null" }
        // The array is indexed by DayOfWeek.ordinal, with MONDAY as 0 and SUNDAY as 6; for example
        // FRIDAY reads entry 4. The array needs seven entries or a Sunday entry goes out of
        // bounds.
        val dayName = stringArrayResource(
            R.array.talsara_map_screen_bottom_sheet_working_schedule_days
        )[workDay.ordinal]
        DesignText(
            text = stringResource(
                if (item.workDay == DayOfWeek.TUESDAY) {
                    R.string.talsara_map_screen_bottom_sheet_working_schedule_tuesday_placeholder
                } else {
                    R.string.talsara_map_screen_bottom_sheet_working_schedule_certain_days_placeholder
                },
                dayName,
                item.timeFrom,
                item.timeTo
            ),
            style = LocalTypography.current.bodyStyle
        )
    }
}

// Список метро
@Composable
fun MetroList(metros: List<BranchGeoPointItemModel.Metro>) {
    // Each metro gets one row: the name takes the remaining width through weight(1f), and the
    // formatted distance stays at the end.
    metros.forEach { metro ->
        Row(modifier = Modifier.padding(horizontal = 24.dp)) {
            DesignText(
                text = metro.name,
                modifier = Modifier.weight(1f),
                color = ThemeColors.primaryText,
                style = LocalTypography.current.captionStyle
            )
            DesignText(
                text = stringResource(
                    R.string.talsara_map_screen_bottom_sheet_metro_distance_placeholder,
                    metro.distanceTo
                ),
                color = ThemeColors.tertiaryText,
                style = LocalTypography.current.captionStyle
            )
        }
    }
}

// Круглый фон кнопок поверх карты
private val buttonBackground: @Composable Modifier.() -> Modifier = {
    background(MaterialTheme.colors.surface, CircleShape)
}

// Кнопки действий
@Composable
fun SheetActionButton(onClick: () -> Unit, modifier: Modifier) {
    // Padding comes before the circular background, so the circle is drawn inside the padded area
    // rather than under the margin.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
            .composed(factory = buttonBackground)
    ) {
        Icon(Icons.Filled.LocationOn, contentDescription = null)
    }
}

/**
 * Mirrors the action button on the opposite side, with start and top padding only, and shows a
 * back arrow.
 */
@Composable
fun SheetCloseButton(onClick: () -> Unit, modifier: Modifier) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp)
            .composed(factory = buttonBackground)
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

// Хедер поиска
@Composable
fun SearchHeader(onQueryChange: (String) -> Unit, modifier: Modifier) {
    Column(modifier = modifier) {
        DesignText(
            text = stringResource(R.string.talsara_map_screen_bottom_sheet_title),
            modifier = Modifier.fillMaxWidth().padding(24.dp, 8.dp, 24.dp, 16.dp),
            style = LocalTypography.current.titleStyle
        )
        // Each text change is forwarded unchanged to onQueryChange.
        SearchField(
            { onQueryChange(it) },
            stringResource(R.string.talsara_map_screen_bottom_sheet_search_hint),
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            icon = painterResource(IconR.drawable.vienna_icon_search)
        )
    }
}
