package ru.telvoro.plmarketplace.presentation.navigation

import android.content.Intent

import app.listeners.FragmentValueProvider

import app.marketplace2.MarketplaceDialogAction

import ru.telvoro.plmarketplace.presentation.model.MarketplaceModel
import ru.telvoro.plmarketplace.presentation.ui.activity.MarketplaceActivity

/**
 * Роутер фичи Marketplace.
 */
interface Router {
    /**
     * Создать Intent для запуска активити MarketplaceActivity.
     *
     * @param marketplaceModel модель маркетплейса
     * @return intent для запуска.
     */
    fun createIntent(marketplaceModel: MarketplaceModel): Intent

    /**
     * Привязать MarketplaceActivity для получения навигационных команд.
     *
     * @param activity активити, которая становится точкой навигации.
     */
    fun bindActivity(activity: MarketplaceActivity)

    /**
     * Выйти из фичи.
     */
    fun close()

    /**
     * Завершить флоу.
     */
    fun finishFlow()

    /**
     * Перейти назад.
     */
    fun navigateBack()

    /**
     * Перейти к действию.
     */
    fun navigateTo(action: MarketplaceDialogAction)

    /**
     * Перейти к экрану.
     */
    fun navigateToScreen(screen: String, valueProvider: FragmentValueProvider, action: MarketplaceDialogAction)

    /**
     * Открыть маркетплейс.
     */
    fun openMarketplace(model: MarketplaceModel)
}
