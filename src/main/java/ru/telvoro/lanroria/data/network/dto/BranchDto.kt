/*
 * Serializable branch record from getBranches, with branch and city codes, city name and city
 * group.
 */
package ru.telvoro.lanroria.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BranchDto(
    val branchCode: String,
    val cityCode: String,
    val cityName: String,
    val cityGroup: Int
)
