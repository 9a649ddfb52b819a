/*
 * Places one tile per benefit in a grid with 8 dp spacing and an 8 dp horizontal inset, passing
 * every tile the same expanded flag and click callback.
 */
package app.subscription.benefits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import grid.SpacedGrid
import ru.telvoro.galrodex.presentation.model.BenefitDetailModel

object BenefitListSection {

    @Composable
    fun BenefitList(
        benefits: List<BenefitDetailModel>,
        expanded: Boolean = false,
        onBenefitClick: (BenefitDetailModel) -> Unit,
    ) {
        SpacedGrid(8.dp, 8.dp, Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            benefits.forEach { benefit ->
                BenefitTile(
                    benefit = benefit,
                    expanded = expanded,
                    onClick = onBenefitClick,
                )
            }
        }
    }
}
