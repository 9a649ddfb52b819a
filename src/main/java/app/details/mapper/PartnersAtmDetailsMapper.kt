/*
 * Builds the DetailsEntity for a partner bank's ATM from its DTO, with a fixed ATM label from
 * resources and postponedStatusPresent set to true. Two flags, isCashInPresent and
 * isCashOutPresent, drive three outputs: the availability status, whether the deposit and withdraw
 * blocks exist, and whether a schedule is mapped. Each present cash block fills its three limits
 * by searching the DTO's limit list through the companion extension. The schedule itself is
 * delegated to the injected WorkPeriodMapper.
 */
package app.details.mapper

import ru.telvoro.addressv2.data.network.dto.details.PartnersAtmDetailsDto
import ru.telvoro.addressv2.domain.entity.DetailsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.uiext.NumberFormats
import address.resources.AddressStringIds
import app.availability.mapper.WorkPeriodMapper

class PartnersAtmDetailsMapper(
    @JvmField val resourceManager: ResourceManager,
    @JvmField val workPeriodsEntityMapper: WorkPeriodMapper
) : CoreMapper<PartnersAtmDetailsDto, DetailsEntity> {

    companion object {
        // Finds the limit for the given operation and period; null when there is none
        @JvmStatic
        fun List<PartnersAtmDetailsDto.LimitDto>.findMaxAmountPerPeriod(
            operationType: PartnersAtmDetailsDto.LimitDto.OperationType,
            periodType: PartnersAtmDetailsDto.LimitDto.PeriodType
        ): DetailsEntity.CashEntity.PartnersCashEntity.MaxAmountPerPeriod? {
            return this.find {
                it.operationType == operationType &&
                        it.periodType == periodType
            }?.value?.run {
                if (unlimited) {
                    DetailsEntity.CashEntity.PartnersCashEntity.MaxAmountPerPeriod.Unlimited
                } else {
                    DetailsEntity.CashEntity.PartnersCashEntity.MaxAmountPerPeriod.LessThan(
                        amount = NumberFormats.formatInt(amount)
                    )
                }
            }
        }
    }

    override fun map(from: PartnersAtmDetailsDto): DetailsEntity {
        // The status color is upper-cased and matched by name against Color, as in mapWorkStatus
        // of the cluster mapper. An unmatched string makes valueOf throw.
        return DetailsEntity(
            bankId = from.bankId,
            atmNumberPresent = resourceManager.getString(
                AddressStringIds.address_v2_map_screen_details_atm
            ),
            bankName = from.bankName,
            bankWorkStatus = DetailsEntity.WorkStatusEntity(
                title = from.availability.status.title,
                color = DetailsEntity.WorkStatusEntity.Color.valueOf(
                    from.availability.status.color.uppercase()
                )
            ),
            postponedStatusPresent = true,
            address = from.address,
            addressDescription = from.addressDescription,
            coordinate = MapPoint(lat = from.latitude, lon = from.longitude),
            metros = from.metros.map {
                DetailsEntity.MetroStationEntity(
                    name = it.name,
                    colors = it.colors
                )
            },
            availabilityStatus =
            if (!from.isCashOutPresent && !from.isCashInPresent) {
                // Missing withdrawal is tested before missing deposit. With neither present, the
                // first branch wins. With only cash-in present, the result is
                // WITHDRAW_NOT_PRESENT. With both present, it is null.
                DetailsEntity.AvailabilityStatusEntity.EVERYTHING_NOT_WORKING
            } else if (!from.isCashOutPresent) {
                DetailsEntity.AvailabilityStatusEntity.WITHDRAW_NOT_PRESENT
            } else if (!from.isCashInPresent) {
                DetailsEntity.AvailabilityStatusEntity.DEPOSIT_NOT_PRESENT
            } else {
                null
            },
            additionalInfo = from.availability.rawDescription,
            cash = DetailsEntity.CashEntity.PartnersCashEntity(
                deposit = if (from.isCashInPresent) {
                    // Deposit exists only when cash-in is present, and each of its three limits
                    // may still be null. For example, a list holding only a CASH_IN PER_DAY limit
                    // yields null month and per-operation limits.
                    DetailsEntity.CashEntity.PartnersCashEntity.Deposit(
                        maxAmountPerMonth = from.limits.findMaxAmountPerPeriod(
                            operationType = PartnersAtmDetailsDto.LimitDto.OperationType.CASH_IN,
                            periodType = PartnersAtmDetailsDto.LimitDto.PeriodType.PER_MONTH
                        ),
                        maxAmountPerDay = from.limits.findMaxAmountPerPeriod(
                            operationType = PartnersAtmDetailsDto.LimitDto.OperationType.CASH_IN,
                            periodType = PartnersAtmDetailsDto.LimitDto.PeriodType.PER_DAY
                        ),
                        maxAmountPerOperation = from.limits.findMaxAmountPerPeriod(
                            operationType = PartnersAtmDetailsDto.LimitDto.OperationType.CASH_IN,
                            periodType = PartnersAtmDetailsDto.LimitDto.PeriodType.PER_OPERATION
                        )
                    )
                } else {
                    null
                },
                withdraw = if (from.isCashOutPresent) {
                    // Mirrors the deposit block with CASH_OUT limits and is gated by
                    // isCashOutPresent.
                    DetailsEntity.CashEntity.PartnersCashEntity.Withdraw(
                        maxAmountPerMonth = from.limits.findMaxAmountPerPeriod(
                            operationType = PartnersAtmDetailsDto.LimitDto.OperationType.CASH_OUT,
                            periodType = PartnersAtmDetailsDto.LimitDto.PeriodType.PER_MONTH
                        ),
                        maxAmountPerDay = from.limits.findMaxAmountPerPeriod(
                            operationType = PartnersAtmDetailsDto.LimitDto.OperationType.CASH_OUT,
                            periodType = PartnersAtmDetailsDto.LimitDto.PeriodType.PER_DAY
                        ),
                        maxAmountPerOperation = from.limits.findMaxAmountPerPeriod(
                            operationType = PartnersAtmDetailsDto.LimitDto.OperationType.CASH_OUT,
                            periodType = PartnersAtmDetailsDto.LimitDto.PeriodType.PER_OPERATION
                        )
                    )
                } else {
                    null
                }
            ),
            posIncludeSchedule =
            if (!from.isCashInPresent && !from.isCashOutPresent || from.availability.detailed.isEmpty()) {
                // The condition parses as (no cash-in and no cash-out) or no detailed periods,
                // because && binds tighter than ||. For example, cash-out present with an empty
                // detailed list still gives an empty map.
                emptyMap()
            } else {
                workPeriodsEntityMapper.map(from.availability.detailed)
            },
            phone = null,
            additionalService = null,
            partnerServices = emptyList()
        )
    }
}
