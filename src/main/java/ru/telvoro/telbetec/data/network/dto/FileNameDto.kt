package ru.telvoro.telbetec.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Response of uploadFile; fileName has no default, so a reply without it fails decoding.
 */
@Serializable
internal class FileNameDto(val fileName: String)
