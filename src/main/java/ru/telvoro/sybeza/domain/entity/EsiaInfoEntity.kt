/*
 * Serializable holder of a URL plus an ordered list of name/value parameter pairs.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class EsiaInfoEntity(
    val url: String,
    val params: List<Param>
) {

    @Serializable
    data class Param(
        val name: String,
        val value: String
    )

}
