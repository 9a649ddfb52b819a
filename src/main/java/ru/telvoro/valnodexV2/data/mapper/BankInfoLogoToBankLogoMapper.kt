/*
 * Declares a CoreMapper contract from a nullable BankInfoLogoDto to a BankLogo domain entity.
 */
package ru.telvoro.valnodexV2.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.valnodexV2.data.network.dto.BankInfoLogoDto
import ru.telvoro.valnodexV2.domain.entity.BankLogo

interface BankInfoLogoToBankLogoMapper : CoreMapper<BankInfoLogoDto?, BankLogo>
