/*
 * Holds an integer id and a name, serializable with kotlinx.serialization.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BankInfoChannelDto(
    val id:Int,
    val name:String
)
