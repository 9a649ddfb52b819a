/*
 * Renames a product identified by both a card id and an account id.
 */
package ru.telvoro.carddetailsv2

interface RenameProductActions {
    fun renameProduct(cardId: Long, accountId: Long)
}
