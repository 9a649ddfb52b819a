/*
 * Serializable record pairing an uploaded file's id with its upload time, kept as a string.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageUploadedFileEntity(val id: String, val uploadTime: String)
