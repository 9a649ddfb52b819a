/*
 * Declares the factory for the history feature: it builds the list view model from an optional
 * security, a name and an optional filter, and the details presenter from its params. It also
 * exposes the feature's navigation holder and API.
 */
package ru.telvoro.zennelio.di

import app.zennelio.details.EmptyHolder
import zennelio.presenter.HistoryDetailsPresenter
import zennelio.presenter.HistoryListViewModel
import ru.telvoro.elrarix.domain.entity.HistoryFilter
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.zennelio.ZenneLioApi
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams

interface ZenneLioComponent {
    fun createListComponent(
        securityId: SecurityId?,
        name: String,
        filter: HistoryFilter?,
    ): HistoryListViewModel

    fun createDetailsComponent(
        params: HistoryDetailsParams,
    ): HistoryDetailsPresenter

    fun historyNavigation(): EmptyHolder
    fun zenneLioApi(): ZenneLioApi
}
