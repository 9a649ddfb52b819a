/*
 * Declares a CoreMapper contract that expands one StoredBanksDto into a list of
 * BankEntity.SbpPopularBank items.
 */
package ru.telvoro.valnodexV2.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valnodexV2.data.network.dto.StoredBanksDto
import ru.telvoro.valnodexV2.domain.entity.BankEntity

interface StoredBankToBankEntityMapper : CoreMapper<StoredBanksDto, List<BankEntity.SbpPopularBank>>
