/*
 * Renders a search-result smart answer in one of two layouts, chosen by the model's
 * isRedesignEnabled flag: a legacy nested-column card, or a redesigned card drawn inside
 * shimmerBackground. Both layouts show the title, an expandable body, an optional comment and an
 * optional feedback widget. Each layout keeps its own expanded state with rememberSaveable. Both
 * call a shared feedback helper and pass it the same flag, which picks the widget's colour scheme.
 */
package app.ui.compose14

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import designsystem.LocalTypography
import ui.components3.ExpandableText
import feedbackui.FeedbackWidget
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.search.presentation.model.results.SmartAnswerModel
import ru.telvoro.search.presentation.ui.compose.SearchScreenContent
import searchresources.R
import searchui.sectionContainer
import searchui.shimmerBackground
import app.ui.text.Text
import textui.stringResource

/**
 * Fill behind the expandable body in the redesigned layout only; the legacy layout uses
 * ColorTokens.surfaceBackground instead.
 */
private val accentColor = Color(0xCCF6F4F4)

/**
 * The model alone decides which layout is used, so callers pass the same arguments either way.
 */
@Composable
fun SmartAnswerContent(
    model: SmartAnswerModel,
    searchScreenContent: SearchScreenContent,
) {
    if (model.isRedesignEnabled) {
        renderRedesignedSmartAnswer(model, searchScreenContent)
    } else {
        renderLegacySmartAnswer(model, searchScreenContent)
    }
}

@Composable
private fun renderLegacySmartAnswer(
    model: SmartAnswerModel,
    content: SearchScreenContent,
) {
    // Expansion starts collapsed and is saved with rememberSaveable, so an opened body survives
    // recomposition and recreation such as rotation. The state lives in this composable, not in
    // the model.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column is the card with its container background. The feedback widget sits
        // outside it, below the card, in the outer column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.sectionContainer(
                backgroundColor = ColorTokens.containerBackground,
                onClick = {},
            ),
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                text = model.title,
                color = ColorTokens.textPrimary,
                style = LocalTypography.current.title,
            )
            Spacer(Modifier.height(8.dp))
            // The body shows a collapsed preview with a show-more button. Toggling writes into
            // isExpanded, which recomposes the text with the new value.
            ExpandableText(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .sectionContainer(
                        padding = PaddingValues(16.dp),
                        backgroundColor = ColorTokens.surfaceBackground,
                    ),
                text = model.text,
                btnText = stringResource(R.string.search_smart_answer_show_more),
                isExpanded = isExpanded,
                onExpandedChange = { isExpanded = it },
            )
            // The comment is drawn only when present; without it the card ends right after the
            // body.
            if (model.comment != null) {
                Text(
                    modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 8.dp),
                    text = model.comment,
                    color = ColorTokens.textSecondary,
                    style = LocalTypography.current.caption,
                )
            }
        }
        // Here isRedesignEnabled is always false, because SmartAnswerContent routes here only in
        // that case, so the widget gets null colours.
        if (model.feedbackWidgetType != null) {
            renderFeedbackWidget(content, model.feedbackWidgetType, model.isRedesignEnabled)
        }
    }
}

@Composable
private fun renderRedesignedSmartAnswer(
    model: SmartAnswerModel,
    content: SearchScreenContent,
) {
    // Held as a State object rather than a delegated var, so reads and writes go through value; it
    // is saved the same way as in the legacy layout.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    shimmerBackground(content = {
        Text(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            text = model.title,
            color = ColorTokens.textPrimary,
            style = LocalTypography.current.title,
        )
        ExpandableText(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .sectionContainer(
                    padding = PaddingValues(16.dp),
                    backgroundColor = accentColor,
                ),
            text = model.text,
            btnText = stringResource(R.string.search_smart_answer_show_more),
            isExpanded = isExpanded.value,
            onExpandedChange = { isExpanded.value = it },
        )
        if (model.comment != null) {
            Text(
                modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 8.dp),
                text = model.comment,
                color = ColorTokens.textSecondary,
                style = LocalTypography.current.caption,
            )
        }
        if (model.feedbackWidgetType != null) {
            // Unlike the legacy layout, the widget sits inside the shimmer content.
            // isRedesignEnabled is true on this path, so the widget gets the tertiary colours.
            renderFeedbackWidget(content, model.feedbackWidgetType, model.isRedesignEnabled)
        }
    })
}

@Composable
private fun renderFeedbackWidget(
    content: SearchScreenContent,
    type: FeedbackWidgetType,
    isRedesignEnabled: Boolean,
) {
    // One inset serves start, top and end; the bottom edge gets no padding.
    val padding = 8.dp
    FeedbackWidget(
        type,
        modifier = Modifier.padding(
            start = padding,
            top = padding,
            end = padding,
        ),
        colors = if (isRedesignEnabled) FeedbackColorsType.TERTIARY else null,
        content = content,
    )
}
