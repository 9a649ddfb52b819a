/*
 * Builds the DetailsEntity for an own-bank branch. The branch label and bank name come from
 * resource strings, while address, coordinates, metros and status pass through from the DTO.
 * Unlike the ATM mappers, it sets no cash block and no availability status. Instead it fills the
 * phone through PhoneFormatter, the additional service text and the partner services.
 */
package app.details.mapper

import app.phone.PhoneFormatter

import ru.telvoro.addressv2.data.network.dto.details.RaifBranchDetailsDto
import ru.telvoro.addressv2.domain.entity.DetailsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.locationmap.presentation.model.MapPoint
import address.resources.AddressStringIds
import app.availability.mapper.WorkPeriodMapper

class RaifBranchDetailsMapper(
    @JvmField val resourceManager: ResourceManager,
    @JvmField val workPeriodsEntityMapper: WorkPeriodMapper
) : CoreMapper<RaifBranchDetailsDto, DetailsEntity> {

    override fun map(from: RaifBranchDetailsDto): DetailsEntity {
        // bankId is fixed rather than read from the DTO. The status color is upper-cased and
        // resolved with Color.valueOf, which throws for a name with no matching constant.
        return DetailsEntity(
            bankId = "TELVORO",
            atmNumberPresent = resourceManager.getString(
                AddressStringIds.address_v2_map_screen_details_branch
            ),
            bankName = resourceManager.getString(
                AddressStringIds.address_v2_map_screen_details_bank_name_raif
            ),
            bankWorkStatus = DetailsEntity.WorkStatusEntity(
                title = from.availability.status.title,
                color = DetailsEntity.WorkStatusEntity.Color.valueOf(
                    from.availability.status.color.uppercase()
                )
            ),
            postponedStatusPresent = false,
            address = from.address,
            addressDescription = from.addressDescription,
            coordinate = MapPoint(lat = from.latitude, lon = from.longitude),
            metros = from.metros.map {
                DetailsEntity.MetroStationEntity(
                    name = it.name,
                    colors = it.colors
                )
            },
            availabilityStatus = null,
            additionalInfo = from.availability.rawDescription,
            cash = null,
            posIncludeSchedule = if (from.availability.detailed.isNotEmpty()) {
                // WorkPeriodMapper is called only for a non-empty detailed list; otherwise the
                // schedule is an empty map.
                workPeriodsEntityMapper.map(from.availability.detailed)
            } else {
                emptyMap()
            },
            phone = PhoneFormatter.formatPhone(from.phone),
            additionalService = from.additionalInfo,
            partnerServices = from.services

        )
    }
}
