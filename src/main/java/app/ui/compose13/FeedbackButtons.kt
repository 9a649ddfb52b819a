/*
 * Draws a pair of circular like and dislike buttons for a story page. FeedbackRow keeps the page's
 * feedback in remembered state, derives each button's selected flag from it with isLike and
 * isDislike, and colours both buttons from the page theme. Each button shares one
 * MutableInteractionSource between pressableClick, the no-op clickable and the icon's
 * interactionEffect, so presses on the circle reach the icon's effect. The selected flag picks
 * between a filled and an outline icon, and that icon id is also exposed through semantics next to
 * the test tags.
 */
package app.ui.compose13

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import gestures.pressableClick
import interactions.interactionEffect
import ru.telvoro.stories.domain.entity.Feedback
import ru.telvoro.stories.domain.entity.PageEntity

@Composable
internal fun LikeButton(
    isSelected: Boolean,
    backgroundColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the same source survives recomposition; the box's click handling and the
    // icon's interactionEffect observe the same press events.
    val interactionSource = remember { MutableInteractionSource() }
    // rememberUpdatedState lets the lambda given to pressableClick read the latest negated
    // selection. For example, after isSelected changes from false to true, the next call returns
    // false instead of a value captured in the first composition.
    val isNotSelected by rememberUpdatedState(!isSelected)
    Box(
        modifier = modifier
            .pressableClick(interactionSource, { isNotSelected }, onClick)
            .background(backgroundColor, CircleShape)
            // The click itself is handled by pressableClick; this only adds the role and shares the interaction source
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = {}
            )
            .testTag("story_page_like_button"),
        contentAlignment = Alignment.Center,
    ) {
        // A selected button shows the filled icon and an unselected one the outline icon. The
        // chosen id is also written to semantics as drawableId, so a test can tell which icon is
        // on screen.
        val icon = if (isSelected) ViennaIconIds.vienna_icon_likefill else ViennaIconIds.vienna_icon_like
        g2.w2_2.a(
            painterResource(icon),
            null,
            Modifier
                .interactionEffect(interactionSource)
                .semantics { drawableId = icon }
                .testTag("story_page_feedback_icon_button"),
            iconColor
        )
    }
}

@Composable
internal fun DislikeButton(
    isSelected: Boolean,
    backgroundColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // As in LikeButton, the lambda below reads the current negation of isSelected on each call.
    val isNotSelected by rememberUpdatedState(!isSelected)
    Box(
        modifier = modifier
            .pressableClick(interactionSource, { isNotSelected }, onClick)
            .background(backgroundColor, CircleShape)
            // The click itself is handled by pressableClick; this only adds the role and shares the interaction source
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = {}
            )
            .testTag("story_page_dislike_button"),
        contentAlignment = Alignment.Center
    ) {
        // The filled dislike icon marks the selected state, and the id goes into semantics as in
        // LikeButton.
        val icon = if (isSelected) ViennaIconIds.vienna_icon_dislikefill else ViennaIconIds.vienna_icon_dislike
        g2.w2_2.a(
            painterResource(icon),
            null,
            Modifier
                .interactionEffect(interactionSource)
                .semantics { drawableId = icon }
                .testTag("story_page_feedback_icon_button"),
            iconColor,
        )
    }
}

@Composable
internal fun FeedbackRow(
    feedback: Feedback,
    pageTheme: PageEntity.PageTheme,
    onChangeFeedback: (Feedback) -> Unit,
    modifier: Modifier,
) {
    // Set from feedback on the first composition only; remember has no key, so a later feedback
    // argument does not replace this value.
    var selectedFeedback by remember { mutableStateOf(feedback) }

    Row(
        modifier = modifier
    ) {
        // Both buttons read the same selectedFeedback, so isLike and isDislike on one value decide
        // which circle shows a filled icon.
        LikeButton(
            isSelected = selectedFeedback.isLike(),
            backgroundColor = pageTheme.feedbackBackgroundColor,
            iconColor = pageTheme.textAndIconsColor,
            onClick = {
                onChangeFeedback(selectedFeedback)
            },
            modifier = Modifier.size(44.dp)
        )


        // Padding comes before size, so the row gets a 24dp gap and then a 44dp button, 68dp in
        // all. The background and touch handling cover only the 44dp circle, not the gap.
        DislikeButton(
            isSelected = selectedFeedback.isDislike(),
            backgroundColor = pageTheme.feedbackBackgroundColor,
            iconColor = pageTheme.textAndIconsColor,
            onClick = {
                 onChangeFeedback(selectedFeedback)
            },
            modifier = Modifier
                .padding(start = 24.dp)
                .size(44.dp)
        )
    }
}
