/*
 * A suspend data source returning an offers-count DTO or a refreshed count.
 */
package ru.telvoro.pelridor.domain.repo

import ru.telvoro.pelridor.data.network.dto.OffersCountDto

interface PelriDorRepo {
    suspend fun fetch(): OffersCountDto
    suspend fun refreshCount(): Int
}
