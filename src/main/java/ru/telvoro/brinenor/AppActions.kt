/*
 * Declares the host's navigation calls: open orders, close the current screen, and build a g0_2
 * history screen for one order.
 */
package ru.telvoro.brinenor

import androidx.fragment.app.g0_2
import ru.telvoro.elrarix.domain.entity.HistoryFilter

interface AppActions {

    fun openOrdersScreen()

    fun closeScreen()

    fun createHistoryFragment(
        orderId: String,
        historyFilter: HistoryFilter,
    ): g0_2

}
