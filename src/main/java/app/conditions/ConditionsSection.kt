/*
 * Renders a conditions block as a Compose composable: a padded column holding a title and a
 * description, followed by the list of free conditions. Text styles come from the current
 * typography composition local and colors from shared tokens.
 */
package app.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carddetails.widgets.StateUpdateLambda
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.util2.ListFormatter
import text.ViennaText
import premium.ui.ConditionsList

object ConditionsSection {

    /**
     * The title sits 24dp below whatever precedes it, and the description adds 4dp above and 16dp
     * below, separating it from the list.
     */
    @Composable
    fun ConditionsCard(title: String, description: String, freeConditions: List<String>) {
        Column(
            modifier = Modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ViennaText(
                text = title,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = ColorTokens.titleText,
                style = LocalViennaTypography.current.h3
            )
            ViennaText(
                text = description,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 4.dp, bottom = 16.dp),
                color = ColorTokens.descriptionText,
                style = LocalViennaTypography.current.b1Regular
            )
        }
        // The list is emitted after the Column closes, so it is laid out by the caller's parent
        // rather than inside the padded column. remember keeps the same StateUpdateLambda instance
        // across recompositions instead of building a new one each time.
        ConditionsList(ListFormatter(freeConditions), remember { StateUpdateLambda(16) })
    }
}
