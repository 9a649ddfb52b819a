/*
 * Declares access to the RestApi used for offer and category requests.
 */
package ru.telvoro.quabebex

import ru.telvoro.quabebex.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
