/*
 * Turns any request failure on the confirm screen into a failed state on that view model, choosing
 * the wrapped exception by the kind it was created with.
 */
package amountchange

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.cytelix.domain.exception.AcceptRequestException
import ru.telvoro.cytelix.domain.exception.DenyRequestException
import ru.telvoro.cytelix.domain.exception.LoadDetailException
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmState

/**
 * Обработчик ошибок запросов экрана: [kind] 0 — загрузка деталей, 1 — подтверждение, иначе — отклонение.
 */
class RequestErrorConsumer(
    private val presenter: AmountChangeConfirmViewModel,
    private val kind: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        // The state carries only the exception chosen by kind, not e. Kind 0 gives
        // LoadDetailException, 1 gives AcceptRequestException with the request id, and any other
        // value gives DenyRequestException; these are the types the retry branch matches.
        when (kind) {
            0 -> presenter.updateState(StateUpdate(ResultHolder(Result.failure<AmountChangeConfirmState?>(SimpleLceException(null, LoadDetailException())))))
            1 -> presenter.updateState(StateUpdate(ResultHolder(Result.failure<AmountChangeConfirmState?>(SimpleLceException(null, AcceptRequestException(presenter.requestId))))))
            else -> presenter.updateState(StateUpdate(ResultHolder(Result.failure<AmountChangeConfirmState?>(SimpleLceException(null, DenyRequestException(presenter.requestId))))))
        }
    }
}
