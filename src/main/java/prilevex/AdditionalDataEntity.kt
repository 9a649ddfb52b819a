/*
 * Holds the ESIA consent, active KYC request and income-source flags together with a region list
 * that defaults to empty.
 */
package prilevex

import ru.telvoro.personinfo.domain.entity.RegionEntity

data class AdditionalDataEntity(
    val hasActiveEsiaConsent: Boolean,
    val hasActiveKycRequest: Boolean,
    val isIncomeSourceRequired: Boolean,
    val regions: List<RegionEntity> = emptyList(),
)
