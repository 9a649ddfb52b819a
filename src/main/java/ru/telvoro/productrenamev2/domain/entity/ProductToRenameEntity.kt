/*
 * Parcelable sealed type that names what to rename: an account by its id, or a card by its card id
 * together with its account id.
 */
package ru.telvoro.productrenamev2.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface ProductToRenameEntity : Parcelable {

    @Parcelize
    data class Account(val id: Long) : ProductToRenameEntity

    @Parcelize
    data class Card(val accountId: Long, val cardId: Long) : ProductToRenameEntity
}
