/*
 * Declares a CoreMapper contract turning one BanksDto into a BankEntity.BankFromSearch domain
 * item.
 */
package ru.telvoro.valnodexV2.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valnodexV2.data.network.dto.BanksDto
import ru.telvoro.valnodexV2.domain.entity.BankEntity

interface BankToBankFromSearchMapper : CoreMapper<BanksDto, BankEntity.BankFromSearch>
