/*
 * Starts refin with a tag, a callback URL, a flow name and a continuously flag.
 */
package ru.telvoro.teldedex

interface RefinActions {
    fun startRefin(
        tag: String,
        callbackUrl: String,
        flow: String,
        continuously: Boolean
    )
}
