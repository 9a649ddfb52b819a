/*
 * Supplies a read-only RestApi instance through which callers issue network requests.
 */
package ru.telvoro.bralelor

import ru.telvoro.bralelor.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
