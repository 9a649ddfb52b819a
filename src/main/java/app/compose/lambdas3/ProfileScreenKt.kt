/*
 * Builds a profile screen with a full-width image behind a navigation bar and a scrolling body;
 * the image slides up and fades out as the body scrolls. ProfileScreen collects the view model's
 * state and routes every ProfileEvent to viewModel.onEvent. ProfileContent sizes the header from
 * the screen height and turns each scroll position into an image offset and alpha. onSizeChanged
 * callbacks store the measured image and bar heights in remembered state, and the offset and fade
 * formulas read them back. The bar uses overlayBarColors while the image is still visible and
 * switches to the other color set once the alpha reaches zero.
 */
package app.compose.lambdas3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import barcolors.PresetBarColors
import designsystem.R
import kotlin.math.roundToInt
import lifecycle.OnLifecycleEvent
import navbar.NavBar
import app.navbar.NavBarIcons
import navbar.NavBarDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import ru.telvoro.profile.presentation.model.ProfileEvent
import ru.telvoro.profile.presentation.model.ProfileViewState
import ru.telvoro.profile.presentation.ui.compose.ProfileScreenContent
import systembars.StatusBarIconsEffect
import app.ui.vienna.ViennaUiUtils
import profile.viewmodel.ProfileViewModel

// Horizontal padding of the cards, in dp
const val horizontalPadding = 8f

// Navigation bar colors used while the floating image is still visible
val overlayBarColors = PresetBarColors(6)

/**
 * The offset lambda reads state1 during placement, so a scroll that changes only the offset
 * re-places the image without recomposing it; with fillMaxWidth and FillWidth, the reported height
 * follows the image's aspect ratio.
 */
@Composable
fun FloatingImage(state: State<Float>, state1: State<Int>, index: Int, function: (IntSize) -> Unit) {
    Image(
        painter = painterResource(index),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { function(it) }
            .offset { IntOffset(0, state1.value) }
            .alpha(state.value),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun ProfileScreen(viewModel: ProfileViewModel, content: ProfileScreenContent) {
    // Renders with ProfileViewState.Initial() until the view model's stream emits its first value.
    val state by viewModel.state().collectAsState(ProfileViewState.Initial())
    ViennaUiUtils.viennaSurface {
        // Every child event goes through this one reference, so the view model is the only handler
        // of ProfileEvent.
        ProfileContent(state, content, viewModel::onEvent)
    }
    // Registers viewModel.onResume as the handler for ON_RESUME.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
}

@Composable
fun ProfileContent(state: ProfileViewState, content: ProfileScreenContent, function: (ProfileEvent) -> Unit) {
    StatusBarIconsEffect(true)
    val statusBarsPadding = WindowInsets.statusBars.asPaddingValues()
    val scrollState = rememberScrollState()
    // Example: 640 dp falls in 600..<700, so the header is 640 × 0.4 = 256 dp; 900 dp and above
    // use 0.5, so 900 gives 450 dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // The header takes a larger share of taller screens
    val headerHeight = (
        screenHeight * when (screenHeight) {
            in 0f..<600f -> 0.35
            in 600f..<700f -> 0.4
            in 700f..<900f -> 0.45
            else -> 0.5
        }
        ).roundToInt().toFloat()
    val headerHeightPx = with(LocalDensity.current) { headerHeight.dp.toPx() }.toInt()
    // Stays 0 until the image's first onSizeChanged callback fires.
    val imageHeight = remember { mutableIntStateOf(0) }
    val navBarHeight = remember { mutableIntStateOf(0) }
    val imageAlpha = remember { mutableFloatStateOf(1f) }
    // derivedStateOf notifies readers only when the boolean flips, not on every alpha change.
    val isImageVisible = remember { derivedStateOf { imageAlpha.floatValue > 0f } }
    // The amount by which the image is taller than the header; it is negative before the image is
    // measured.
    val imageOverflow = remember { derivedStateOf { imageHeight.intValue - headerHeightPx } }
    val scrollOffset = remember { mutableIntStateOf(0) }
    // Example: image 900 px, header 700 px, scroll 100 px gives -(200 + 100) = -300, so the
    // image's bottom lines up with the header's bottom and then rises one pixel per scrolled
    // pixel.
    val imageOffset = remember { derivedStateOf { -(imageOverflow.value + scrollOffset.intValue) } }
    LaunchedEffect(Unit) {
        // Runs once for the composition's lifetime and pushes every new scroll value into the
        // offset and alpha states.
        snapshotFlow { scrollState.value }.collect { scroll ->
            scrollOffset.intValue = scroll
            // Fade distance is the header height minus the bar height, clamped to at least 1, so
            // the division never divides by zero or flips sign when the bar is as tall as or
            // taller than the header.
            val fadeDistance = (headerHeightPx - navBarHeight.intValue).coerceAtLeast(1)
            // Example: header 700 px, bar 150 px gives a distance of 550; scroll 275 gives alpha
            // 0.5, and any scroll of 550 or more gives 0.
            imageAlpha.floatValue = (1f - scroll.toFloat() / fadeDistance).coerceIn(0f, 1f)
        }
    }
    Box(modifier = Modifier.background(state.backgroundColor, RectangleShape)) {
        // The image is composed first, so it sits under the navigation bar and the body.
        FloatingImage(imageAlpha, imageOffset, state.floatingImageResId) { imageHeight.intValue = it.height }
        val colors: NavigationBarColors = if (isImageVisible.value) {
            overlayBarColors
        } else {
            androidx.recyclerview.widget.j2_2(state.backgroundColor)
        }
        // zIndex(1f) draws the bar above its Box siblings, and its measured height feeds the fade
        // distance.
        NavigationBar(
            navigationEvent = { function(ProfileEvent.BackClick) },
            onExitClick = { function(ProfileEvent.ExitClick) },
            colors = colors,
            padding = statusBarsPadding,
            modifier = Modifier
                .zIndex(1f)
                .onSizeChanged { navBarHeight.intValue = it.height },
        )
        ProfileBody(state, content, scrollState, headerHeight, function)
    }
    // Placed after the Box and given the status bar padding.
    content.showHeader(Modifier.padding(statusBarsPadding))
}

@Composable
fun NavigationBar(
    navigationEvent: () -> Unit,
    onExitClick: () -> Unit,
    colors: NavigationBarColors,
    padding: PaddingValues,
    modifier: Modifier,
) {
    // Both icons are tinted with the same content color, and the container uses the given set's
    // background.
    NavBar(
        modifier = modifier.testTag("profile_nav_bar_tag"),
        padding = padding,
        title = null,
        navigationButton = ViennaDefaultClickableIconModel(null, null, navigationEvent, painterResource(R.drawable.vienna_icon_back)),
        actions = NavBarIcons(
            listOf(ViennaDefaultClickableIconModel(null, null, onExitClick, painterResource(R.drawable.vienna_icon_exit))),
        ),
        colors = NavBarDefaults.colors(
            containerColor = colors.background(),
            navigationIconColor = colors.content(),
            actionIconColor = colors.content(),
        ),
    )
}
