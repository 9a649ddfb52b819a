/*
 * Renders a delivery-areas screen from a view model's state: a map of area points and a panel with
 * a title, a search field and a scrollable list of the same areas. DeliveryGeoAreasScreen collects
 * the state and hands it to GeoAreasContent. GeoAreasContent passes the map and the panel as slot
 * composables to com.bumptech.glide.c_2.f, together with the value returned by
 * com.bumptech.glide.d_2.M(). User actions travel back as DeliveryGeoAreasEvent values through
 * onEvent, which ends at the view model's perform, while commands from the view model hide the
 * keyboard and collapse that value.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import areas.GeoAreasList
import app.compose7.ButtonComponent
import components.DsMapContainer
import components.HandleCommands
import icon.PainterIcon
import androidx.compose.ui.text.input.TextFieldValue as InputFieldValue
import kotlinx.coroutines.launch
import navigation.BackPressHandler
import talsara.R
import ru.telvoro.core.mvvm.command.CommandsReceiver
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapObjectsState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.presentation.model.event.DeliveryGeoAreasEvent
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.uiext.pxToDp
import search.SearchField
import sheet.SheetHandle
import text.DsText
import theme.ColorTokens
import theme.LocalTypography
import util.ListKey
import app.address.DeliveryGeoAreasViewModel
import vienna.R as ViennaR

/**
 * Builds the panel in two parts: a header (handle, title, subtitle, search field) styled by
 * headerModifier, then a Box holding the close button and the area list, with both parts styled by
 * modifier. Text changes, clears, item clicks and the start of each list scroll become events for
 * onEvent, while close clicks go to onCloseClick.
 */
@Composable
fun BottomSheetContent(
    isCloseButtonVisible: Boolean,
    isCloseButtonEnabled: Boolean,
    messageRes: Int?,
    onCloseClick: () -> Unit,
    query: InputFieldValue,
    areas: List<MapPoint>,
    onEvent: (DeliveryGeoAreasEvent) -> Unit,
    listHeightPx: Int,
    modifier: Modifier,
    headerModifier: Modifier,
) {
    // Hoisted here so that the list and the scroll effect below observe the same state.
    val listState = rememberLazyListState()
    // Clip comes before background, so the fill is cut to the 24dp top corners and the bottom
    // stays square.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .background(ColorTokens.paletteUpperA())
            .fillMaxWidth(),
    ) {
        Column(modifier = modifier) {
            Column(modifier = headerModifier) {
                SheetHandle()
                DsText(
                    text = stringResource(R.string.talsara_delivery_geo_areas_bottom_sheet_title),
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                    style = LocalTypography.current.title,
                )
                DsText(
                    text = stringResource(R.string.talsara_delivery_geo_areas_bottom_sheet_subtitle),
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                    color = ColorTokens.textSecondary(),
                    style = LocalTypography.current.body,
                )
                // Every edit sends the new value as an event, and the field shows query from
                // state, so typed text appears only once the state carries it; autoFocus is off,
                // so the field is not focused when the panel appears.
                SearchField(
                    value = query,
                    placeholderRes = R.string.talsara_delivery_geo_areas_bottom_sheet_input_placeholder,
                    messageRes = messageRes,
                    onValueChange = { onEvent(DeliveryGeoAreasEvent.OnSearchQueryChanged(it)) },
                    onClear = { onEvent(DeliveryGeoAreasEvent.OnSearchQueryCleared) },
                    modifier = Modifier.padding(horizontal = 8.dp),
                    autoFocus = false,
                    icon = PainterIcon(painterResource(ViennaR.drawable.vienna_icon_search)),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            Box {
                // Fades the close button in and out as isCloseButtonVisible changes, while
                // isCloseButtonEnabled separately decides whether a shown button reacts to clicks.
                AnimatedVisibility(
                    visible = isCloseButtonVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    ButtonComponent(
                        onClick = onCloseClick,
                        enabled = isCloseButtonEnabled,
                    ) {
                        Image(
                            painter = painterResource(ViennaR.drawable.vienna_icon_close),
                            contentDescription = null,
                        )
                    }
                }
                // The height arrives from the caller in pixels and is converted to dp, so the list
                // gets the height the caller measured rather than its own.
                GeoAreasList(
                    items = areas,
                    onItemClick = { onEvent(DeliveryGeoAreasEvent.OnAreaClick(it)) },
                    modifier = Modifier.height(pxToDp(listHeightPx)),
                    listState = listState,
                    backgroundColor = ColorTokens.paletteUpperA(),
                )
            }
        }
        // Reports list scrolling so the screen can react to it
        LaunchedEffect(listState.isScrollInProgress) {
            // The effect restarts each time the flag flips, and only the switch to true sends an
            // event, so a single drag that starts and then stops yields one OnListScrolled.
            if (listState.isScrollInProgress) {
                onEvent(DeliveryGeoAreasEvent.OnListScrolled)
            }
        }
    }
}

/**
 * Draws the close icon on a circular background, with padding placed before the background so it
 * sits outside the circle on the start, top and bottom sides only.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    ButtonComponent(
        onClick = onClick,
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
            .composed { background(ColorTokens.paletteUpperA(), CircleShape) },
    ) {
        Image(
            painter = painterResource(ViennaR.drawable.vienna_icon_close),
            contentDescription = null,
        )
    }
}

@Composable
fun GeoAreasContent(
    state: DeliveryGeoAreasState,
    onEvent: (DeliveryGeoAreasEvent) -> Unit,
    commands: CommandsReceiver,
) {
    // Tied to this composition, so a collapse launched from a command is cancelled if the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    val sheetState = com.bumptech.glide.d_2.M()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Receives the full-size modifier, the value from com.bumptech.glide.d_2.M(), three slot
    // lambdas for the map, the panel and the status-bar close button, and a flag that is true
    // while state.chosenEntity is null. The panel slot is given a list height in pixels and two
    // modifiers, which it forwards unchanged to BottomSheetContent.
    com.bumptech.glide.c_2.f(
        Modifier.fillMaxSize(),
        sheetState,
        {
            MapContent(
                onEvent = onEvent,
                areas = state.areas,
                cameraPosition = state.cameraPositionPoint,
                chosenPoint = state.chosenPoint,
            )
        },
        { listHeightPx, contentModifier, headerModifier ->
            BottomSheetContent(
                isCloseButtonVisible = state.isCloseButtonVisible,
                isCloseButtonEnabled = state.isCloseButtonEnabled,
                messageRes = state.messageRes,
                onCloseClick = { onEvent(DeliveryGeoAreasEvent.OnCloseClick) },
                query = state.query,
                areas = state.areas,
                onEvent = onEvent,
                listHeightPx = listHeightPx,
                modifier = contentModifier,
                headerModifier = headerModifier,
            )
        },
        {
            StatusBarCloseButton(
                onClick = { onEvent(DeliveryGeoAreasEvent.OnCloseClick) },
                modifier = Modifier,
            )
        },
        state.chosenEntity == null,
    )

    // The command value is ignored: any command hides the software keyboard when a controller is
    // available and collapses sheetState inside a coroutine.
    HandleCommands(commands) { _ ->
        keyboardController?.hide()
        scope.launch { sheetState.collapse() }
    }

    // Back presses are sent to the view model as an event instead of being handled here.
    BackPressHandler(null) {
        onEvent(DeliveryGeoAreasEvent.OnBackPressed)
    }
}

@Composable
fun DeliveryGeoAreasScreen(
    viewModel: DeliveryGeoAreasViewModel,
) {
    // Nothing is rendered while the collected state value is null.
    viewModel.state().collectAsState().value?.let { state ->
        GeoAreasContent(
            state = state,
            onEvent = viewModel::perform,
            commands = CommandsReceiver(viewModel.commands()),
        )
    }
}

@Composable
fun MapContent(
    onEvent: (DeliveryGeoAreasEvent) -> Unit,
    areas: List<MapPoint>,
    cameraPosition: DeliveryGeoAreasState.CameraPositionPoint,
    chosenPoint: MapPoint,
) {
    // A color resource id rather than a resolved color, passed to DefaultMapObjectsState along
    // with the areas.
    val accentColor = ViennaR.color.vienna_text_and_icons_accent
    // Starts from a default-constructed DefaultMapObjectsState, so the map has an objects state
    // before the areas effect first runs.
    val mapObjectsState = remember {
        mutableStateOf<MapObjectsState>(DefaultMapObjectsState())
    }
    // Saved with CameraPositionState.Saver, so the camera survives recreation; the initializer
    // reads cameraPosition only when nothing is saved, and later positions arrive through the move
    // effect below.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState(cameraPosition)
    }

    DsMapContainer(
        modifier = Modifier.fillMaxSize(),
        cameraState = cameraPositionState,
        objectsState = mapObjectsState.value,
    )

    // Rebuilds the map objects whenever the areas change
    LaunchedEffect(ListKey(areas)) {
        // Each new objects state carries a click callback that reports the tapped point as
        // OnMapPointClick.
        mapObjectsState.value = DefaultMapObjectsState(areas, accentColor) { point ->
            onEvent(DeliveryGeoAreasEvent.OnMapPointClick(point))
        }
    }
    // Keyed only on chosenPoint, so it selects on whichever objects state is current when
    // chosenPoint changes.
    LaunchedEffect(chosenPoint) {
        mapObjectsState.value.select(chosenPoint)
    }
    // Also runs on first composition, so an initial or restored camera is moved to the position
    // held in state.
    LaunchedEffect(cameraPosition) {
        cameraPositionState.move(cameraPosition)
    }
}

/**
 * Adds status bar insets to the caller's modifier so the close button sits below the status bar.
 */
@Composable
fun StatusBarCloseButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    CloseButton(
        onClick = { onClick() },
        modifier = modifier.statusBarsPadding(),
    )
}
