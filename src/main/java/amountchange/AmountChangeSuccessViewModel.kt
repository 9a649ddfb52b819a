/*
 * Shows the success screen for an accepted or denied amount change. Its initial state is built
 * once from the passed parameters by the mapper, and the only handled event, Done, goes back
 * through the router.
 */
package amountchange

import app.operations2.AmountChangeSuccessStateMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessEvent
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessInitialParams
import ru.telvoro.cytelix.presentation.navigation.Router

/**
 * ViewModel для экрана-заглушки успешного подтверждения/отклонения запроса на изменение суммы договора (соглашения).
 */
class AmountChangeSuccessViewModel(
    initialParams: AmountChangeSuccessInitialParams,
    mapper: AmountChangeSuccessStateMapper,
    private val router: Router
) : BaseViewModel(
    initialState = mapper.buildState(initialParams)
) {
    public override fun perform(event: CoreViewEvent) {
        // Any event that is not an AmountChangeSuccessEvent fails this cast with
        // ClassCastException.
        when (event as AmountChangeSuccessEvent) {
            AmountChangeSuccessEvent.DoneClickEvent -> router.navigateBack()
        }
    }
}
