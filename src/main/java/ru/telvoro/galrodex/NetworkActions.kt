/*
 * Contract that hands out a RestApi instance to its callers.
 */
package ru.telvoro.galrodex

import ru.telvoro.galrodex.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
