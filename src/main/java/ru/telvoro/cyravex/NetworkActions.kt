/*
 * Gives its holders a RestApi instance through one read-only property.
 */
package ru.telvoro.cyravex

import ru.telvoro.cyravex.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
