/*
 * Pairs a file name with a file server uid string, visible only inside this module.
 */
package ru.telvoro.torririo.domain.entity

internal data class AttachmentInfo(
    val fileName: String,
    val fileServerUid: String
)
