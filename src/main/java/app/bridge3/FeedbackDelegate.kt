package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ixtario.content.ScreenComponents
import appcomponent.AppComponentHolder
import phone.metadata.ScreenRenderer
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.model.client.Client
import ru.telvoro.pelmenia.FeedbackActions

/**
 * Feedback API делегат.
 *
 * Инкапсулирует логику виджета обратной связи из [app.ixtario].
 */
class FeedbackDelegate : FeedbackActions {

    @Composable
    override fun FeedbackSheet(onActionHide: () -> Unit) {
        ScreenComponents.renderFeedbackWidget(
            type = FeedbackWidgetType.INTERNET_CALL_SCREEN,
            modifier = Modifier, // Проставляется всегда пустой модификатор
            onActionHide = onActionHide,
            feedbackApi = AppMediator.getFeedbackApi()
        )
    }

    override fun isFeedbackVisible(): Boolean {
        // Visible only when the client segment is not PRIVATE and settings are enabled. The cast
        // throws ClassCastException if the component is not a ScreenRenderer.
        val isNotPrivate = AppComponentHolder.getInstance().getCoreComponent().clientManager
            .client
            .segment != Client.Segment.PRIVATE
        val isEnabled = (AppComponentHolder.getInstance().getCoreComponent() as ScreenRenderer).getSettings().isEnabled
        return isNotPrivate && isEnabled
    }

    override fun isFeedbackEnabled(): Boolean {
        // Unlike isFeedbackVisible, this asks the feedback API about the INTERNET_CALL_SCREEN
        // widget type.
        return AppMediator.getFeedbackApi().shouldShow(FeedbackWidgetType.INTERNET_CALL_SCREEN)
    }
}
