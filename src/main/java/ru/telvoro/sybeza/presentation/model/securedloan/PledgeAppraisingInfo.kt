/*
 * Pairs a pledge location string with appraiser company details that may be null.
 */
package ru.telvoro.sybeza.presentation.model.securedloan

import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity

data class PledgeAppraisingInfo(
    val pledgeLocation: String,
    val appraiserCompany: AppraiserCompanyInfoEntity?
)
