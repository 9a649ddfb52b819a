package amount

/**
 * Обработчик изменения суммы.
 * Отсылаем запрос на изменение лимита, только если сумма вышла за рамки текущего лимита.
 */
class LimitChangeLambda(val presenter: TemplatesPresenter) {

    suspend operator fun invoke(enteredSum: Double) {
        // The limit check below runs even when the amount fails validation.
        if (presenter.validateAmount(enteredSum)) {
            presenter.launchCommission(enteredSum)
        }
        presenter.limitsEntity?.let {
            val maxAmount = it.limit?.amount?.max
            val selfLimitId = it.selfLimitId
            if (maxAmount != null && selfLimitId != null) {
                // Strictly greater: with max 100000, entering 100000 sends no request, 100000.01
                // does.
                if (enteredSum > maxAmount) {
                    presenter.zaldeMexActions.updateLimit(selfLimitId, enteredSum, presenter::proceed)
                }
            }
        }
    }
}
