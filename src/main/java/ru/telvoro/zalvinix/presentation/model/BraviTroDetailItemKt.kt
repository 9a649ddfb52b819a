/*
 * Gives each detail row a list key: header variants share one, restriction actions get their own,
 * and info buttons join their ids, so ids a and b yield "[a, b]".
 */
@file:JvmName("BraviTroDetailItemKt")

package ru.telvoro.zalvinix.presentation.model

/**
 * Shared by both header variants, so switching between them keeps the same key.
 */
private const val HEADER_ITEM_KEY = "HeaderItem"

private const val RESTRICTION_HEADER_ITEM_KEY = "RestrictionHeaderItem"

// Stable key of an item in the details list
internal val BraviTroDetailItem.key
    get() = when (this) {
        is BraviTroDetailItem.ActivatedHeader, is BraviTroDetailItem.BlockedHeader -> HEADER_ITEM_KEY
        is BraviTroDetailItem.RestrictionActions -> RESTRICTION_HEADER_ITEM_KEY
        is BraviTroDetailItem.InfoButtons -> items.map { it.id }.toString()
        is BraviTroDetailItem.AccountActions -> requireNotNull(this::class.simpleName)
    }
