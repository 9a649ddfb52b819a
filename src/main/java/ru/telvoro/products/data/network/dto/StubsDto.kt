/*
 * Wraps a network list of StubEntity items; a missing list decodes as empty.
 */
package ru.telvoro.products.data.network.dto

import kotlinx.serialization.Serializable

import ru.telvoro.products.domain.entity.StubEntity

@Serializable
data class StubsDto(
    val stubs: List<StubEntity> = listOf()
)
