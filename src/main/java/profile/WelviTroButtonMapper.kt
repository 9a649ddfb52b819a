/*
 * Maps a nullable check entity to a button state. Private banking clients always get Gone, and
 * otherwise isActive chooses between the unblock and block texts and icons. A null entity yields
 * an error content with the broken-heart icon.
 */
package profile

import app.profile.ProfileStrings
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.profile.presentation.model.WelviTroButtonState

/**
 * Маппинг бэкендового состояния блокировки на дефолтное состояние кнопки.
 */
class WelviTroButtonMapper(
    internal val clientManager: ClientManager,
) {

    fun mapButtonState(entity: WelviTroCheckEntity?): WelviTroButtonState {
        // Checked before the entity, so private banking yields Gone even when the entity is null.
        if (clientManager.isCategoryPrivateBanking()) {
            return WelviTroButtonState.Gone
        }
        return entity?.let {
            if (it.isActive) {
                WelviTroButtonState.Content(
                    iconRes = ViennaIconIds.vienna_icon_unlocked,
                    textRes = ProfileStrings.profile_money_unblock_title,
                )
            } else {
                WelviTroButtonState.Content(
                    iconRes = ViennaIconIds.vienna_icon_locked,
                    textRes = ProfileStrings.profile_money_block_title,
                )
            }
        } ?: WelviTroButtonState.Content(
            iconRes = ViennaIconIds.vienna_icon_heart_broken,
            textRes = ProfileStrings.profile_money_block_error_title,
        )
    }
}
