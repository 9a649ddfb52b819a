/*
 * Declares the navigation calls that screens make without knowing how the destinations are shown.
 * The calls cover going back, handling deep links, web pages and plain links, and opening in-app
 * screens. Some screens are opened by plain values, others by parameter objects or domain
 * entities.
 */
package ru.telvoro.qualelix.presentation.navigation

import ru.telvoro.qualelix.domain.entity.GiftEntity
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.presentation.model.BalanceDescriptionParams
import ru.telvoro.qualelix.presentation.model.BalanceHistoryParams
import ru.telvoro.qualelix.presentation.model.GiftToBuyParams
import ru.telvoro.qualelix.presentation.model.TaskParams

interface Router {
    fun navigateBack()
    fun openDeepLink(link: String)
    fun openWebPage(url: String)
    fun openLink(link: String)
    fun openPrivileges()
    fun openHome()
    fun openSupport()

    fun openBalanceHistory(balanceHistoryParams: BalanceHistoryParams)
    fun openBalanceDescription(balanceDescriptionParams: BalanceDescriptionParams)
    fun openTask(params: TaskParams)
    fun openGiftDetails(tabKey: String, gift: GiftEntity)
    fun openGiftToBuy(giftToBuyParams: GiftToBuyParams)

    fun openMainInfo(mainInfoEntity: MainInfoEntity)
    fun openMainInfoDetails(mainInfoEntity: MainInfoEntity)
    /**
     * Takes only the nested MainInfoDescriptionEntity, not the whole MainInfoEntity that the two
     * calls above use.
     */
    fun openMainInfoDescription(mainInfoDescriptionEntity: MainInfoEntity.MainInfoDescriptionEntity)

    /**
     * The cycle is identified by an Int id, and crystals is passed as a String rather than a
     * number.
     */
    fun openCycleTask(cycleId: Int, crystals: String)
}
