/*
 * Shows a profile icon button with an optional notification dot, driven by a view model's LiveData
 * state. ProfileBarWidget observes viewModel.state() and hands each state to BarWidgetContent,
 * sending clicks back to viewModel.onClick(). BarWidgetContent anchors the dot over the icon and
 * replaces the semantics of the whole box, so accessibility services see one labelled, clickable
 * element.
 */
package app.compose.lambdas3

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import app.ui.state.rememberLiveDataStateOf
import app.profile.ProfileStrings
import app.ui.compose4.IndicatorModel
import app.ui.compose4.ViennaIndicatorDefaults
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorValue
import app.ui.indicator.AnchoredIndicatorBox
import theme.ColorTokens
import profile.viewmodel.MainCustomBarWidgetViewModel
import ru.telvoro.profile.presentation.model.MainCustomBarWidgetViewState

@Composable
fun ProfileBarWidget(
    viewModel: MainCustomBarWidgetViewModel
) {
    // Until the LiveData emits, the Initial state is shown, and each later emission triggers a
    // recomposition with the new value.
    val state by rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initial = MainCustomBarWidgetViewState.Initial()
    )
    BarWidgetContent(state) {
        viewModel.onClick()
    }
}

@Composable
fun BarWidgetContent(state: MainCustomBarWidgetViewState, onClick: () -> Unit) {
    val iconDescription = stringResource(ProfileStrings.profile_semantics_icon_profile)
    val actionDescription = stringResource(app.resources.R.string.ui_v2_semantics_action_next_screen)
    // The dot is shown only when state.hasNotificationsIndicator is true.
    val indicator = IndicatorModel(state.hasNotificationsIndicator, ViennaIndicatorValue.Dot, true)
    val style = ViennaIndicatorDefaults.style(
        border = BorderStroke(2.dp, SolidColor(ColorTokens.borderColor()))
    )
    AnchoredIndicatorBox(
        indicator = indicator,
        // The whole widget is announced as one clickable element
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = iconDescription
            // The accessibility click runs the same callback as the button and returns true to
            // report the action as handled.
            this.onClick(label = actionDescription) {
                onClick()
                true
            }
        },
        style = style,
        horizontalOffset = -2,
        verticalOffset = -14
    ) {
        // The icon's contentDescription is null because clearAndSetSemantics on the parent
        // replaces the semantics of everything inside it, including this button.
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(app.resources.R.drawable.vienna_icon_profile),
                contentDescription = null
            )
        }
    }
}
