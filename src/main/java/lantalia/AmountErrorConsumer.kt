/*
 * Maps errors on the amount screen to state changes by kind. Kinds 0, 3 and any others replace the
 * screen state with an error state, while kinds 1 and 2 update the amount model and push the data
 * state.
 */
package lantalia

import accountsettings.ErrorStateUpdater
import app.carddetails6.SwitchingLambda
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountState

class AmountErrorConsumer(val screen: AboutAmountViewModel, val kind: Int) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (kind) {
            0 -> screen.updateState(AboutAmountState.ErrorState)
            1 -> {
                // Kind 1 stores the error itself in the model.
                screen.stateHolder.updateAboutAmount(ErrorStateUpdater(error, 16))
                screen.pushDataState()
            }
            2 -> {
                screen.stateHolder.updateAboutAmount(SwitchingLambda(7))
                screen.pushDataState()
            }
            3 -> screen.updateState(AboutAmountState.ErrorRepeatInfoState)
            else -> screen.updateState(AboutAmountState.ErrorTemplateInfoState)
        }
    }
}
