/*
 * Wraps AccrualCardContent in a padded card, passing the entity, the inn and the event callback
 * through unchanged, so display and event handling for one accrual live in that content
 * composable.
 */
package accruals2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.collections.listOf
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import theme.ViennaColors
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables

@Composable
fun AccrualCard(
    modifier: Modifier,
    accrualEntity: AccrualEntity,
    inn: String,
    onEvent: (AccrualCardEvent) -> Unit
) {
    // Outer padding is 8dp on start, end and bottom but none on top, so stacked cards sit 8dp
    // apart; content is inset 16dp horizontally and 20dp vertically.
    ViennaUcardComposables.ucardContainer(
        modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
        UcardDefaults.defaultContainer(
            contentPadding = PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp)
        ),
        listOf(8.dp),
        UcardDefaults.colors(ViennaColors.backgroundSecondary)
    ) {
        AccrualCardContent(
            accrualEntity = accrualEntity,
            inn = inn,
            onEvent = onEvent
        )
    }
}
