/*
 * A field id is the enum constant's name, so ISSUE_DATE gives "ISSUE_DATE".
 */
package ru.telvoro.passportupdatingv2.presentation.model

internal val PassportDataItem.id: String
    get() = name
