/*
 * Public surface of the feature: it draws content for an entry point, opens entry points and
 * builds navigation configuration.
 */
package ru.telvoro.talmevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint

import app.navigation4.NavGraphConfig

/**
 * Единый интерфейс feature-модуля FAQ Remote.
 */
interface TalmeVelApi {

    @Composable
    fun Content(
        modifier: Modifier,
        entryPoint: TalmeVelEntryPoint,
    )

    fun openEntryPoint(entryPoint: TalmeVelEntryPoint)

    fun openTransactionHistory(
        entryPoint: TalmeVelEntryPoint.TransactionHistory,
    )

    /**
     * Although named for a view model, it returns a NavGraphConfig for the given entry point.
     */
    fun createEntryViewModel(
        entryPoint: TalmeVelEntryPoint,
    ): NavGraphConfig
}
