/*
 * Converts the requisites network DTO into the domain entity, so domain code never handles network
 * types.
 */
package ru.telvoro.digitalrublerequisites.data.mapper

import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroRequisitesDto
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity

interface BraviTroRequisitesMapper {
    fun toEntity(dto: BraviTroRequisitesDto): BraviTroRequisitesEntity
}
