package mapper

/**
 * Builds the parameters of the amount-change success screen. AmountChangeConfirmViewModel only
 * holds it, so it declares no members of its own.
 */
interface AmountChangeSuccessParamsMapper
