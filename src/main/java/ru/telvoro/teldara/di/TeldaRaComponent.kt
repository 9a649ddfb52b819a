/*
 * Provides the TeldaRaApi and the Router, plus factories that build each view model from its text,
 * id or chart data.
 */
package ru.telvoro.teldara.di

import teldara.upgrade.MonthHistoryViewModel
import teldara.upgrade.TeldaRaViewModel
import teldara.upgrade.TeldaRaWidgetViewModel
import teldara.upgrade.FenveRoViewModel
import teldara.upgrade.UpgradeViewModel
import ru.telvoro.teldara.TeldaRaApi
import ru.telvoro.teldara.presentation.model.ChartBarItemModel
import ru.telvoro.teldara.presentation.navigation.Router

interface TeldaRaComponent {

    fun getApi(): TeldaRaApi

    fun getRouter(): Router

    /**
     * The value may be null, but the header text is required.
     */
    fun createHeaderModel(
        text: String,
        value: Int?,
    ): TeldaRaViewModel

    fun createBulletModel(
        text: String,
    ): TeldaRaWidgetViewModel

    fun createFooterModel(
        text: String?,
    ): UpgradeViewModel

    /**
     * The privilegeId is required, while the title may be null.
     */
    fun createTitleModel(
        privilegeId: Int,
        title: String?,
    ): FenveRoViewModel

    /**
     * Accepts a null ChartBarItemModel.
     */
    fun createBarModel(
        data: ChartBarItemModel?
    ): MonthHistoryViewModel
}
