/*
 * Renders an order's delivery status timeline in Compose. onCreateView hosts a compose view that
 * collects the view model's state and passes it to Content. Content binds the current state into
 * the callbacks and hands the status model to ScreenContent. ScreenContent draws an optional
 * title, then one StepItem per tracking status, then the injected screen content for the model's
 * feedback widget type. Each StepItem pairs a marker column (an icon plus connector dots) with the
 * status name, date and plain-text description. Actions from the injected content reach
 * viewModel.perform together with the state they were raised in.
 */
package ru.telvoro.carddeliverytracking.presentation.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import colors.themeColor
import app.tracking.HeaderMainDependentLayout
import components.StatusIcon
import composeutils.composeView
import extensions.hasText
import app.ui.compose.screenTitle
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.carddeliverytracking.presentation.event.StatusOrderViewEvent
import ru.telvoro.carddeliverytracking.presentation.model.StatusItemModel
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel
import ru.telvoro.carddeliverytracking.presentation.ui.compose.CardDeliveryScreenContent
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.toDisplayText
import app.carddelivery.state.StatusOrderViewState
import app.ui.theme.IconDefaults
import androidx.compose.material.Surface
import theme.ColorTokens
import theme.LocalViennaTypography
import uikit.AppText
import app.carddelivery4.StatusViewModel

class StatusOrderFragment : CoreMvvmFragment<StatusOrderViewState, StatusOrderViewEvent, StatusViewModel>() {

    /**
     * Koin resolves the view model lazily through this delegate, scoped to the fragment.
     */
    override val viewModel: StatusViewModel by viewModel()

    /**
     * Draws one 4dp connector dot; the int colour is resolved through themeColor.
     */
    @Composable
    fun drawCircle(color: Int) {
        val circleColor = themeColor(color)
        Canvas(modifier = Modifier.size(4.dp)) {
            // Inside the Canvas lambda this resolves to DrawScope.drawCircle taking a Color, not
            // to the composable above, and its default radius fills the 4dp box.
            drawCircle(circleColor)
        }
    }

    @Composable
    fun StepItem(
        step: StatusModel.TrackingStatus,
        isLastItem: Boolean,
    ) {
        val horizontalPadding = 16.dp
        // The header marker is drawn with zero dots and isLast set, so it shows only the icon; the
        // dependent slot receives a dot count from the layout and draws that many unless this is
        // the final step.
        HeaderMainDependentLayout(
            modifier = Modifier
                .padding(start = horizontalPadding, end = horizontalPadding)
                .testTag("step"),
            header = { StatusMarker(0, step.style, true) },
            main = { Status(step) },
            dependent = { circleCount -> StatusMarker(circleCount, step.style, isLastItem) },
        )
    }

    @Composable
    fun StatusMarker(circleCount: Int, model: StatusItemModel, isLast: Boolean) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            StatusIcon(model.iconRes, model.iconBackgroundColor)
            Spacer(modifier = Modifier.height(4.dp))
            // Для последнего шага точки-соединители не рисуются
            if (!isLast) {
                // Each dot costs 4dp plus a 2dp spacer, so a count of 3 adds 18dp under the icon
                // and its 4dp gap.
                repeat(circleCount) {
                    drawCircle(model.circleColor)
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }
    }

    @Composable
    fun TitleText(title: String, subTitle: String, titleColor: Int, fontWeight: Int = Int.MAX_VALUE) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {

            // weight(1f) makes the title take the remaining row width, so the subtitle keeps its
            // own width at the end.
            AppText(
                text = title,
                modifier = Modifier.weight(1f),
                color = themeColor(titleColor),
                maxLines = fontWeight,
                style = LocalViennaTypography.current.bodyStyle,
            )

            // An empty subtitle, including a null date turned into "", drops the second text and
            // its 12dp start padding.
            if (subTitle.isNotEmpty()) {
                AppText(
                    text = subTitle,
                    modifier = Modifier.padding(start = 12.dp),
                    color = ColorTokens.secondaryTextColor,
                    maxLines = fontWeight,
                    style = LocalViennaTypography.current.captionStyle,
                )
            }
        }
    }

    @Composable
    fun StepList(stepList: List<StatusModel.TrackingStatus>) {

        // An empty list draws nothing; otherwise steps are emitted in list order.
        stepList.takeIf { it.isNotEmpty() }?.forEachIndexed { index, step ->

            val isLast = index == stepList.lastIndex

            // Only the element at lastIndex gets isLast true, so only the final step omits its
            // connector dots.
            StepItem(step, isLast)
        }
    }

    @Composable
    fun Status(status: StatusModel.TrackingStatus) {

        Column {

            // Null name and date become empty strings, and an empty date hides the subtitle in
            // TitleText.
            TitleText(
                status.name ?: "",
                status.assigmentDateTime ?: "",
                status.style.titleColor,
            )

            if (hasText(status.description)) {

                Spacer(modifier = Modifier.height(4.dp))

                val description = status.description ?: ""

                val gravity = 0

                // The description markup is parsed with flags taken from gravity; converting the
                // result to String drops all spans, so AppText receives plain text.
                val removeQuestions = Html.fromHtml(description, gravity)

                val text = toDisplayText(removeQuestions).toString()

                AppText(
                    text = text,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = ColorTokens.secondaryTextColor,
                    style = LocalViennaTypography.current.captionStyle,
                )
            }
        }
    }

    /**
     * The lambdas close over state, so callbacks raised by child content carry the state from this
     * composition; onSupport also receives the state's status model.
     */
    @Composable
    fun Content(
        state: StatusOrderViewState,
        screenContent: CardDeliveryScreenContent,
        onAction: (Any, StatusOrderViewState) -> Unit,
        onSupport: (Any, StatusOrderViewState, StatusModel) -> Unit,
    ) {
        ScreenContent(
            state.statusModel,
            screenContent,
            { event -> onAction(event, state) },
            { event -> onSupport(event, state, state.statusModel) },
        )
    }

    @Composable
    fun ScreenContent(
        screenType: StatusModel,
        screenContent: CardDeliveryScreenContent,
        onAction: (Any) -> Unit,
        onSupport: (Any) -> Unit,
    ) {
        // Пустой заголовок не показывается
        val menuItem = screenTitle(screenType).takeIf { it.isNotEmpty() }

        // The nested scroll interop connection lets scrolling inside this compose tree cooperate
        // with a View-based scrolling parent.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            shape = IconDefaults,
            color = ColorTokens.backgroundColor,
        ) {
            Column {
                menuItem?.let { title ->
                    AppText(
                        text = title,
                        modifier = Modifier.padding(16.dp),
                        style = LocalViennaTypography.current.bodyStyle,
                    )
                }
                StepList(screenType.statuses)
                // The injected content is chosen by the model's feedback widget type and reports
                // its actions through onAction.
                screenContent.Content(screenType.feedbackWidgetType, Modifier.fillMaxWidth(), onAction)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(this) {
            // Reading the collected value here makes every new state emission recompose the whole
            // screen.
            val state = viewModel.state().collectAsState().value
            Content(
                state = state,
                screenContent = viewModel.screenContent,
                onAction = viewModel::perform,
                onSupport = viewModel::onSupport,
            )
        }
    }
}
