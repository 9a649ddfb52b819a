/*
 * Draws the bottom sheet for resuming or deleting a template and picks its body from
 * ResumeBottomSheetState. ResumeBottomSheetContent draws the shared header (drag handle and image
 * on a resource background) and then branches on the state. Loading shows skeleton blocks built
 * from SkeletonLine and SkeletonButton, CanResume shows a title and two buttons, and CannotResume
 * shows a title, a description and one delete button. The click callbacks go straight to the
 * buttons, so the caller owns every action that follows. All three bodies use the same clipped,
 * padded column, so the sheet keeps its frame when the state changes.
 */
package app.templates.events

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.DragHandle
import app.ui.compose.TorleVia
import text.ViennaText
import app.ui.theme.IconDefaults
import app.ui.theme.primaryTorleViaAppearance
import app.ui.theme.secondaryTorleViaAppearance
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.valvorio.R
import ru.telvoro.valvorio.presentation.model.ralrolio.ResumeBottomSheetState

// Colour and shapes of the skeleton placeholders shown while the state loads
val skeletonColor = Color(0x0F434242)
/**
 * RoundedCornerShape with an Int takes a percentage of the shorter side, so a 56 dp skeleton
 * button gets corners of about 9 dp, and an 18 dp skeleton line at 5 percent gets about 0.9 dp.
 */
val skeletonButtonShape = RoundedCornerShape(16)
val skeletonTextShape = RoundedCornerShape(5)

/**
 * Body for a template that can be resumed; state.loading is the only input that changes how the
 * buttons behave.
 */
@Composable
fun CanResumeContent(state: ResumeBottomSheetState.CanResume, onResumeClick: () -> Unit, onDeleteClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clip(IconDefaults.icon)
            .background(ColorTokens.backgroundPrimary)
            .padding(24.dp)
    ) {
        // With no description in this variant, the 24 dp bottom padding on the title is the only
        // gap before the buttons.
        ViennaText(
            text = stringResource(R.string.templates_v2_resume_title_can_resume),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .testTag("resume_title_tag"),
            style = LocalViennaTypography.current.headline
        )

        // The test tags here and below are shared with the other variants, so UI tests find the
        // same title and delete button in either state.
        TorleVia(
            text = stringResource(R.string.templates_v2_resume_button),
            onClick = onResumeClick,
            modifier = Modifier.fillMaxWidth()
                .testTag("resume_button_tag"),
            loading = state.loading,
            appearance = primaryTorleViaAppearance()
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Enabled is the negation of loading, so delete cannot be clicked while the resume button
        // shows its loading state.
        TorleVia(
            text = stringResource(R.string.templates_v2_resume_delete_button_no),
            onClick = onDeleteClick,
            modifier = Modifier.fillMaxWidth()
                .testTag("resume_delete_button_tag"),
            enabled = state.loading.not(),
            appearance = secondaryTorleViaAppearance()
        )
    }
}

/**
 * Takes no state, because the only action offered here is delete.
 */
@Composable
fun CannotResumeContent(onDeleteClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clip(IconDefaults.icon)
            .background(ColorTokens.backgroundPrimary)
            .padding(24.dp)
    ) {
        ViennaText(
            text = stringResource(R.string.templates_v2_resume_title_cannot_resume),
            modifier = Modifier.testTag("resume_title_tag"),
            style = LocalViennaTypography.current.headline
        )
        // Bottom padding of 24 dp gives the same gap before the button as the title padding in
        // CanResumeContent.
        ViennaText(
            text = stringResource(R.string.templates_v2_resume_description_cannot_resume),
            modifier = Modifier
                .padding(top = 12.dp, bottom = 24.dp)
                .testTag("resume_description_tag"),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.b1Regular
        )

        // Unlike the CanResume variant, no enabled or loading argument is passed to this button.
        TorleVia(
            text = stringResource(R.string.templates_v2_resume_delete_button),
            onClick = onDeleteClick,
            modifier = Modifier.fillMaxWidth()
                .testTag("resume_delete_button_tag"),
            appearance = secondaryTorleViaAppearance()
        )
    }
}

/**
 * Entry point of the sheet: the header is drawn for every state, and only the body below it
 * changes.
 */
@Composable
fun ResumeBottomSheetContent(state: ResumeBottomSheetState, onResumeClick: () -> Unit, onDeleteClick: () -> Unit) {
    Column(
        modifier = j2_2.k(Modifier.clip(IconDefaults.icon))
            .background(colorResource(R.color.templates_v2_not_active_background))
    ) {
        // The handle uses the secondary text colour at 40 percent alpha.
        DragHandle(color = ColorTokens.textSecondary.copy(alpha = 0.4f))
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.templates_v2_not_active),
            contentDescription = null
        )
        // Only CanResume gets both callbacks, CannotResume gets only the delete callback, and
        // Loading gets neither.
        when (state) {
            is ResumeBottomSheetState.Loading -> LoadingContent()
            is ResumeBottomSheetState.CanResume -> CanResumeContent(
                state = state,
                onResumeClick = onResumeClick,
                onDeleteClick = onDeleteClick
            )
            is ResumeBottomSheetState.CannotResume -> CannotResumeContent(onDeleteClick = onDeleteClick)
        }
    }
}

// Placeholder for a line of text
@Composable
fun SkeletonLine(width: Int) {
    // Clip comes before background so that the fill follows the rounded shape; in the reverse
    // order the corners would be painted square.
    Box(
        modifier = Modifier
            .width(width.dp)
            .height(18.dp)
            .clip(skeletonTextShape)
            .background(skeletonColor)
    )
}

// Placeholder for a full-width button
@Composable
fun SkeletonButton() {
    // Fills the width at 56 dp to stand in for the full-width buttons of the loaded content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(skeletonButtonShape)
            .background(skeletonColor)
    )
}

@Composable
fun LoadingContent() {
    // Keeps the frame of the real bodies: two lines of 180 and 240 dp 12 dp apart, a 24 dp gap,
    // then two button blocks 12 dp apart, close to the title and button spacing in
    // CanResumeContent.
    Column(
        modifier = Modifier
            .clip(IconDefaults.icon)
            .background(ColorTokens.backgroundPrimary)
            .padding(24.dp)
    ) {
        SkeletonLine(width = 180)
        Spacer(modifier = Modifier.height(12.dp))
        SkeletonLine(width = 240)
        Spacer(modifier = Modifier.height(24.dp))
        SkeletonButton()
        Spacer(modifier = Modifier.height(12.dp))
        SkeletonButton()
    }
}
