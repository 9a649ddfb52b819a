/*
 * Builds the card body for the widget state's replenishments as a wrapping row of badges. Each
 * badge uses the same colors and test tag.
 */
package app.meldalia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetState
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import theme.ColorTokens
import androidx.compose.ui.platform.testTag

/**
 * Содержимое виджета автокопилки: суммы пополнения в виде бейджей.
 */
internal fun meldaliaWidgetContent(
    content: MeldaliaWidgetState.Content
): @Composable ViennaUcardColumnScope.() -> Unit = {
    FlowRow(
        modifier = Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val replenishments = content.replenishments
        // Each replenishment gets one badge, in list order. Badges wrap onto new rows with 8.dp
        // gaps both ways. An empty list leaves only the empty row with its 12.dp top padding.
        for (index in 0 until replenishments.size) {
            ViennaBadge(
                Modifier.testTag("autosaving_widget_activated_replenishment_tag"),
                replenishments[index],
                state = BadgeState(ColorTokens.neutralColor, ColorTokens.accentColor, ColorTokens.neutralColor)
            )
        }
    }
}
