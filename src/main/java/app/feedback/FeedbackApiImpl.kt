/*
 * Backs FeedbackApi with feedback entities kept in a storage map keyed by the widget type's name.
 * Each widget, badge and hide call looks up its entity there and does nothing when the entity is
 * missing. loadWidget only asks the repository for survey results, and hideWidget both sends a
 * hide request and drops the entity. The repository, storage and router are obtained by invoking
 * their provider or reference at each use.
 */
package app.feedback

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.error2.RmExceptionHandler
import feedbackui.FeedbackHeader
import feedback.ui3.FeedbackWidget
import feedbackwidget.FeedbackActionWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.RepositoryProvider
import references.ComponentPropertyReference
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.feedback.FeedbackApi
import ru.telvoro.feedback.domain.repo.FeedbackRepository
import ru.telvoro.feedback.infrastructure.datastorage.FeedbackDataStorage
import ru.telvoro.feedback.presentation.navigation.Router

internal class FeedbackApiImpl(
    private val feedbackRepository: RepositoryProvider<FeedbackRepository>,
    private val dataStorage: ComponentPropertyReference<FeedbackDataStorage>,
    private val applicationScope: CoroutineScope,
    private val router: ComponentPropertyReference<Router>
) : FeedbackApi {

    override suspend fun loadWidget() {
        // Only starts the repository call; its return value is not used here.
        feedbackRepository().getSurveyResults()
    }

    @Composable
    override fun showWidget(
        feedbackWidgetType: FeedbackWidgetType,
        modifier: Modifier,
        contentPaddings: PaddingValues
    ) {
        FeedbackWidget(
            feedbackWidgetType = feedbackWidgetType,
            modifier = modifier,
            contentPaddings = contentPaddings,
        )
    }

    @Composable
    override fun showWidgetWithActions(
        feedbackType: FeedbackWidgetType,
        modifier: Modifier,
        onRatingClick: (rating: Int) -> Unit,
        onClose: () -> Unit
    ) {
        // Because remember is keyed on feedbackType, the storage is read once per type. A later
        // removal by hideWidget therefore does not clear this header, and a null map or missing
        // entry draws nothing.
        remember(feedbackType) { dataStorage().entities?.get(feedbackType.name) }?.let { entity ->
            FeedbackHeader(
                header = entity.mainHeader,
                fillWidth = false,
                colorsType = feedbackType.colors,
                style = feedbackType.titleStyle,
                modifier = modifier,
                onRatingClick = onRatingClick,
                onClose = onClose
            )
        }
    }

    @Composable
    override fun showWidgetWithClick(
        feedbackWidgetType: FeedbackWidgetType,
        modifier: Modifier,
        onActionHide: () -> Unit
    ) {
        // Visibility is re-read on every recomposition here, unlike the remembered lookup in
        // showWidgetWithActions.
        if (isWidgetVisible(feedbackWidgetType)) {
            FeedbackActionWidget(
                feedbackWidgetType = feedbackWidgetType,
                onClick = onActionHide,
                modifier = modifier,
                fillWidth = false,
                colorsType = null
            )
        }
    }

    override fun showBadge(feedbackType: FeedbackWidgetType, productId: Int) {
        val entity = dataStorage().entities?.get(feedbackType.name)
        if (entity != null) {
            // Opens the widget screen with the entity's own id alongside the caller's productId.
            router().openFeedbackWidget(productId, entity.id, feedbackType.colors)
        }
    }

    @Composable
    override fun styleWidget(
        feedbackWidgetType: FeedbackWidgetType,
        fillWidth: Boolean,
        modifier: Modifier,
        colorsType: FeedbackColorsType?
    ) {
        if (isWidgetVisible(feedbackWidgetType)) {
            // Same gate as showWidgetWithClick, but clicks are ignored and width and colors come
            // from the caller.
            FeedbackActionWidget(
                feedbackWidgetType = feedbackWidgetType,
                onClick = {},
                modifier = modifier,
                fillWidth = fillWidth,
                colorsType = colorsType
            )
        }
    }

    override fun isWidgetVisible(feedbackWidgetType: FeedbackWidgetType): Boolean {
        // Comparing with true turns a null entity map into false.
        return dataStorage().entities?.containsKey(feedbackWidgetType.name) == true
    }

    override fun hideWidget(feedbackWidgetType: FeedbackWidgetType) {
        val entity = dataStorage().entities?.get(feedbackWidgetType.name)
        if (entity != null) {
            // The request runs on the application scope, and its failures go to an
            // RmExceptionHandler built with an empty block.
            applicationScope.launch(RmExceptionHandler { }) {
                feedbackRepository().hideWidget(entity.opportunityUid)
            }
            // Removal happens right after launching, without waiting for the request, and uses the
            // entity's entityName as the key.
            dataStorage().removeEntry(entity.entityName)
        }
    }
}
