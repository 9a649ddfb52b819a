/*
 * Loads the PAM limits for the current channel, pushes them into the amount input, and then asks
 * the view model to load the commission. Steps run in this order: a state update, the loading
 * indicator and text reset, transfer confirmation, the limit lookup, the limit display, a second
 * state update, clearing the refresh job, and finally the commission load.
 */
package app.amount2

import app.bridge3.TorreTecMediator
import app.bridge3.ServiceLocator2
import app.limits.LimitPeriod
import app.successoperation.DispatchLambda
import app.successoperation.DispatchingFunction1
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity
import ru.telvoro.valnodexV2.TorreTecActions

class PamLimitLoadLambda(
    private val presenter: TransferViewModel
) {
    suspend operator fun invoke() {
        presenter.updateState(DispatchLambda(23))
        presenter.torreTecActions.getTransferSenderRecipientActions()
        ServiceLocator2.torreTec.showAmountInput().showLimitsLoading()
        presenter.torreTecActions.getTransferSenderRecipientActions().showText("", TorreTecActions.AmountInputActions.AmountInputStyle.DEFAULT)
        presenter.interactor.confirmTransfer()

        // Throws IllegalArgumentException when the interactor has no PAM entities.
        val pamEntities2 = presenter.interactor.getPamEntities2() ?: throw IllegalArgumentException("Required value was null.")

        // first throws NoSuchElementException if no entity's channel equals the interactor's
        // current channel.
        val pamEntity = pamEntities2.entities.first { it.channelEntity == presenter.interactor.getChannel() }

        presenter.torreTecActions.getTransferSenderRecipientActions()
        val limitEntity = pamEntity.limitEntity
        val minAmount = limitEntity.minAmount.toDouble()
        val maxAmount = limitEntity.maxAmount.toDouble()
        val selfLimitPeriodType = limitEntity.selfLimitPeriodType

        // A period name with no matching LimitPeriod entry maps to UNKNOWN, and a missing name
        // stays null. For example, a null selfLimitPeriodType gives a LimitEntity with no period.
        val limitPeriod = if (selfLimitPeriodType != null) {
            LimitPeriod.entries.firstOrNull { it.name == selfLimitPeriodType } ?: LimitPeriod.UNKNOWN
        } else {
            null
        }

        ServiceLocator2.torreTec.showAmountInput().updateLimits(LimitEntity(minAmount, maxAmount, limitPeriod))
        presenter.updateState(DispatchingFunction1(pamEntity, 13))
        presenter.refreshJob = null
        presenter.loadCommission()
    }
}
