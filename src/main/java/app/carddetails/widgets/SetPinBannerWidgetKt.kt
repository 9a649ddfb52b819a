/*
 * Shows the set-PIN banner only while the state is Visible, fading it in and expanding it
 * vertically with a spring when it appears.
 */
package app.carddetails.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.carddetailsv2.presentation.model.widgets.setPinBannerWidget.SetPinBannerWidgetState

@Composable
fun SetPinBannerWidget(state: SetPinBannerWidgetState, modifier: Modifier, onClick: () -> Unit) {
    // Any state other than Visible hides the banner. Only an enter transition is given, so hiding
    // uses AnimatedVisibility's default exit.
    AnimatedVisibility(
        visible = state is SetPinBannerWidgetState.Visible,
        enter = fadeIn() + expandVertically(
            animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
        ),
    ) {
        // The modifier goes to the card, not to the animated wrapper.
        AnimatedPinBannerContent(modifier, onClick)
    }
}
