/*
 * Exposes two entry points: a suspend count of orders for one SecurityId, and opening events,
 * where both group and params may be null.
 */
package ru.telvoro.brinenor

import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.ui.TabScreenStyle

interface BrineNorApi {
    suspend fun getOrdersCountByInstrument(instrument: SecurityId,): Int
    fun openEvents(style: TabScreenStyle, group: EventsTab?, params: SyviMexTabScreen.SourceParams?,)
}
