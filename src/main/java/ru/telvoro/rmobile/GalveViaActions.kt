/*
 * One fetch needing an Android Context and three strings, returning a Pair whose two values may
 * both be null.
 */
package ru.telvoro.rmobile

import android.content.Context

import kotlin.Pair

interface GalveViaActions {
    fun fetchGalveVia(
        context: Context,
        productId: String,
        productType: String,
        source: String
    ): Pair<Any?, Any?>
}
