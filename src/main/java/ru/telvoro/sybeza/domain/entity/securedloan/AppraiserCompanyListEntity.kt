/*
 * Wraps appraiser company records in one serializable object under the records key.
 */
package ru.telvoro.sybeza.domain.entity.securedloan

import kotlinx.serialization.Serializable

@Serializable
data class AppraiserCompanyListEntity(val records: List<AppraiserCompanyInfoEntity>)
