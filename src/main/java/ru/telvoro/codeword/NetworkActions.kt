/*
 * Exposes one read-only RestApi property for implementers to supply.
 */
package ru.telvoro.codeword

import ru.telvoro.codeword.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi

}
