/*
 * Serializable status response with one code field, the input type of CydeTraStatusMapper.
 */
package ru.telvoro.ralrator.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CydeTraStatusDto(
    val code: String
)
