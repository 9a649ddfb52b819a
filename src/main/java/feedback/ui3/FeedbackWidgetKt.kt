/*
 * Shows a feedback widget for one FeedbackWidgetType: a view model is obtained through a factory
 * that builds it from that type, and its state flow drives the content. Each new state value
 * crossfades in over the previous one while the container animates its size. A two-way banner
 * renders a title above a positive and a negative button and reports the answer as a boolean.
 */
package feedback.ui3

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import buttongroup.ButtonGroupStyleDefaults
import buttons.ButtonGroup
import buttons.ButtonGroupItem
import buttonstyle.ButtonStyleDefaults
import celltitle.CellTitleColorDefaults
import celltitle.CellTitleContent
import ui.cell.CellTitleSizeDefaults
import feedback.viewmodel.FeedbackWidgetViewModel
import feedbackwidget.R
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.feedback.presentation.state.FeedbackWidgetState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import text.TextValue
import theme.AppColors
import viewmodelfactory.ViewModelFactories
import widgetstate.FeedbackTwoWayBannerState
import widgetstate.InitialFeedbackWidgetState

/**
 * Feedback widget of the given type; the content crossfades whenever the widget state changes.
 */
@Composable
fun FeedbackWidget(
    feedbackWidgetType: FeedbackWidgetType,
    modifier: Modifier,
    contentPaddings: PaddingValues,
) {
    // Remembered per type; the lambda ignores the creation extras and supplies the type that the
    // factory passes to the view model constructor.
    val viewModelParameters = remember(feedbackWidgetType) {
        { _: CreationExtras -> feedbackWidgetType }
    }

    // viewModel() returns an instance already held by the current ViewModelStoreOwner when there
    // is one, so the factory, and with it the type, is used only when the view model is first
    // created.
    val viewModel: FeedbackWidgetViewModel = viewModel(
        factory = ViewModelFactories.factory(
            FeedbackWidgetViewModel::class.java,
            { type: FeedbackWidgetType -> FeedbackWidgetViewModel(type) },
            viewModelParameters,
        ),
    )

    // Until the flow emits, the initial widget state is shown.
    val state: FeedbackWidgetState = viewModel.state().collectAsState(initial = InitialFeedbackWidgetState).value

    // A crossfade starts whenever the target state differs from the last one, and
    // animateContentSize smooths the height change between states. The caller's modifier goes to
    // the inner content, not to the crossfade.
    Crossfade(
        targetState = state,
        modifier = Modifier.animateContentSize(),
        label = "FeedbackWidgetContentCrossfade",
    ) { widgetState ->
        FeedbackWidgetContent(
            state = widgetState,
            modifier = modifier,
            contentPaddings = contentPaddings,
            viewModel = viewModel,
        )
    }
}

/**
 * Banner with a title and two answer buttons; [onChoice] gets true for the positive answer.
 */
@Composable
private fun FeedbackTwoWayBanner(
    state: FeedbackTwoWayBannerState,
    modifier: Modifier,
    contentPaddings: PaddingValues,
    onChoice: (Boolean) -> Unit,
) {
    // Padding is applied after the background, so the padded area is filled with the surface
    // color, rounded only at the top corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.surface, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .padding(contentPaddings),
    ) {
        // Gap above the title.
        Spacer(Modifier.height(20.dp))
        CellTitle(
            content = CellTitleContent(TextValue(state.title)),
            subtitle = null,
            modifier = Modifier.background(AppColors.surface, RectangleShape),
            sizes = CellTitleSizeDefaults.sizes(contentPadding = PaddingValues(horizontal = 24.dp)),
            colors = CellTitleColorDefaults.colors(),
        )

        // Keyed on onChoice, so each button keeps the same click lambda until a new onChoice is
        // passed.
        val positiveButton = ButtonGroupItem(
            stringResource(R.string.feedback_two_way_banner_positive_choice),
            remember(onChoice) { { onChoice(true) } },
        )
        val negativeButton = ButtonGroupItem(
            stringResource(R.string.feedback_two_way_banner_negative_choice),
            remember(onChoice) { { onChoice(false) } },
        )
        // List order sets the on-screen order: positive first, then negative.
        val buttons = listOf(positiveButton, negativeButton)
        val primaryButtonStyle = ButtonStyleDefaults.style()
        // ButtonStyleDefaults.style() is called with no arguments for both roles, so primary and
        // secondary receive the same defaults.
        val secondaryButtonStyle = ButtonStyleDefaults.style()
        ButtonGroup(
            Orientation.Horizontal,
            buttons,
            style = ButtonGroupStyleDefaults.style(
                contentPadding = PaddingValues(16.dp),
                primaryButtonStyle = primaryButtonStyle,
                secondaryButtonStyle = secondaryButtonStyle,
            ),
        )
    }
}
