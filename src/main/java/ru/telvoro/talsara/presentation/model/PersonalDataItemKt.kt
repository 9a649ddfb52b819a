/*
 * Uses the enum constant's name as each item's id, e.g. "SURNAME".
 */
@file:JvmName("PersonalDataItemKt")

package ru.telvoro.talsara.presentation.model

fun PersonalDataItem.getId() = name
