/*
 * Holds the resource manager, a distance mapper and the four cash mappers for deposit and
 * withdrawal (Raif and partners), so callers can take them as one dependency.
 */
package app.address.cash

import beldeto.mapper.ResourceMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CashDetailsMappers(
    val resourceManager: ResourceManager,
    val distanceBetweenMapper: ResourceMapper,
    val raifDepositCashMapper: RaifDepositCashMapper,
    val partnersDepositCashMapper: PartnersDepositCashMapper,
    val raifWithdrawCashMapper: RaifWithdrawCashMapper,
    val partnersWithdrawCashMapper: PartnersWithdrawCashMapper,
    workStatusMapper: WorkStatusMapper
)
