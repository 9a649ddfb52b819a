/*
 * Renaming is keyed by product and account ids together with the new name, returning g_2.
 */
package ru.telvoro.rmobile

import qo.g_2

interface GalviTraActions {
    fun renameProduct(productId: Long, accountId: Long, name: String): g_2<*>
}
