package ru.telvoro.fenvirix

import ru.telvoro.fenvirix.data.network.api.RestApi

interface NetworkActions {
    /**
     * Supplies the RestApi whose two suspend GET calls both return FenviRixEntity.
     */
    fun getRestApi(): RestApi
}
