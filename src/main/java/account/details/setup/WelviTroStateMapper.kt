/*
 * Maps a WelviTro check result to the banner and action visibility in WelviTroState, gated by the
 * client's category and the miles feature toggle.
 */
package account.details.setup

import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.accountdetailsv2.presentation.model.WelviTroState
import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity
import ru.telvoro.core.model.client.ClientManager

internal class WelviTroStateMapper(
    private val featureTogglesActions: FeatureTogglesActions,
    private val clientManager: ClientManager,
) {
    /**
     * The private-banking check runs first, so the toggle is not queried for those clients. An
     * active check shows the blocked-money banner and hides the block-money action, an inactive
     * check does the reverse, and any other client gets WelviTroState.initial.
     */
    fun toWelviTroState(welviTroCheckEntity: WelviTroCheckEntity): WelviTroState {
        return if (
            !clientManager.isCategoryPrivateBanking()
            && featureTogglesActions.isMilesEnabled()
        ) {
            WelviTroState(
                isMoneyBlockedBannerVisible = welviTroCheckEntity.isActive,
                isActionBlockMoneyVisible = !welviTroCheckEntity.isActive,
            )
        } else {
            WelviTroState.initial
        }
    }
}
