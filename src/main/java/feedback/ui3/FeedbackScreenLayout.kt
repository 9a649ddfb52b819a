/*
 * FeedbackScaffold builds a non-scrolling navigation bar with a photo header around the feedback
 * screen. The header image comes from iconResId. The back icon delegates to onNavigationClick. The
 * rounded card colours come from FeedbackColors, with zero content padding. The content and
 * fixedFooter slots, together with colors, are handed to a ScreenLambda passed as the bar's
 * content. The scaffold draws neither slot itself.
 */
package feedback.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.compose11.AnnotatedText
import app.cardless.ui.DelegatingAction
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import restructuring.ui.ScreenLambda
import app.cache.state.l_2
import app.cache.state.q_2
import app.resources8.ViennaIconIds
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import viennascreen.navBarWithPhoto
import app.bundle.BundleFactory

@Composable
fun FeedbackScaffold(
    iconResId: Int,
    onNavigationClick: () -> Unit,
    content: l_2,
    fixedFooter: l_2,
    colors: FeedbackColors,
) {
    val navBarConfig = TitleFirstTextContainer(
        NavBarCollapsableText(
            largeText = AnnotatedText(""),
            smallText = AnnotatedText("")
        ),
        null,
        null,
    )

    val buttonConfig = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back)

    // The wrapper is keyed on onNavigationClick, so the back icon keeps the same handler until the
    // callback changes.
    val onBackClick = remember(onNavigationClick) { DelegatingAction(onNavigationClick, 2) }
    val navigationButton = ViennaDefaultClickableIconModel(null, null, onBackClick, buttonConfig)

    val photoHeader = BundleFactory.painterResource(iconResId)

    // Zero content padding lets the card content fill the container. Content uses primaryColor and
    // icons use secondaryColor.
    val cardStyle = ViennaDefaults.createRoundedBorders(
        containerColor = colors.containerColor,
        contentPadding = PaddingValues(0.dp),
        contentColor = colors.primaryColor,
        iconColor = colors.secondaryColor,
    )

    val headerGradient = ViennaDefaults.createGradient(270, null, 6)

    // isScrollable is false, so any scrolling must be handled inside the content passed in.
    navBarWithPhoto(
        icon = photoHeader,
        textContent = navBarConfig,
        navigationIcon = navigationButton,
        gradient = headerGradient,
        backgroundColor = colors.backgroundColor,
        navBarColors = cardStyle,
        containerColor = colors.containerColor,
        isScrollable = false,
        content = q_2.d(383613038, ScreenLambda(colors, fixedFooter, content, 7))
    )
}
