/*
 * Builds a suspend block that, when run, stores fetched repeat data or null in result.element,
 * where the caller reads it after the block finishes. Data is fetched only for Repeat initial
 * params with a non-empty requestId. Widget and template-list repeats read template data, and
 * history repeats read history repeat data.
 */
package amount

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity

/**
 * Loads the repeat data for the presenter's initial params into [result].
 */
internal fun loadInitialParams(
    amountPresenter: A2DAmountViewModel,
    result: Ref.ObjectRef<Any?>
): suspend CoroutineScope.() -> Unit = {
    val interactor = amountPresenter.interactor
    val initialParams = amountPresenter.initialParams
    result.element =
        if (initialParams is InitialParamsEntity.Repeat && initialParams.requestId.isNotEmpty()) {
            val repository = interactor.a2DRepository.dataSource
            when (initialParams) {
                is InitialParamsEntity.Repeat.FromWidget,
                is InitialParamsEntity.Repeat.FromTemplateList -> {
                    repository.getTemplateData(initialParams.requestId)
                }
                is InitialParamsEntity.Repeat.TransactionsHistoryRepeat -> {
                    repository.getHistoryRepeatData(initialParams.requestId)
                }
            }
        } else null
}
