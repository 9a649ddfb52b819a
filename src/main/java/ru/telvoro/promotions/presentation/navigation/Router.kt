/*
 * Declares the navigation operations for the promotions flow: starting it from nullable action and
 * entry codes, switching tabs, going back, and opening prizes, web views and external links.
 */
package ru.telvoro.promotions.presentation.navigation

import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.promotions.presentation.ui.activity.PromotionActivity

interface Router {
    fun openWithAction(actionCode: String?, entryPoint: String?)
    fun navigateToTab(position: Int)
    fun goBack()
    fun openPrizeDetails(prize: PrizeEntity, actionCode: String, isUsed: Boolean)
    fun openPromotionWebView(url: String, name: String)
    /**
     * PromotionActivity calls this from onVisible and passes itself in.
     */
    fun showStartScreen(activity: PromotionActivity)
    fun openExternalLink(data: String, source: String)
}
