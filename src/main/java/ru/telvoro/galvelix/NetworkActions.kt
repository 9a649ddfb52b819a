/*
 * Exposes a RestApi as a read-only property for callers that need its requests.
 */
package ru.telvoro.galvelix

import ru.telvoro.galvelix.data.network.api.RestApi

interface NetworkActions {

    val restApi: RestApi
}
