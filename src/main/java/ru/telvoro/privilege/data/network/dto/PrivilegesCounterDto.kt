/*
 * Serializable wrapper around a single integer count value.
 */
package ru.telvoro.privilege.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegesCounterDto(val count: Int)
