/*
 * Pairs a string id with nullable raw bytes; the generated equals compares the array by reference,
 * not by content.
 */
package ru.telvoro.taldaza.domain.entity

data class AccrualsPhotoData(
    val id: String,
    val data: ByteArray?
)
