/*
 * Returns an IndexedFlow for the product linked to the given account id.
 */
package ru.telvoro.accounttransfers

import app.flow.IndexedFlow

interface ProductsActions {

    fun loadProduct(accountId: Long): IndexedFlow
}
