/*
 * Declares a CoreMapper that turns one rate-summary DTO into a list of scope-rate entities, so one
 * response can yield many entities.
 */
package ru.telvoro.exchangerateV2.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.exchangerateV2.data.network.dto.AccountRatesSummaryDto
import ru.telvoro.exchangerateV2.domain.entity.ScopeRatesEntity

interface ExchangeRateDtoEntityMapper : CoreMapper<AccountRatesSummaryDto, List<ScopeRatesEntity>>
