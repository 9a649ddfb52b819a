/*
 * Returns the passport data item's name as its identifier.
 */
@file:JvmName("PassportDataItemKt")

package ru.telvoro.talsara.presentation.model

internal fun PassportDataItem.getId() = name
