/*
 * Renders free-premium conditions as a horizontal row of equal-width cards, each showing a
 * condition's description, sub-description and progress bar. ConditionsList maps every
 * FreePremiumConditionModel to one ConditionProgressCard and binds that card's tap back to the
 * same model through onConditionClick. Test tags mark the section, each card and each card's
 * description text.
 */
package premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.compose7.j4_2
import progress.ProgressBar
import app.progressbar.ProgressBarDefaults
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel
import theme.AppColors
import theme.LocalAppTypography
import text.AppText

@Composable
fun ConditionsList(
    conditions: List<FreePremiumConditionModel>,
    onConditionClick: (FreePremiumConditionModel) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier =
            Modifier
                .padding(horizontal = 8.dp)
                .testTag("open_premium_free_conditions_section"),
    ) {
        // Each card gets weight(1f), so the cards share the width left after the 8dp side padding
        // and the 8dp gaps. With three conditions in a 360dp row, each card is (360 − 16 − 16) / 3
        // ≈ 109dp wide. An empty list draws an empty row.
        conditions.forEach {
            ConditionProgressCard(
                modifier = Modifier.weight(1f),
                title = it.description,
                subtitle = it.subDescription,
                progress = it.progress,
            ) { onConditionClick(it) }
        }
    }
}

@Composable
fun ConditionProgressCard(
    modifier: Modifier,
    title: String,
    subtitle: String,
    progress: Float,
    onClick: () -> Unit,
) {
    // The indication from j4_2.b is remembered, so the same object is kept across recompositions
    // of the card, as is the interaction source below.
    val indication = remember { j4_2.b(color = AppColors.ripple) }
    // Modifier order matters here. clip precedes clickable and background, so both the ripple and
    // the fill stay inside the rounded corners. padding comes last, so the whole 160dp card is the
    // tap target.
    Column(
        modifier =
            modifier
                .height(160.dp)
                .clip(RoundedCornerShape(20))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = indication,
                    role = Role.Button,
                    onClick = onClick,
                )
                .background(AppColors.surface)
                .padding(16.dp)
                .testTag("open_premium_condition_progress_card"),
    ) {
        // The title is capped at 3 lines and the subtitle at 4, which bounds how much of the fixed
        // 160dp height the text can take.
        AppText(
            text = title,
            color = AppColors.textPrimary,
            maxLines = 3,
            style = LocalAppTypography.current.title,
        )
        Spacer(modifier = Modifier.height(6.dp))
        AppText(
            text = subtitle,
            modifier = Modifier.testTag("open_premium_condition_progress_card_description"),
            color = AppColors.textSecondary,
            maxLines = 4,
            style = LocalAppTypography.current.caption,
        )
        // The weighted spacer absorbs whatever height the texts leave, which keeps the progress
        // bar at the bottom of the card whatever the text length.
        Spacer(modifier = Modifier.weight(1f))
        ProgressBar(
            progress = progress,
            colors = ProgressBarDefaults.colors(AppColors.secondarySurface, AppColors.accent),
            style = ProgressBarDefaults.style(),
        )
    }
}
