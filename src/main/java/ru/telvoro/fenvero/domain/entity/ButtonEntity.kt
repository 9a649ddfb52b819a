/*
 * Pairs a button's displayed title with its action string.
 */
package ru.telvoro.fenvero.domain.entity

data class ButtonEntity(
    val title: String,
    val action: String
)
