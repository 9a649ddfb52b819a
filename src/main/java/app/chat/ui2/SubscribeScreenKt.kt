/*
 * Draws a subscription screen from a view model's LiveData state, choosing between a centered
 * progress indicator, the subscription content and an error screen. The view model's perform is
 * passed down as the single event sink, so back, cell and button clicks all return to it as
 * ZalsaVanSubscriptionEvent values. The content screen places a scrollable column of cells under a
 * bottom-aligned pair of action buttons. The buttons write their measured height into shared state
 * that sizes a trailing spacer, so the last cell can scroll clear of them. The nav bar and the
 * Scaffold's nested scroll share one view holder.
 */
package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.layout.ViewHolderRefs
import app.layout.rememberViewHolder
import app.mvvm.events.ErrorState2
import app.mvvm.events.LoadingState2
import app.mvvm.events.SubscriptionButtonModel
import app.mvvm.events.SubscriptionCellModel
import app.mvvm.events.SubscriptionContentState
import app.mvvm.events.SubscriptionViewModel
import app.navbar.CollapsableNavBar
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.resources8.ViennaIconIds
import app.ui.buttongroup.ButtonGroupDefaults
import app.ui.buttons.ActionButtonsContainer
import talvatra.TorleViaModel
import app.ui.cell.SquircleCellDefaults
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleContent
import app.ui.layout.TitleFirstContent
import app.ui.padding.copy
import app.ui.progress.CircularProgress
import app.ui.screen.ScreenWithBack
import app.ui.squircle.SquircleButtonDefaults
import app.ui.squircle.style.SquircleColors
import app.ui.squircle.style.SquircleDefaults
import theme.ColorTokens
import zalsavan.ZalsaVanStrings
import ru.telvoro.zalsavan.presentation.viewmodel.subscription.ZalsaVanSubscriptionEvent
import ru.telvoro.zalsavan.presentation.viewmodel.subscription.ZalsaVanSubscriptionState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

@Composable
fun SubscribeScreen(viewModel: SubscriptionViewModel) {
    // The observed value starts as null before the LiveData emits, and the safe call then draws
    // nothing at all.
    viewModel.state().observeAsState(null).value?.StateContent(viewModel::perform)
}

@Composable
private fun ZalsaVanSubscriptionState.StateContent(onEvent: (ZalsaVanSubscriptionEvent) -> Unit) {
    // The loading and error states are matched by equality with single instances, while the
    // content state is matched by type so its fields are available as the receiver.
    when (this) {
        LoadingState2 -> {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgress(modifier = Modifier.align(Alignment.Center))
            }
        }

        is SubscriptionContentState -> SubscribeContent(onEvent)
        ErrorState2 -> ErrorContent(onEvent)
    }
}

@Composable
fun ErrorContent(onEvent: (ZalsaVanSubscriptionEvent) -> Unit) {
    // Here the whole screen is padded by the system bars, whereas the content screen applies
    // insets only to its nav bar.
    ScreenWithBack(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            ErrorNavBar(onEvent)
        },
        content = {
            ErrorStub()
        }
    )
}

@Composable
private fun SubscriptionContentState.SubscribeContent(onEvent: (ZalsaVanSubscriptionEvent) -> Unit) {
    // The same holder feeds the Scaffold's nested scroll connection and the NavBar, which links
    // content scrolling to the bar.
    val holder = rememberViewHolder()
    // Measured height of the bottom buttons, used to keep the scrollable cells above them
    val bottomHeight = remember { mutableFloatStateOf(0f) }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background(), RectangleShape)
            .nestedScroll(holder.nestedScrollConnection, null)
            .testTag("zalsavan_subscribe_content_tag"),
        topBar = {
            NavBar(title, subtitle, onEvent, holder)
        },
        content = { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The Column and the buttons are siblings in one Box, so the buttons overlay the
                // column's bottom edge instead of sitting below it.
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    cells.forEachIndexed { index, cell ->
                        cell.InfoCell("zalsavan_subscribe_cell_tag_$index", onEvent)
                    }
                    // Converts the measured pixel height to dp, so 240 px at density 2.0 gives a
                    // 120.dp spacer. The value is 0 until the buttons are first laid out, so the
                    // first frame has no spacer. The state write then recomposes the column with
                    // the real height.
                    Spacer(modifier = Modifier.height(with(LocalDensity.current) { bottomHeight.floatValue.toDp() }))
                }
                // The height is reported after layout through onGloballyPositioned, so any change
                // in button size also resizes the spacer.
                ActionButtons(
                    firstButton = firstButton,
                    secondButton = secondButton,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned { coordinates ->
                            bottomHeight.floatValue = coordinates.size.height.toFloat()
                        },
                    onEvent = onEvent
                )
            }
        }
    )
}

@Composable
private fun ActionButtons(firstButton: SubscriptionButtonModel, secondButton: SubscriptionButtonModel, modifier: Modifier, onEvent: (ZalsaVanSubscriptionEvent) -> Unit) {
    // Always builds exactly two buttons, stacked vertically. The default group padding is kept
    // except for a 20.dp bottom inset.
    ActionButtonsContainer(
        modifier = modifier.testTag("zalsavan_subscribe_accept_btn_tag"),
        orientation = Orientation.Vertical,
        showSeparators = false,
        buttonsStyle = ButtonGroupDefaults.style(
            contentPadding = ButtonGroupDefaults.style().contentPadding.copy(bottom = 20.dp),
            buttonStyle = SquircleButtonDefaults.style()
        ),
        buttons = listOf(
            TorleViaModel(
                text = firstButton.text,
                onClick = { onEvent(firstButton.event) },
                loading = firstButton.loading
            ),
            TorleViaModel(
                text = secondButton.text,
                onClick = { onEvent(secondButton.event) },
                loading = secondButton.loading
            )
        )
    )
}

@Composable
private fun SubscriptionCellModel.InfoCell(tag: String, onEvent: (ZalsaVanSubscriptionEvent) -> Unit) {
    // The chevron appears only when the cell has an event, which is the same condition under which
    // its click does anything.
    val rightSideContent = if (event != null) {
        IconContent(
            painter = painterResource(ViennaIconIds.vienna_icon_chevron)
        )
    } else null
    // Image cells use the squircle shape directly, while icon cells get an accent-tinted
    // background with separate disabled colors.
    val squircleModel: ViennaSquircleModel = if (containsImage) {
        SquircleImageModel(
            painter = painterResource(iconRes),
            shape = SquircleDefaults.shape()
        )
    } else {
        SquircleIconModel(
            icon = painterResource(iconRes),
            colors = SquircleColors(
                backgroundColor = ColorTokens.surfaceAccent(),
                iconColor = ColorTokens.iconAccent(),
                disabledBackgroundColor = ColorTokens.surfaceDisabled(),
                disabledIconColor = ColorTokens.iconDisabled()
            )
        )
    }
    // With a description both texts are shown and the description is not limited in lines
    val leftSideContent: GarroVoLeftSideContent = description?.let {
        // Int.MAX_VALUE lifts the line limit on the description. Without a description, only the
        // title is shown.
        TitleFirstContent(
            title = TextValue(title),
            subtitle = TextValue(it, Int.MAX_VALUE)
        )
    } ?: TitleContent(TextValue(title), null)
    val modifier = Modifier.testTag(tag)
    // Overrides only the horizontal padding to 24.dp on each side and keeps the default top and
    // bottom padding.
    val dimensions = SquircleCellDefaults.dimensions(
        contentPadding = SquircleCellDefaults.dimensions().contentPadding.copy(start = 24.dp, end = 24.dp)
    )
    SquircleCell(
        squircle = squircleModel,
        leftSideContent = leftSideContent,
        rightSideContent = rightSideContent,
        modifier = modifier,
        onClick = remember(this, onEvent) { { event?.let { onEvent(it) } } },
        dimensions = dimensions
    )
}

@Composable
private fun NavBar(title: String, subtitle: String?, onEvent: (ZalsaVanSubscriptionEvent) -> Unit, holder: ViewHolderRefs) {
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    // Remembered on onEvent so the icon model gets a stable click lambda across recompositions.
    val navigationIcon = ViennaDefaultClickableIconModel(
        onClick = remember(onEvent) { { onEvent(ZalsaVanSubscriptionEvent.BackClick) } },
        painter = backIcon
    )
    // The title is inserted as an argument into a formatted string resource, not shown on its own.
    val titleText = AnnotatedString(stringResource(ZalsaVanStrings.zalsavan_subscription_title, title))
    val subtitleText = subtitle?.let { AnnotatedString(it) }
    // The same text is given for the expanded and collapsed forms of the title and the subtitle,
    // and the subtitle is omitted when it is null. Only top and horizontal system bar insets are
    // applied here, so the bottom inset is left to the content.
    CollapsableNavBar(
        textContainer = TitleFirstTextContainer(
            title = NavBarCollapsableText(titleText, titleText),
            subtitle = subtitleText?.let { NavBarCollapsableText(it, it) }
        ),
        holder = holder,
        modifier = Modifier.testTag("zalsavan_subscribe_navbar_tag"),
        windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
        navigationIcon = navigationIcon
    )
}
