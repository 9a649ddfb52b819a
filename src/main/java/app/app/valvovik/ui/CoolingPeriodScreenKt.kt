/*
 * Renders the cooling-period screen. CoolingPeriodRoute observes the view model's state and passes
 * it, with the view model's perform as the event sink, into CoolingPeriodSheet, which wraps the
 * body in a modal bottom sheet. CoolingPeriodBody shows a full-screen loader for Loading and
 * CoolingPeriodContent for Content. The content lays out a header with a back action, the
 * conditions list and a bottom action bar pinned to the bottom, and the bar's measured height is
 * fed back to the list as padding. Every user action leaves as a CoolingPeriodEvent through
 * onEvent, and the sheet state created in CoolingPeriodSheet is handed down to the conditions
 * list.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.valvovik.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import celldefaults.CellDefaults
import cell.CellLeftIcon
import cell.ViennaCell
import cellcontent.CellRightIcon
import app.ui.layout.TextValue as CellText
import cellcontent.SingleLineContent
import cellcontent.TwoLineContent
import header.HeaderDefaults
import header.HeaderText
import header.HeaderTitle
import icons.R as IconsR
import app.squircle.compose.DefaultViennaSquircleColors
import loader.FullScreenLoader
import modifiers.thenIf
import app.clickableicon.ViennaDefaultClickableIconModel
import ru.telvoro.syridor.presentation.model.Condition
import ru.telvoro.syridor.presentation.model.CoolingPeriodEvent
import ru.telvoro.syridor.presentation.model.CoolingPeriodState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import signingresources.R
import app.signing.loan.CoolingPeriodViewModel
import theme.ViennaColors
import viennascreen.BottomPanel
import viennascreen.ViennaScreen

/**
 * Picks what fills the area under the sheet by state type. clickHandler is forwarded only on the
 * Content branch, so the loader never receives the sheet state.
 */
@Composable
fun CoolingPeriodBody(
    state: CoolingPeriodState,
    clickHandler: ModalBottomSheetState,
    onEvent: (CoolingPeriodEvent) -> Unit
) {
    when (state) {
        is CoolingPeriodState.Loading -> FullScreenLoader()
        is CoolingPeriodState.Content -> CoolingPeriodContent(
            content = state,
            clickHandler = clickHandler,
            onEvent = onEvent
        )
    }
}

@Composable
fun CoolingPeriodSheet(
    state: CoolingPeriodState,
    onEvent: (CoolingPeriodEvent) -> Unit
) {
    // The sheet starts hidden, so only the body is visible until something changes sheetState.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    // With two arguments the shape rounds the top-start corner by 24 dp and the top-end corner by
    // 16 dp, and leaves both bottom corners square.
    val contentPadding = RoundedCornerShape(24.dp, 16.dp)

    // The sheet content and the body are built from the same state value, so both show one
    // snapshot of the view model.
    ModalBottomSheetLayout(
        sheetContent = {
            CoolingPeriodSheetContent(state)
        },
        sheetState = sheetState,
        sheetShape = contentPadding
    ) {
        CoolingPeriodBody(state, sheetState, onEvent)
    }
}

@Composable
fun CoolingPeriodRoute(viewModel: CoolingPeriodViewModel) {
    // Loading is the starting value, so the loader shows until the LiveData delivers its first
    // state.
    val state: CoolingPeriodState by viewModel.state().observeAsState(CoolingPeriodState.Loading)

    CoolingPeriodSheet(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
fun BottomActionBar(
    modifier: Modifier,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    BottomPanel(modifier = modifier) {
        BottomActionButtons(onBack, onNext)
    }
}

/**
 * Builds one row for a condition: an icon on the left and text in the middle, plus a chevron and
 * click handling only when the condition is clickable.
 */
@Composable
fun ConditionItem(
    condition: Condition,
    onClick: (Condition) -> Unit
) {
    val cellColors = CellDefaults.colors()
    val iconPainter = painterResource(condition.icon)
    val staticBackground = ViennaColors.staticIconBackground
    val iconTint = ViennaColors.iconTint
    val iconBackground = ViennaColors.iconBackground
    val disabledTint = ViennaColors.disabledIconTint
    val leftSide = CellLeftIcon(
        iconPainter,
        DefaultViennaSquircleColors(staticBackground, iconBackground, iconTint, disabledTint)
    )
    // When a description exists the row uses two lines, passing the description first and the
    // title second. Without one it shows only the title.
    val label: GarroVoLeftSideContent = if (condition.description != null) {
        TwoLineContent(
            CellText(condition.description),
            CellText(condition.title)
        )
    } else {
        SingleLineContent(
            CellText(condition.title),
            null
        )
    }
    val rightSide = if (condition.isClickable) {
        CellRightIcon(
            null,
            painterResource(IconsR.drawable.vienna_icon_chevron)
        )
    } else {
        null
    }
    val clickable = condition.isClickable
    // Keyed on onClick and condition, so the same lambda survives recompositions and is rebuilt
    // only when either of them changes.
    val onItemClick = remember(onClick, condition) {
        {
            onClick(condition)
        }
    }

    // clickable is given to thenIf as the condition for adding the click modifier. The test tag
    // embeds the condition's item type name, so each kind of row gets its own tag.
    ViennaCell(
        leftSide,
        label,
        rightSide,
        Modifier
            .thenIf(clickable, Modifier.clickable(onClick = onItemClick))
            .testTag("loan_screen_condition_item_${condition.itemType.name}"),
        colors = cellColors
    )
}

@Composable
fun CoolingPeriodContent(
    content: CoolingPeriodState.Content,
    clickHandler: ModalBottomSheetState,
    onEvent: (CoolingPeriodEvent) -> Unit
) {
    // Measured height of the bottom action bar, handed to the content in dp.
    val headerHeight = remember { mutableIntStateOf(0) }
    val localDensity = LocalDensity.current
    // Converts the measured pixel height to dp. For example, 168 px at density 2.0 gives 84 dp.
    // The value stays 0 until the bar has been measured, so the first frame is laid out with no
    // padding, and the screen recomposes once onSizeChanged writes the height.
    val headerTopPadding = with(localDensity) { headerHeight.intValue.toDp() }
    // The scope belongs to this composable and is passed to ConditionsContent together with the
    // sheet state.
    val coroutineScope = rememberCoroutineScope()
    val title = AnnotatedString(stringResource(R.string.syridor_cooling_period_state_title))
    val subtitle = AnnotatedString(
        stringResource(
            R.string.syridor_cooling_period_state_subtitle,
            content.formattedDate
        )
    )

    Box(modifier = Modifier.fillMaxSize()) {
        val headerTitle = HeaderTitle(
            HeaderText(title, title),
            null,
            HeaderText(subtitle, subtitle)
        )
        val backIcon = painterResource(IconsR.drawable.vienna_icon_back)
        // Remembered per onEvent, so the header's navigation model gets a stable callback across
        // recompositions.
        val onBackClick = remember(onEvent) {
            {
                onEvent(CoolingPeriodEvent.ClickOnBack)
            }
        }
        val navigationAction = ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon)
        val headerColors = HeaderDefaults.colors(
            backgroundColor = ViennaColors.screenBackground,
            titleColor = ViennaColors.staticTitleColor,
            contentColor = ViennaColors.headerContentColor
        )

        ViennaScreen(
            modifier = Modifier.testTag("loan_screen_container"),
            title = headerTitle,
            navigationAction = navigationAction,
            colors = headerColors
        ) {
            // headerTopPadding carries the bottom bar's height into the conditions list.
            ConditionsContent(content, onEvent, coroutineScope, clickHandler, headerTopPadding)
        }

        val onBack = remember(onEvent) {
            {
                onEvent(CoolingPeriodEvent.ClickOnCancel)
            }
        }
        // Also keyed on content because the Continue event carries the current Content. Without
        // that key, a click could send an older state.
        val onNext = remember(content, onEvent) {
            {
                onEvent(CoolingPeriodEvent.ClickOnContinue(content))
            }
        }
        // The bar is declared last in the Box, so it draws over the screen content. Each size
        // change writes the new height, which recomposes the padding computed above.
        BottomActionBar(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged { headerHeight.intValue = it.height },
            onBack = onBack,
            onNext = onNext
        )
    }
}
