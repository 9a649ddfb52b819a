package ru.telvoro.sybeza.domain.entity.rallevan

/**
 * The additional mortgage expenses the borrower answers yes or no to; each one fills its own
 * answer field.
 */
enum class AdditionalExpenseType {
    LC_COMMISSION,
    BOX_COMMISSION,
    ELECTRONIC_REG_COST,
    DIGITAL_SIGN_ISSUE,
}
