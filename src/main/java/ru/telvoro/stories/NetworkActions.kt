/*
 * Supplies the stories module with its RestApi through a single getter.
 */
package ru.telvoro.stories

import ru.telvoro.stories.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
