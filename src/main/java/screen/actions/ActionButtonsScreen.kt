/*
 * Lays out a screen with a top bar, a scrolling content column and a block of action buttons
 * pinned to the bottom. showScreen builds the Scaffold, calls the two providers during composition
 * and passes their results to showActionButtons inside a Box padded by the scaffold insets.
 * showActionButtons measures the pinned button column whenever its size changes and feeds that
 * height back as bottom padding of the scrolling column, so the content can scroll past the
 * buttons. showProgress separately wraps a primary-styled circular progress indicator around the
 * caller's modifier.
 */
package screen.actions

import talvatra.ActionButtonsContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.ixtario.content.TypographyStyle
import app.clickableicon.ViennaDefaultClickableIconModel
import app.bravitro.transfers.DaldeVanStringIds
import helpers.AppHelpers
import app.navbar.TopAppBarWithTexts
import theme.ColorTokens
import collections.StableList
import app.utils.ViennaText
import app.utils.resolveString
import gartero.ui.util.StateUpdate
import app.resources8.ViennaIconIds
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaActionButtonsContainerStyle

@Composable
fun BoxScope.showActionButtons(
    actionButtons: List<ActionButtonModel>,
    style: ViennaActionButtonsContainerStyle,
    title: String?,
    content: @Composable ColumnScope.() -> Unit
) {
    // Height in pixels of the bottom button column. It starts at 0, so the first frame draws the
    // content with no bottom padding until onSizeChanged reports the measured height and the state
    // change triggers recomposition.
    val actionButtonsHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Converts the stored pixels to dp through the current density, e.g. 300 px at density 2.0
    // gives 150 dp of bottom padding.
    val height = with(density) {
        actionButtonsHeight.intValue.toDp()
    }
    // Bottom padding keeps the scrolling content clear of the buttons pinned below it
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = height)
            .verticalScroll(rememberScrollState())
    ) {
        content()
    }
    // Declared after the scrolling column, so it is drawn above it in the Box. Its measured height
    // is written back into actionButtonsHeight on every size change.
    Column(
        modifier = Modifier
            .onSizeChanged { size -> actionButtonsHeight.intValue = size.height }
            .align(Alignment.BottomCenter)
    ) {
        ActionButtonsContainer(
            orientation = Orientation.Vertical,
            actionButtons = StableList(actionButtons),
            style = style
        )
        // The caption under the buttons is composed only when title is non-null, and it is cut to
        // at most three lines.
        title?.let {
            ViennaText(
                text = it,
                textStyle = TypographyStyle.B3_REGULAR,
                modifier = Modifier.fillMaxWidth(),
                textColor = ColorTokens.dynamicColorUpperN0(),
                numberOfLines = 3
            )
        }
    }
}

@Composable
fun showProgress(modifier: Modifier) {
    AppHelpers.CircularProgress(
        modifier = modifier,
        appearance = ViennaCircularProgressDefaults.Primary
    )
}

@Composable
fun showScreen(
    state: StateUpdate<*>,
    actionButtonsProvider: @Composable () -> List<ActionButtonModel>,
    actionButtonsStyleProvider: @Composable () -> ViennaActionButtonsContainerStyle,
    title: String?,
    onBackClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        topBar = { showTopBar(onBackClick) }
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues)
        ) {
            // The providers are invoked here, inside the Box content, so they run as part of this
            // composition and run again whenever this lambda recomposes.
            showActionButtons(
                actionButtons = actionButtonsProvider(),
                style = actionButtonsStyleProvider(),
                title = title,
                content = content
            )
        }
    }
}

@Composable
fun showTopBar(onBackClick: () -> Unit) {
    // The header text comes from one fixed string resource, so every screen built with showScreen
    // shows the same title. The back icon forwards taps to onBackClick.
    TopAppBarWithTexts(
        title = AnnotatedString(resolveString(DaldeVanStringIds.daldevan_create_title)),
        navigationIcon = ViennaDefaultClickableIconModel(
            onClick = onBackClick,
            painter = painterResource(ViennaIconIds.vienna_icon_back)
        )
    )
}
