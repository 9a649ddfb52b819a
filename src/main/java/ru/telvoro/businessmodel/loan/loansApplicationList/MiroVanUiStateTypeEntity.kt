package ru.telvoro.businessmodel.loan.loansApplicationList

import kotlinx.serialization.Serializable

/**
 * The state of a loan application as the loan request widget shows it.
 */
@Serializable
enum class MiroVanUiStateTypeEntity {
    PROCESSING,
    SIGNING,
    CANCELLED,
    EXPIRED,
    ERROR,
    UNKNOWN,
    NEED_CONFIRM_INCOME,
    REPEATED_NDFL_REQUEST,
    DECLINED,
    DECLINE_FOR_RESTRICTIONS,
    NEED_CHOOSE_REFINANCE_LOANS,
    DECLINE_PARTNERS,
    DECLINE_BY_SELF_RESTRICTION_BKI,
    COOLING_PERIOD,
    ISSUING
}
