/*
 * Fixes CoreMapper's type parameters to map ActiveAssetManagementPropositionDto into
 * AssetManagementActivePropositionEntity, adding no members of its own, so implementations only
 * supply what CoreMapper requires.
 */
package ru.telvoro.specialoffers.data.mapper.proposition

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveAssetManagementPropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.AssetManagementActivePropositionEntity

interface AssetManagementPropositionDtoEntityMapper : CoreMapper<ActiveAssetManagementPropositionDto, AssetManagementActivePropositionEntity>
