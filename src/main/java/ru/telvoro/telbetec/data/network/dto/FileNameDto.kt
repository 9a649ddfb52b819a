/*
 * Serializable response body carrying the file name returned by the boarding-pass upload.
 */
package ru.telvoro.telbetec.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
class FileNameDto(val fileName: String)
