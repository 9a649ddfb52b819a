package bravitro.ui2

import app.emit.model.ProductFlowHolder
import app.flows2.WhoCallsSdkFacade
import ru.telvoro.quasatia.presentation.model.QuasaTiaEvent

/**
 * Функция, обрабатывающая события из collection
 *
 * @param productFlowHolder состояние списка счетов списания
 * @param onEvent обработчик событий экрана
 */
class CollectFlowLambda(
    private val productFlowHolder: ProductFlowHolder,
    private val onEvent: (QuasaTiaEvent) -> Unit
) {

    suspend operator fun invoke() {
        // collect suspends for as long as the flow runs. Each selected index is handed to
        // SrcAccountScrollCollector, which was built with onEvent.
        WhoCallsSdkFacade.wrapInFlow { productFlowHolder.selectedIndex }
            .collect(SrcAccountScrollCollector(onEvent))
    }
}
