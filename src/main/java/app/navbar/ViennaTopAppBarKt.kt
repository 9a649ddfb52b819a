/*
 * Builds a Compose top app bar from a title and subtitle given as strings or annotated text, or
 * from custom center content, plus an optional navigation icon and actions. The string and text
 * entry points convert their inputs step by step: strings become AnnotatedText, and the texts
 * become a center-slot lambda. Each of these ends in TopAppBarScaffold. The scaffold paints the
 * background, applies padding, clamps the collapse fraction and chooses a text-action or icon-list
 * variant from the actions type. Both variants call TopAppBarLayout, which emits three slots
 * tagged by layout id for NavBarMeasurePolicy to place, and colors the icon and actions from the
 * style at that fraction.
 */
package app.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalContentColor
import app.icon.ClickableIcon
import app.ui.compose11.AnnotatedText
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import vienna.skeleton.SkeletonContainer
import kotlin.ranges.coerceIn

/**
 * Serves as the center slot for TopAppBarWithTexts; title and subtitle may each be null and are
 * passed to TopAppBarTitle unchanged.
 */
@Composable
fun TopAppBarTitleSubtitle(
    title: AnnotatedText?,
    subtitle: AnnotatedText?,
    style: ViennaTopAppBarStyle,
    isLoaded: Boolean,
) {
    // The skeleton is shown until the content is loaded
    SkeletonContainer(!isLoaded, skeletonContent = { TopAppBarTitleSkeleton() }) {
        TopAppBarTitle(title, subtitle, style)
    }
}

/** The top app bar with a plain-text title and subtitle and an optional navigation icon and actions. */
@Composable
fun ViennaTopAppBar(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    title: String? = null,
    subtitle: String? = null,
    navigationIcon: ViennaClickableIconModel? = null,
    actions: ViennaNavBarActions? = null,
    colors: ViennaTopAppBarStyle = ViennaDefaults.topAppBarStyle(),
) {
    // Passes isLoaded = true, so this bar never shows the title skeleton, unlike
    // TopAppBarWithStrings, whose default is false.
    TopAppBarWithStrings(modifier, contentPadding, title, subtitle, navigationIcon, actions, isLoaded = true, colors = colors)
}

/**
 * Because isLoaded defaults to false, a caller that omits it gets the skeleton instead of the
 * title.
 */
@Composable
fun TopAppBarWithStrings(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    title: String? = null,
    subtitle: String? = null,
    navigationIcon: ViennaClickableIconModel? = null,
    actions: ViennaNavBarActions? = null,
    isLoaded: Boolean = false,
    colors: ViennaTopAppBarStyle = ViennaDefaults.topAppBarStyle(),
) {
    // A null string stays null instead of becoming an empty AnnotatedText, so TopAppBarTitle still
    // sees the text as absent.
    TopAppBarWithTexts(
        modifier,
        contentPadding,
        if (title != null) AnnotatedText(title) else null,
        if (subtitle != null) AnnotatedText(subtitle) else null,
        navigationIcon,
        actions,
        isLoaded,
        colors,
    )
}

@Composable
fun TopAppBarWithTexts(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    title: AnnotatedText?,
    subtitle: AnnotatedText? = null,
    navigationIcon: ViennaClickableIconModel? = null,
    actions: ViennaNavBarActions? = null,
    isLoaded: Boolean = false,
    style: ViennaTopAppBarStyle = ViennaDefaults.topAppBarStyle(),
) {
    // No collapseFraction is passed, so the scaffold's default of 0f is used and every style color
    // is taken at fraction 0.
    TopAppBarScaffold(
        modifier,
        contentPadding,
        { TopAppBarTitleSubtitle(title, subtitle, style, isLoaded) },
        navigationIcon,
        actions,
        style,
    )
}

@Composable
fun TopAppBarWithContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    navigationIcon: ViennaClickableIconModel?,
    style: ViennaTopAppBarStyle = ViennaDefaults.topAppBarStyle(),
    content: @Composable BoxScope.() -> Unit,
) {
    // Actions are passed as null, so the scaffold takes the icon-list branch with a null list.
    TopAppBarScaffold(modifier, contentPadding, content, navigationIcon, null, style)
}

@Composable
fun TopAppBarWithActionList(
    modifier: Modifier?,
    function: (@Composable BoxScope.() -> Unit)?,
    model: ViennaClickableIconModel?,
    list: List<ViennaClickableIconModel>?,
    style: ViennaTopAppBarStyle,
    collapseFraction: Float,
) {
    // The list may be null, which happens whenever the scaffold's actions are not NavBarIcons;
    // NavBarActionIcons receives it as is.
    TopAppBarLayout(model, function, style, collapseFraction) {
        NavBarActionIcons(list, style)
    }
}

@Composable
fun TopAppBarWithActions(
    modifier: Modifier?,
    function: (@Composable BoxScope.() -> Unit)?,
    model: ViennaClickableIconModel?,
    title: AnnotatedText,
    onClick: (() -> Unit)?,
    style: ViennaTopAppBarStyle,
    collapseFraction: Float,
) {
    // The onClick may be null; it and the title come straight from a NavBarText.
    TopAppBarLayout(model, function, style, collapseFraction) {
        NavBarTextAction(title, onClick, style)
    }
}

@Composable
fun TopAppBarLayout(
    model: ViennaClickableIconModel?,
    function: (@Composable BoxScope.() -> Unit)?,
    style: ViennaTopAppBarStyle,
    collapseFraction: Float,
    content: @Composable () -> Unit,
) {
    // NavBarMeasurePolicy is referenced as a single value, and remember keeps that same instance
    // across recompositions.
    val measurePolicy = remember { NavBarMeasurePolicy }
    // Slots are placed by the measure policy using their layout ids
    Layout(
        content = {
            Box(Modifier.layoutId("NavigationIcon")) {
                // The NavigationIcon box is emitted even when model is null, so the measure policy
                // always receives a child with each of the three layout ids.
                if (model != null) {
                    ClickableIcon(
                        Modifier.align(Alignment.CenterStart).testTag("ViennaNavBar.NAVIGATION_ICON"),
                        model,
                        style.navigationIconColor(collapseFraction).value,
                    )
                }
            }
            Box(
                Modifier.layoutId("CenterTextHolder").fillMaxWidth().padding(horizontal = style.titleHorizontalPadding),
                contentAlignment = Alignment.Center,
            ) {
                // A null function leaves this box empty, though it still fills the width and keeps
                // its title padding.
                function?.invoke(this)
            }
            Box(Modifier.layoutId("Actions"), contentAlignment = Alignment.Center) {
                // Providing LocalContentColor lets action icons or text that read the content
                // color follow the style at the current collapse fraction.
                CompositionLocalProvider(LocalContentColor provides style.actionsColor(collapseFraction).value) {
                    content()
                }
            }
        },
        modifier = Modifier.height(style.height).fillMaxWidth().padding(horizontal = style.contentHorizontalPadding),
        measurePolicy = measurePolicy,
    )
}

@Composable
fun TopAppBarScaffold(
    modifier: Modifier = Modifier,
    paddings: PaddingValues,
    function: (@Composable BoxScope.() -> Unit)?,
    model: ViennaClickableIconModel?,
    actions: ViennaNavBarActions?,
    topAppBarStyle: ViennaTopAppBarStyle,
    collapseFraction: Float = 0f,
) {
    val boxModifier = modifier
        .background(topAppBarStyle.backgroundColor(collapseFraction).value, RectangleShape)
        .padding(paddings)
    // The value is clamped to 0..1 for the children, for example 1.4 becomes 1 and -0.2 becomes 0;
    // the background above receives the unclamped value.
    val fraction = collapseFraction.coerceIn(0f, 1f)
    Box(boxModifier) {
        // Only NavBarText gets a single text action. Null and every other actions type go
        // to the icon list, and anything that is not NavBarIcons passes a null list.
        if (actions is NavBarText) {
            // A NavBarText smart-casts here, so its text and onClick are read directly, and the
            // modifier argument is passed as null.
            TopAppBarWithActions(null, function, model, actions.text, actions.onClick, topAppBarStyle, fraction)
        } else {
            TopAppBarWithActionList(
                null,
                function,
                model,
                (actions as? NavBarIcons)?.actionIcons,
                topAppBarStyle,
                fraction,
            )
        }
    }
}
