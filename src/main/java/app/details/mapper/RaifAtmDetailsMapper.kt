/*
 * Builds the DetailsEntity for an own-bank ATM. The title is the ATM number formatted into a
 * resource string, the bank name comes from resources, and postponedStatusPresent is false. Three
 * sets of flags together decide the availability status, which cash blocks are built and whether a
 * schedule is mapped: the ATM-wide isActive flag, and the isPresent and isActive flags of both
 * deposit and withdrawal.
 */
package app.details.mapper

import ru.telvoro.addressv2.data.network.dto.details.RaifAtmDetailsDto
import ru.telvoro.addressv2.domain.entity.DetailsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.locationmap.presentation.model.MapPoint
import address.resources.AddressStringIds
import app.availability.mapper.WorkPeriodMapper

class RaifAtmDetailsMapper(
    @JvmField val resourceManager: ResourceManager,
    @JvmField val workPeriodsEntityMapper: WorkPeriodMapper
) : CoreMapper<RaifAtmDetailsDto, DetailsEntity> {

    override fun map(from: RaifAtmDetailsDto): DetailsEntity {
        // Only the first cash stock is read. An empty list gives null here, which later becomes an
        // empty denomination list and a null emptyCellsOpen.
        val cashInfo = from.cash.cashStocks.getOrNull(0)

        return DetailsEntity(
            bankId = "TELVORO",
            atmNumberPresent = resourceManager.getFormattedString(
                AddressStringIds.address_v2_map_screen_details_atm_number_raif,
                from.atmNumber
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
            availabilityStatus =
            if (!from.isActive) {
                // Checks run in a fixed order: ATM inactive, then deposit and withdrawal presence,
                // then their activity. So an active ATM with a present but inactive deposit and an
                // absent withdrawal reports WITHDRAW_NOT_PRESENT, not DEPOSIT_NOT_WORKING.
                DetailsEntity.AvailabilityStatusEntity.EVERYTHING_NOT_WORKING
            } else if (!from.cash.deposit.isPresent) {
                DetailsEntity.AvailabilityStatusEntity.DEPOSIT_NOT_PRESENT
            } else if (!from.cash.withdrawal.isPresent) {
                DetailsEntity.AvailabilityStatusEntity.WITHDRAW_NOT_PRESENT
            } else if (!from.cash.deposit.isActive) {
                DetailsEntity.AvailabilityStatusEntity.DEPOSIT_NOT_WORKING
            } else if (!from.cash.withdrawal.isActive) {
                DetailsEntity.AvailabilityStatusEntity.WITHDRAW_NOT_WORKING
            } else {
                null
            },
            additionalInfo = from.availability.rawDescription,
            cash = DetailsEntity.CashEntity.RaifCashEntity(
                deposit = if (
                    from.isActive &&
                    from.cash.deposit.isActive &&
                    from.cash.deposit.isPresent
                ) {
                    // A cash block is built only when the ATM is active and that direction is both
                    // active and present; otherwise it is null.
                    DetailsEntity.CashEntity.RaifCashEntity.Deposit(
                        maxBanknotesPerOperation = from.cash.deposit.maxBanknotesPerOperation
                    )
                } else {
                    null
                },
                withdraw = if (
                    from.isActive &&
                    from.cash.withdrawal.isActive &&
                    from.cash.withdrawal.isPresent
                ) {
                    // maxNotes comes from the withdrawal settings, while availableNotes and
                    // emptyCellsOpen come from the first cash stock.
                    DetailsEntity.CashEntity.RaifCashEntity.Withdraw(
                        availableNotes = cashInfo?.denominations ?: emptyList(),
                        emptyCellsOpen = cashInfo?.amount,
                        maxNotes = from.cash.withdrawal.maxBanknotesPerOperation
                    )
                } else {
                    null
                }
            ),
            phone = null,
            posIncludeSchedule =
            if (!from.isActive || from.availability.detailed.isEmpty()) {
                // An inactive ATM, or one with no detailed periods, gets an empty schedule and
                // WorkPeriodMapper is not called.
                emptyMap()
            } else {
                workPeriodsEntityMapper.map(from.availability.detailed)
            },
            additionalService = null,
            partnerServices = emptyList()
        )
    }
}
