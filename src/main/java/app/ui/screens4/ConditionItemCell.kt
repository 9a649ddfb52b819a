/*
 * Draws the body of one month condition inside a Ucard column and picks the bottom part by the
 * ordinal of the condition status. Ordinal 0 shows the progress view, ordinal 1 shows the
 * description in the given color, and ordinal 2 shows a checkmark icon at the end edge.
 */
package app.ui.screens4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.c_2
import iconography.defaultIconSize
import iconography.iconColors
import painting.painterFor
import resources.R
import ru.telvoro.privilege.presentation.model.commission.MonthModel
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import text.ViennaText
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import ucard.UcardTitle

/**
 * Card content for one month condition: title and subtitle, a flexible gap,
 * then the part that depends on the condition status.
 */
@Composable
internal fun ViennaUcardColumnScope.ConditionItemCell(
    condition: MonthModel.ConditionModel,
    color: Color,
    highlighted: Boolean,
) {
    UcardTitle(condition.title, condition.subtitle)
    // A weight of 1 with fill set to true takes all remaining height, so the status part always
    // sits at the bottom of the card.
    Spacer(weight(1f, Modifier, true))
    // Branches follow the declaration order of the status values.
    when (condition.status.ordinal) {
        0 -> {
            // Only this branch uses the highlighted and faded flags.
            ConditionProgress(condition.progress, condition.description, condition.faded, color, highlighted)
        }
        1 -> {
            ViennaText(
                condition.description,
                TypographyStyle.B3_REGULAR,
                color = color,
            )
        }
        // The checkmark ignores color and description and takes its tint from theme tokens
        // instead. Any ordinal above 2 throws during composition.
        2 -> {
            c_2.r(
                icon = painterFor(R.drawable.vienna_icon_checkmark),
                size = defaultIconSize(),
                modifier = align(Alignment.End, Modifier),
                tint = iconColors(
                    ColorTokens.surfaceSecondary,
                    ColorTokens.textPrimary,
                ),
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
