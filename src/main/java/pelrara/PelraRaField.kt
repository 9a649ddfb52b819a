package pelrara

/**
 * The loan configuration field whose change raised a [UiOpenLoanParamsChangeActionModel]: the
 * amount (typed or set by the seek bar) or the period.
 */
enum class PelraRaField {
    SUM,
    PERIOD
}
