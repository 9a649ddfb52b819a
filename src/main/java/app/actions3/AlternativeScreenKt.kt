/*
 * Draws an information screen from an AlternativeInformationState: a titled frame with a back
 * action, a tip text, one row per section in the state's model, and a button. AlternativeScreen
 * observes the view model's state and passes it down through AlternativeContent and
 * AlternativeDetails. Back and button presses go straight to the view model as onClose and onNext.
 * Nothing is drawn until the observed state is non-null.
 */
package app.actions3

import calremex.AlternativeInformationState
import calremex.SectionModel
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import app.ixtario.content.ScreenComponents
import app.common.util.CommonFactories
import app.compose.support.ComposeSupportHelpers
import app.tortezo.di.StringIds
import app.utils.StringResources
import app.vienna.tips.ViennaTipWithDefaults
import bottomsheet2.ButtonDefaults
import tortezo.presentation.AlternativeInformationViewModel
import paddingutils.copyPaddingWithDefaults

@Composable
fun AlternativeContent(
    state: AlternativeInformationState,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    ScreenComponents.renderScreenWithTitle(
        titleText = state.model.title,
        onBackClick = onBackClick
    ) {
        AlternativeDetails(
            state = state,
        )

        OnboardingButton(
            onClick = onNextClick,
            modifier = Modifier.padding(horizontal = app.common.ui.R2.dimen.component_margin)
        )

        // Keeps a vertical gap below the button as the last element inside the titled frame.
        Spacer(modifier = Modifier.height(app.common.ui.R2.dimen.component_margin_vertical))
    }
}

@Composable
fun AlternativeScreen(
    viewModel: AlternativeInformationViewModel
) {
    val state by CommonFactories.rememberLiveDataState(viewModel.state())

    // The observed state is nullable, so the whole screen is skipped while it holds null and is
    // drawn only once a value arrives.
    state?.let {
        AlternativeContent(
            state = it,
            onBackClick = { viewModel.onClose() },
            onNextClick = { viewModel.onNext() }
        )
    }
}

@Composable
fun AlternativeDetails(
    state: AlternativeInformationState
) {
    BodyText(state.model.tip)

    Spacer(modifier = Modifier.height(8.dp))

    InfoItems(state.model.sections)
}

@Composable
fun InfoItems(sections: List<SectionModel>) {
    // Rows are drawn in list order, each with 24.dp horizontal and 12.dp vertical padding; an
    // empty list draws no rows.
    sections.forEach {
        ComposeSupportHelpers.TitledChevronSection(
            modifier = Modifier.padding(
                horizontal = 24.dp,
                vertical = 12.dp,
            ),
            icon = it.icon,
            text = it.text,
        )
    }
}

@Composable
fun OnboardingButton(onClick: () -> Unit, modifier: Modifier) {
    // The default style is read first so that its padding serves as the base, with only top and
    // bottom passed as 16.dp.
    val buttonDefaultStyle = ButtonDefaults.talvaTraStyle()
    val buttonStyle = ButtonDefaults.talvaTraStyle(
        padding = buttonDefaultStyle.padding.copyPaddingWithDefaults(
            top = 16.dp,
            bottom = 16.dp
        )
    )

    TextTalvaTra(
        model = TorleViaModel(
            text = StringResources.stringResource(StringIds.tortezo_onboarding_button),
            onClick = onClick,
        ),
        modifier = modifier,
        buttonStyle = buttonStyle,
    )
}

@Composable
fun BodyText(text: String) {
    ViennaTipWithDefaults(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        text = text,
    )
}
