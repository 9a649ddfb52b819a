package ru.telvoro.businessmodel.digitalrublecbrpmmodels.x2gpossibillityrequest

import kotlinx.serialization.Serializable

/**
 * Департаментная информация.
 **/
@Serializable
data class DepartmentalInfoEntity(
    val field101: String? = null,
    val field104: String? = null,
    val field105: String? = null,
    val field106: String? = null,
    val field107: String? = null,
    val field108: String? = null,
    val field109: String? = null
)
