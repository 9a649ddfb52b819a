/*
 * Dependency contract for promotions. It exposes the public PromotionsApi, the router and the demo
 * mode. It also provides factories that build each screen's presenter or view model from the
 * arguments that screen needs.
 */
package ru.telvoro.promotions.di

import ru.telvoro.core.model.DemoMode
import ru.telvoro.promotions.PromotionsApi
import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.promotions.presentation.navigation.Router
import promotions.presentation.bonus.PromotionsBaseViewModel
import promotions.presentation.bonus.PromotionsPresenter
import promotions.presentation.bonus.PromotionsProgressViewModel

interface PromotionsComponent {

    fun promotionsApi(): PromotionsApi

    fun router(): Router

    fun createPromotionsScreen(promotionId: String, promotionType: String): PromotionsPresenter

    fun createPrizeScreen(prize: PrizeEntity, promotionTitle: String): PromotionsProgressViewModel

    /**
     * The promotion id here is an Int, while createPromotionsScreen takes it as a String.
     */
    fun createPromotionDetails(promotionId: Int): PromotionsBaseViewModel

    fun demoMode(): DemoMode
}
