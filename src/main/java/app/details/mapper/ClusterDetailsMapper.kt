/*
 * Turns the list of points that share one map cluster into a single ClusterDetailsEntity. Two
 * flags are first computed over the whole list, and they feed both the result and the ATM titles,
 * so the list must be complete when map is called. Each item then becomes an office, an own-bank
 * ATM or a partner ATM. Address, description and metro data are read from the first item only.
 */
package app.details.mapper

import ru.telvoro.addressv2.data.network.dto.details.ClusterDetailsItemDto
import ru.telvoro.addressv2.data.network.dto.details.common.AvailabilityDto
import ru.telvoro.addressv2.domain.entity.ClusterDetailsEntity
import ru.telvoro.addressv2.domain.entity.DetailsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import address.resources.AddressStringIds

class ClusterDetailsMapper(
    @JvmField val resourceManager: ResourceManager
) : CoreMapper<List<ClusterDetailsItemDto>, ClusterDetailsEntity> {

    companion object {
        /**
         * Used by the cluster mapping for every item. The color string is upper-cased and must
         * match a Color constant name: "green" becomes GREEN, and an unmatched value makes valueOf
         * throw IllegalArgumentException.
         */
        @JvmStatic
        fun mapWorkStatus(
            workStatus: AvailabilityDto.WorkStatusDto
        ): DetailsEntity.WorkStatusEntity {
            return DetailsEntity.WorkStatusEntity(
                title = workStatus.title,
                color = DetailsEntity.WorkStatusEntity.Color.valueOf(
                    workStatus.color.uppercase()
                )
            )
        }
    }

    override fun map(from: List<ClusterDetailsItemDto>): ClusterDetailsEntity {
        // True only when every item in the cluster belongs to Telvoro
        val isRaif = from.all {
            it.bankId == "TELVORO"
        }

        // True when the cluster contains a Telvoro office (an item without an ATM number)
        val withoutAtmNumberRaif = from.any {
            it.bankId == "TELVORO" && it.atmNumber == null
        }

        val items = from.map { item ->
            when {
                // Branch order decides the type. An own-bank item without an ATM number is an
                // office, and one with a number is an ATM. Every other bankId falls to the partner
                // case, whatever its atmNumber.
                item.bankId == "TELVORO" && item.atmNumber == null -> {
                    ClusterDetailsEntity.Item.RaifOffice(
                        id = item.id,
                        workStatus = mapWorkStatus(item.workStatus)
                    )
                }

                item.bankId == "TELVORO" && item.atmNumber != null -> {
                    ClusterDetailsEntity.Item.RaifAtm(
                        id = item.id,
                        title = if (isRaif) {
                            // The numbered title is used only when isRaif holds. In a cluster that
                            // mixes own and partner ATMs, an own ATM shows its bankName instead.
                            resourceManager.getFormattedString(
                                AddressStringIds.address_v2_map_screen_details_atm_number_raif,
                                item.atmNumber
                            )
                        } else item.bankName,
                        workStatus = mapWorkStatus(item.workStatus)
                    )
                }

                else -> {
                    ClusterDetailsEntity.Item.PartnerAtm(
                        id = item.id,
                        bankId = item.bankId,
                        bankName = item.bankName,
                        workStatus = mapWorkStatus(item.workStatus)
                    )
                }
            }
        }

        // Address, description and metros come from the first item alone, so an empty list throws
        // NoSuchElementException from first().
        return ClusterDetailsEntity(
            isOnlyRaifPoints = isRaif,
            containsOffices = withoutAtmNumberRaif,
            address = from.first().address,
            addressDescription = from.first().addressDescription,
            metros = from.first().metros.map {
                DetailsEntity.MetroStationEntity(
                    name = it.name,
                    colors = it.colors
                )
            },
            items = items
        )
    }
}
