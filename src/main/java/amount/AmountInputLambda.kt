package amount

/** Handlers for amount input flows of [A2DAmountViewModel]; [caseIndex] selects which one runs. */
class AmountInputLambda(
  private val viewModel: A2DAmountViewModel,
  private val caseIndex: Int
) : suspend (Any?) -> Unit {

  /**
   * Index 0 refreshes. Any other index discards the cached amountEntity.
   */
  override suspend fun invoke(value: Any?) {
    when (caseIndex) {
      0 -> viewModel.refresh()
      else -> viewModel.amountEntity = null
    }
  }
}
