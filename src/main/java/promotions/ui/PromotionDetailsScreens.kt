/*
 * Renders the promotion details screen. DetailsScreen sets the system bar appearance and hands off
 * to DetailsContent, which builds a Scaffold whose top bar and background share one color chosen
 * from the visual type. The nav bar and the scaffold's nested scroll both use the same tagged
 * delegate, so scrolling the body drives the top bar. ActionRow and HowItWorksStep build
 * ViennaCell rows whose leading squircle colors also depend on whether the visual type is OSLO.
 * AnimatedLottieBlock plays a Lottie animation loaded from a URL and reports start, finish and
 * load failure through callbacks.
 */
package promotions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import cell.ViennaCell
import cellcolors.CellColorDefaults
import cellstyle.CellStyleDefaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.layout.IconContent
import content.TextContent
import app.ui.layout.TextValue
import app.auth3.TaggedDelegate
import icons.R as IconR
import insets.rememberInsetsOnly
import modifiers.backgroundSemantics
import navbar.NavBarDefaults
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaNavBar
import navbar.ViennaNavBarTitle
import navbaractions.NavBarActions
import promotions.R
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import ru.telvoro.promotions.presentation.model.PromotionsState
import ru.telvoro.promotions.presentation.model.PromotionsState.Details.AnimationState
import ru.telvoro.promotions.presentation.model.PromotionsState.Details.VisualType
import scroll.rememberTaggedDelegate
import app.squircle.compose.DefaultViennaSquircleColors
import systembar.ui.SystemBarsEffect
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTextStyles
import app.ui.theme2.ViennaTypography

/**
 * Builds a full-width clickable cell: a leading icon squircle, a title from a string resource and
 * a trailing chevron. The caller's modifier comes first in the chain, so the width and click
 * handling are added on top of whatever the caller supplies.
 */
@Composable
fun ActionRow(onClick: () -> Unit, actionText: Int, buttonIcon: Int, visualType: VisualType, modifier: Modifier) {
    val container = modifier
        .fillMaxWidth()
        .clickable { onClick() }

    val painter = painterResource(buttonIcon)

    // OSLO picks the oslo icon tokens and every other VisualType falls back to the default pair.
    // The pair fills the first and third squircle color slots.
    val (gradientStart, gradientEnd) = if (visualType == VisualType.OSLO) {
        ColorTokens.osloIconBackground to ColorTokens.osloIconContent
    } else {
        ColorTokens.defaultIconBackground to ColorTokens.defaultIconContent
    }
    // Only the first and third colors depend on the visual type; the second and fourth stay the
    // same for every row.
    val iconColors = DefaultViennaSquircleColors(
        gradientStart,
        ColorTokens.iconBtnBg,
        gradientEnd,
        ColorTokens.iconBtnContent,
    )
    val leading = SquircleIconModel(painter, iconColors)

    // Title
    val actionTitle = TextContent(TextValue(stringResource(actionText)), null)

    // Trailing chevron
    val arrow = IconContent(null, painterResource(IconR.drawable.vienna_icon_chevron))

    // Cell
    ViennaCell(
        leading,
        actionTitle,
        arrow,
        container,
        style = CellStyleDefaults.style(),
        colors = CellColorDefaults.colors(ColorTokens.textPrimary, trailingIconColor = ColorTokens.trailingIcon),
    )
}

/**
 * Shows the step number as text inside the leading squircle, with no trailing content. The index
 * is displayed exactly as passed, so numbering from one is up to the caller.
 */
@Composable
fun HowItWorksStep(index: Int, text: String, visualType: VisualType) {
    val iconText = index.toString()
    // Only the third squircle color switches with the visual type; the step background stays
    // fixed.
    val gradientMid = if (visualType == VisualType.OSLO) {
        ColorTokens.osloIconContent
    } else {
        ColorTokens.defaultIconContent
    }
    val iconColors = DefaultViennaSquircleColors(
        ColorTokens.stepIconBackground,
        ColorTokens.iconBtnBg,
        gradientMid,
        ColorTokens.iconBtnContent,
    )
    val leading = SquircleTextModel(iconText, iconColors)

    // Title
    val stepTitle = TextContent(TextValue(text), null)

    // Cell colors
    val cellColors = CellColorDefaults.colors(ColorTokens.textPrimary)
    ViennaCell(leading, stepTitle, null, style = CellStyleDefaults.style(), colors = cellColors)
}

@Composable
fun HowItWorksSection(details: PromotionsState.Details) {
    val visualType = details.visualType
    ViennaText(
        AnnotatedString(stringResource(R.string.promotions_details_footer_title)),
        Modifier
            .fillMaxWidth()
            .padding(24.dp, 24.dp, 24.dp, 16.dp)
            .testTag("promotion_screen_how_it_works_title_tag"),
        ColorTokens.textPrimary,
        style = LocalViennaTextStyles.current.title,
    )
    // forEachIndexed counts from zero, so adding one gives labels 1, 2, 3 for a three-item list.
    // An empty list shows only the section title.
    details.howItWorks.forEachIndexed { index, textRes ->
        HowItWorksStep(index = index + 1, text = stringResource(textRes), visualType = visualType)
    }
}

/**
 * The same title string fills both arguments of ViennaNavBarTitle, and the subtitle may wrap to as
 * many as 12 lines. containerColor is applied to both the nav bar and its text container, so the
 * whole top bar matches the scaffold background.
 */
@Composable
fun DetailsTopBar(details: PromotionsState.Details, taggedDelegate: TaggedDelegate, onClose: () -> Unit, containerColor: Color) {
    val title = AnnotatedString(stringResource(details.title))
    val content = TitleFirstTextContainer(
        ViennaNavBarTitle(title, title),
        AnnotatedString(stringResource(details.subtitle)),
        null,
    )
    val textContainerStyle = NavBarDefaults.textContainerStyle(
        backgroundColor = containerColor,
        titleColor = ColorTokens.textPrimary,
        subtitleStyle = ViennaTypography.B1_REGULAR,
        subtitleColor = ColorTokens.textPrimary,
        subtitleMaxLines = 12,
    )
    // System bar insets limited to the given sides
    val windowInsets = rememberInsetsOnly(WindowInsets.systemBars, androidx.compose.foundation.layout.k_2.f or 0x10)
    val closeIcon = painterResource(IconR.drawable.vienna_icon_closecancelx)
    // Only the close callback and its icon are set. Tapping close reaches DetailsContent, which
    // turns it into a CloseClicked event.
    val actions = NavBarActions(null, null, onClose, closeIcon)
    val navBarStyle = NavBarDefaults.style(
        backgroundColor = containerColor,
        horizontalPadding = 16,
        iconColor = ColorTokens.textPrimary,
        titleColor = ColorTokens.textPrimary,
    )
    ViennaNavBar(
        content,
        taggedDelegate,
        Modifier.testTag("promotion_screen_nav_bar_tag"),
        windowInsets,
        actions = actions,
        style = navBarStyle,
        style = textContainerStyle,
    )
}

@Composable
fun DetailsContent(details: PromotionsState.Details, onEvent: (PromotionsEvent) -> Unit, isAnimating: Boolean) {
    // The delegate is remembered across recompositions. The same instance is passed to
    // nestedScroll and to the nav bar, and sharing it is what links the two.
    val tagged = rememberTaggedDelegate()
    val topBarColor = if (details.visualType == VisualType.OSLO) {
        ColorTokens.osloBackground
    } else {
        ColorTokens.defaultBackground
    }

    // backgroundSemantics takes the color through a lambda, and it is the same color used for the
    // scaffold background and the top bar.
    val scaffoldModifier = Modifier
        .fillMaxSize()
        .nestedScroll(tagged.nestedScrollConnection)
        .backgroundSemantics({ topBarColor }, false)
        .testTag("promotion_screen_tag")
    // The scaffold's paddingValues are passed to DetailsBody so the body can be laid out clear of
    // the top bar.
    Scaffold(
        modifier = scaffoldModifier,
        topBar = {
            DetailsTopBar(details, tagged, onClose = { onEvent(PromotionsEvent.CloseClicked) }, containerColor = topBarColor)
        },
        backgroundColor = topBarColor,
    ) { paddingValues ->
        DetailsBody(details = details, paddingValues = paddingValues, isAnimating = isAnimating, onEvent = onEvent)
    }
}

/**
 * Asks for light-background system bars in every case, whereas ErrorContent follows the system
 * dark theme.
 */
@Composable
fun DetailsScreen(state: PromotionsState.Details, onEvent: (PromotionsEvent) -> Unit, isAnimating: Boolean) {
    SystemBarsEffect(isLightBackground = true)
    DetailsContent(details = state, onEvent = onEvent, isAnimating = isAnimating)
}

/**
 * Occupies a fixed 375dp by full-width block. The callbacks run directly during composition, not
 * inside an effect, so they can fire again on any recomposition that still meets their condition.
 * Callers should expect repeated calls.
 */
@Composable
fun AnimatedLottieBlock(
    url: String,
    currentAnimationState: AnimationState,
    isAnimating: Boolean,
    onAnimationFinished: () -> Unit,
    onFallback: () -> Unit,
    onAnimationStarted: () -> Unit,
) {
    val modifier = Modifier
        .height(375.dp)
        .fillMaxWidth()

    Column(modifier = modifier) {
        // The composition is only requested while isAnimating is true. When it is false and the
        // state is still START, the block reports finished, so the caller can leave START without
        // anything playing.
        if (isAnimating) {
            val result = rememberLottieComposition(LottieCompositionSpec.Url(url))
            // If loading from the URL fails, onFallback is called and nothing is drawn.
            if (result.isFailure) {
                onFallback()
            } else {
                // Playback runs only while the state is START; in any other state the progress
                // stays where it is.
                val lottieAnimatable = animateLottieCompositionAsState(
                    composition = result.value,
                    isPlaying = currentAnimationState == AnimationState.START,
                )

                // Before the composition has loaded, isSuccess is false, so the start callback
                // waits. Once the composition has loaded, progress 0 means playback has not moved
                // yet, and onAnimationStarted fires.
                if ((result.isSuccess && lottieAnimatable.progress == 0f) || !isAnimating) {
                    onAnimationStarted()
                }

                LottieAnimation(
                    composition = result.value,
                    progress = { lottieAnimatable.progress },
                    modifier = Modifier.fillMaxSize(),
                    contentScale = androidx.compose.ui.layout.m.e,
                )

                // Progress reaches 1 at the end of a single play, which triggers
                // onAnimationFinished.
                if (lottieAnimatable.progress == 1f) {
                    onAnimationFinished()
                }
            }
        } else {
            if (currentAnimationState == AnimationState.START) {
                onAnimationFinished()
            }
        }
    }
}
