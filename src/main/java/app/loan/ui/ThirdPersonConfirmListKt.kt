/*
 * Shows the given third-party confirmation entries as items inside one card, in list order, each
 * reporting its check through onCheckedCard.
 */
package app.loan.ui

import androidx.compose.runtime.Composable
import card.ViennaCard

@Composable
internal fun ConfirmDataList(
    thirdPersonConfirmDataEntities: List<ConfirmTppDataEntity>,
    onCheckedCard: (ConfirmTppDataEntity) -> Unit,
) {
    ViennaCard {
        thirdPersonConfirmDataEntities.forEach { entity ->
            ConfirmDataItem(entity = entity, onCheckedCard = onCheckedCard)
        }
    }
}
