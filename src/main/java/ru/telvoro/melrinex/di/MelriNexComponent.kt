/*
 * Declares what the feature's dependency graph exposes: shared preferences, an API client and a
 * router, plus factory methods that each build a view model from arguments given at the call site.
 */
package ru.telvoro.melrinex.di

import analytics.DetailsScreen
import melrinex.cashback.CardAdvantagesViewModel
import melrinex.cashback.CardDiscountsViewModel
import melrinex.cashback.CardSelectionViewModel
import melrinex.cashback.CashbackDetailsViewModel
import melrinex.cashback.CashbackViewModel
import melrinex.cashback.DiscountsBannerViewModel
import melrinex.cashback.PromoDetailsViewModel
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.melrinex.MelriNexApi
import ru.telvoro.melrinex.presentation.navigation.Router

interface MelriNexComponent {
    val preferences: CorePreferences
    val api: MelriNexApi
    /**
     * A function rather than a property, so an implementation may hand out a shared or new router
     * on each call.
     */
    fun router(): Router

    fun createDetailsComponent(id: String): PromoDetailsViewModel

    fun createOffersComponent(screen: DetailsScreen): DiscountsBannerViewModel

    /**
     * The cards list is star-projected, so its element type is not checked here.
     */
    fun createCardsComponent(entryPoint: String, cards: List<*>): CardSelectionViewModel

    fun createAdvantagesComponent(entryPoint: String): CardDiscountsViewModel

    /**
     * id may be null, while card and entryPoint are required.
     */
    fun createDiscountComponent(card: Card, id: Long?, entryPoint: String): CashbackViewModel

    fun createBannersComponent(posters: List<*>): CardAdvantagesViewModel

    fun createCategoriesComponent(offers: List<*>): CashbackDetailsViewModel
}
