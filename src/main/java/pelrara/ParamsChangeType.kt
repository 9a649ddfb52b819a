package pelrara

/**
 * What made the loan parameters change: the first fill, a recalculation after the user moved a
 * value, or the start of editing the term or the amount.
 */
enum class ParamsChangeType {
    INIT,
    RECALCULATE,
    START_TYPE_TERM,
    START_TYPE_AMOUNT,
}
