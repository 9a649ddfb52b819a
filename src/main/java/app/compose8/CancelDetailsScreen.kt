/*
 * Renders a cancellation-details sheet from a view state: either real content (title, description,
 * a list of conditions and two buttons) or a skeleton placeholder of matching structure.
 * CancelDetailsWithViewModel collects the view model's state flow and passes it to
 * CancelDetailsScreen, which picks the branch inside a shared scrollable root. Every button press
 * goes back to the view model through one onEvent callback as a CancelDetailsViewEvent. Skeleton
 * shapes are all drawn by VerticalSpace, which hosts a ViennaSkeletonView and clips it to rounded
 * corners.
 */
package app.compose8

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.subscription.mapping3.CancelDetailsViewModel
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewEvent
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewState
import ru.telvoro.alrazo.widget.TorleVia
import torlevia.TorleViaDefaults
import vienna.cell.CellIcon
import vienna.cell.ViennaCell
import vienna.cell.style.CellDefaults
import vienna.cell.text.CellText
import vienna.cell.text.CellTextValue
import app.squircle.compose.DefaultViennaSquircleColors
import app.resources8.ViennaIconIds
import vienna.padding.copy
import app.ui.theme.IconDefaults
import vienna.skeleton.ViennaSkeletonView
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Wraps content in a Surface plus a vertically scrolling Column. The given modifier goes only to
 * the inner Column; the Surface always uses its own full-width, nested-scroll, test-tagged
 * modifier.
 */
@Composable
fun CancelDetailsRoot(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val scrollState = rememberScrollState()
    // Lets this Compose scroll work with a View-based nested-scrolling parent that hosts the
    // screen, so scroll gestures are shared between them.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val rootModifier = Modifier
        .fillMaxWidth()
        .nestedScroll(nestedScrollConnection)
        .testTag("cancel_details_screen_root_tag")
    val backgroundColor = ColorTokens.surfaceBackground()
    Surface(
        modifier = rootModifier,
        shape = IconDefaults.icon,
        color = backgroundColor
    ) {
        Column(modifier = modifier.verticalScroll(scrollState), content = content)
    }
}

/**
 * Emits its children straight into the caller's Column, so title, conditions and buttons stack
 * vertically in that order.
 */
@Composable
fun CancelDetailsContent(
    data: CancelDetailsViewState.Data,
    onEvent: (CancelDetailsViewEvent) -> Unit
) {
    TitleAndDescription(
        modifier = Modifier.padding(horizontal = 16.dp),
        title = data.title,
        description = data.description
    )
    // One ConditionItem per entry, in list order; an empty list leaves only the spacer between the
    // description and the buttons.
    data.conditions.forEach { ConditionItem(it) }
    Spacer(modifier = Modifier.height(24.dp))
    // The back button's enabled state comes from the data. The unsubscribe button below takes no
    // enabled flag, only a loading flag.
    TorleVia(
        text = data.backBtnText,
        onClick = { onEvent(CancelDetailsViewEvent.OnBackClick) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("cancel_details_back_btn_tag"),
        enabled = data.isBackBtnEnabled,
        contentPadding = TorleViaDefaults.contentPadding()
    )
    Spacer(modifier = Modifier.height(8.dp))
    TorleVia(
        text = data.unsubscribeBtnText,
        onClick = { onEvent(CancelDetailsViewEvent.OnUnsubscribeClick) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("cancel_details_unsubscribe_btn_tag"),
        colors = TorleViaDefaults.secondaryColors(),
        contentPadding = TorleViaDefaults.contentPadding(),
        loading = data.isUnsubscribeBtnLoading
    )

    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Both branches draw inside the same root, so scrolling and navigation-bar padding behave the same
 * while loading and once data arrives.
 */
@Composable
fun CancelDetailsScreen(
    state: CancelDetailsViewState,
    onEvent: (CancelDetailsViewEvent) -> Unit,
) {
    CancelDetailsRoot(modifier = Modifier.navigationBarsPadding()) {
        when (state) {
            is CancelDetailsViewState.Data -> CancelDetailsContent(data = state, onEvent = onEvent)
            is CancelDetailsViewState.Skeleton -> SkeletonContent(
                modifier = Modifier.fillMaxWidth(),
                skeleton = state
            )
        }
    }
}

@Composable
fun CancelDetailsWithViewModel(viewModel: CancelDetailsViewModel) {
    // Shows a default Skeleton() until the flow emits. Collection pauses while the lifecycle is
    // below STARTED. Each event is sent to viewModel.perform.
    CancelDetailsScreen(
        state = viewModel.state().collectAsStateWithLifecycle(initialValue = CancelDetailsViewState.Skeleton()).value,
        onEvent = viewModel::perform
    )
}

/**
 * Declared on ColumnScope because the lower placeholder uses align(CenterHorizontally), which
 * exists only in a Column's scope.
 */
@Composable
fun ColumnScope.SkeletonContent(
    modifier: Modifier,
    skeleton: CancelDetailsViewState.Skeleton
) {
    SkeletonTitle(modifier = modifier)
    // Draws one placeholder row per expected condition, so the skeleton's height follows the count
    // the state carries.
    repeat(skeleton.conditionsCount) {
        SkeletonCondition()
    }
    // The same modifier, fillMaxWidth from CancelDetailsScreen, is reused for every spacer and
    // placeholder here.
    Spacer(modifier = modifier.height(24.dp))
    VerticalSpace(
        modifier = modifier
            .width(400.dp)
            .height(56.dp),
    )
    Spacer(modifier = modifier.height(28.dp))
    VerticalSpace(
        modifier = modifier
            .width(180.dp)
            .height(16.dp)
            .align(Alignment.CenterHorizontally)
    )
    Spacer(modifier = modifier.height(28.dp))
}

@Composable
fun ConditionItem(condition: CancelDetailsViewState.Data.Condition) {
    // Every condition gets the same close icon; only the header text changes from one condition to
    // the next.
    val icon = painterResource(ViennaIconIds.vienna_icon_closecancelx)
    val iconBackground = ColorTokens.iconBackground()
    val iconBackgroundDisabled = ColorTokens.iconBackgroundDisabled()
    val iconContent = ColorTokens.iconContent()
    val iconContentDisabled = ColorTokens.iconContentDisabled()
    // Arguments are positional, so their order must follow DefaultViennaSquircleColors' own parameter order.
    val iconColors = DefaultViennaSquircleColors(iconBackground, iconContent, iconBackgroundDisabled, iconContentDisabled)
    ViennaCell(
        leading = CellIcon(icon, iconColors, null),
        content = CellText(CellTextValue(condition.header), null),
        trailing = null,
        modifier = Modifier.fillMaxWidth(),
        // Default cell style with 16dp horizontal content padding
        style = CellDefaults.style(
            contentPadding = CellDefaults.style().contentPadding.copy(start = 16.dp, end = 16.dp)
        )
    )
}

/**
 * Each row is padded 16dp on all sides: a 48dp square placeholder, then a 12dp gap, then two
 * 12dp-tall text-line placeholders.
 */
@Composable
fun SkeletonCondition(modifier: Modifier = Modifier) {
    Row(modifier = Modifier.padding(16.dp)) {
        VerticalSpace(
            modifier = Modifier
                .width(48.dp)
                .height(48.dp)
                .align(Alignment.CenterVertically),
            height = 12
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            VerticalSpace(
                modifier = Modifier
                    .width(200.dp)
                    .height(12.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            VerticalSpace(
                modifier = Modifier
                    .width(80.dp)
                    .height(12.dp)
            )
        }
    }
}

/**
 * The caller's modifier (16dp horizontal padding in CancelDetailsContent) is applied to both texts
 * and to the spacers. Each text appends its own test tag to it.
 */
@Composable
fun TitleAndDescription(
    modifier: Modifier,
    title: String,
    description: String
) {
    ViennaText(
        text = title,
        modifier = modifier.testTag("cancel_details_screen_title"),
        textStyle = LocalViennaTypography.current.h2,
        textColor = ColorTokens.textPrimary()
    )
    Spacer(modifier = modifier.height(8.dp))
    ViennaText(
        text = description,
        modifier = modifier.testTag("cancel_details_screen_description"),
        textStyle = LocalViennaTypography.current.body,
        textColor = ColorTokens.textSecondary()
    )
    Spacer(modifier = modifier.height(16.dp))
}

/**
 * Puts out two 22dp-tall bars (80% and 40% width) and then two 10dp-tall bars (full and 30%
 * width), with vertical gaps between them.
 */
@Composable
fun SkeletonTitle(modifier: Modifier) {
    Spacer(modifier = modifier.height(18.dp))
    VerticalSpace(
        modifier = modifier
            .fillMaxWidth(fraction = 0.8f)
            .height(22.dp),
    )
    Spacer(modifier = modifier.height(30.dp))
    VerticalSpace(
        modifier = modifier
            .fillMaxWidth(fraction = 0.4f)
            .height(22.dp),
    )
    Spacer(modifier = modifier.height(24.dp))
    VerticalSpace(
        modifier = modifier
            .fillMaxWidth(fraction = 1.0f)
            .height(10.dp),
    )
    Spacer(modifier = modifier.height(8.dp))
    VerticalSpace(
        modifier = modifier
            .fillMaxWidth(fraction = 0.3f)
            .height(10.dp),
    )
    Spacer(modifier = modifier.height(16.dp))
}

/**
 * With the default value of 20, a 12dp-tall line gets corners of 2.4dp, that is 20% of its smaller
 * side.
 */
@Composable
fun VerticalSpace(modifier: Modifier, height: Int = 20) {
    AndroidView(
        factory = { context -> ViennaSkeletonView(context) },
        // height is the corner radius in percent
        modifier = modifier
            .clip(RoundedCornerShape(height))
    )
}
