/*
 * View state wrapping one non-null company info entity, with no loading or empty variant.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity

data class AppraiserCompanyInfoState(val companyInfo: AppraiserCompanyInfoEntity): CoreViewState
