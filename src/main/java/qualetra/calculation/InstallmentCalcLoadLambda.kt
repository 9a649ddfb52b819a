/*
 * Loads the installment calculator screen and decides which state it shows. It checks the preset
 * parameters, loads the source card and resolves the profile. It then asks the owner for available
 * options. A message from that check leads to an error state, while a message-free result builds
 * the calculation model from the options and the debit cards. Each failure path calls
 * showLoadError or sets a specific view state and stops without building the model.
 */
package qualetra.calculation

import app.torratix.QualeTraStrings
import ru.telvoro.qualetra.domain.entity.MessageType
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.domain.entity.isConsistent
import ru.telvoro.qualetra.domain.entity.isDefault
import ru.telvoro.qualetra.domain.exception.InconsistentPresetParamsException
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
import ru.telvoro.qualetra.presentation.model.calculation.OptionsDetailsCardModel
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent

internal class InstallmentCalcLoadLambda(private val owner: QualeTraCalcViewModel) {
    @Suppress("UNUSED", )
    suspend operator fun invoke() {
        val cellMapper = owner.cardCellMapper
        val configActions = owner.configActions

        // A preset is optional; only a non-null preset that fails isConsistent aborts the load
        // with an exception.
        owner.presetCalculationParam?.also {
            if (!it.isConsistent()) {
                throw InconsistentPresetParamsException()
            }
        }

        // Runs before the profile lookup because its fallback reads sourceCreditCard.
        owner.loadSourceCard()
        // A default profile is replaced by installmentProfile if that is a ProfileEntity,
        // otherwise by one loaded for the source card account's cba; a non-default profile is kept
        // as is.
        val profileEntity: ProfileEntity? = if (owner.profileEntity.isDefault()) {
            owner.installmentProfile as? ProfileEntity ?: owner.interactor.loadCardInfo(owner.sourceCreditCard.account.cba)
        } else owner.profileEntity
        if (profileEntity == null) {
            owner.showLoadError()
            return
        }
        owner.profileEntity = profileEntity

        val optionsWrapper = owner.checkAvailableFunds()
        // The options list is used only when no message came back; any message leads to one of the
        // error branches below.
        optionsWrapper.optionsMessage?.also { message ->
            when (message.type) {
                // Not enough own funds: both limits must be present, otherwise a generic load
                // error is shown instead.
                MessageType.OWN_FUNDS_ERROR_TYPE.typeName -> {
                    message.value?.let {
                        val minLimit = it.minLimit
                        val availableAmount = it.availableAmount
                        if (minLimit == null || availableAmount == null) {
                            owner.showLoadError()
                        } else {
                            // The explanation text has a cash wording when installments are
                            // allowed by config.
                            val availableFundsText = if (configActions.isInstallmentAllowed())
                                owner.resources.getString(QualeTraStrings.qualetra_if_you_pay_off_the_debt_cash)
                            else
                                owner.resources.getString(QualeTraStrings.qualetra_if_you_pay_off_the_debt)
                            owner.updateState(
                                QualeTraCalcViewState.NotEnoughMoney(
                                    availableFundsText, minLimit.toDouble(), availableAmount.toDouble()
                                )
                            )
                        }
                    } ?: owner.showLoadError()
                }
                // No credit limit: only a text is shown, again with the cash wording when
                // installments are allowed.
                MessageType.MIN_LIMIT_ERROR_TYPE.typeName -> {
                    val noCreditText = if (configActions.isInstallmentAllowed())
                        owner.resources.getString(QualeTraStrings.qualetra_only_your_money_cash)
                    else
                        owner.resources.getString(QualeTraStrings.qualetra_only_your_money)
                    owner.updateState(QualeTraCalcViewState.NoCreditLimit(noCreditText))
                }
                else -> owner.showLoadError()
            }
        } ?: run {
            val options = optionsWrapper.installmentOptions
            if (options.isEmpty()) {
                owner.showLoadError()
                return
            }

            // Sorting by term makes the default the longest term, e.g. terms 6, 3, 12 become 3, 6,
            // 12 and 12 is chosen.
            val sortedOptions = options.sortedBy { it.term }
            val defaultOption = sortedOptions.last()

            val ruCards = owner.debitRuCards.map { cellMapper.map(it) }
            // Without any debit card there is no target to transfer to, so a separate state is set
            // and the model is not built.
            if (ruCards.isEmpty()) {
                owner.updateState(CalcStateUpdate(owner, 0))
                return
            }

            // The maximum amount is prefilled only for the "prefill" variant
            val presetAmount = configActions.getPresetRange().second.takeIf { it == "prefill" }?.let {
                defaultOption.maxAmount
            }

            // A preset amount wins over the prefill value. Min and max always come from the
            // default option.
            val amountInputModel = owner.buildAmountInputModel(
                owner.presetCalculationParam?.amount ?: presetAmount, defaultOption.minAmount, defaultOption.maxAmount, owner.calcModel.optionsDetailsModel.paymentFee, false)

            val sourceCardModel = cellMapper.map(owner.sourceCreditCard)
            // Uses the card whose cardIdV2 matches the preset's debitIcdbCardId. With no preset,
            // no id or no match, it falls back to the first card.
            val defaultToCardModel = owner.presetCalculationParam?.let { presetParam ->
                ruCards.firstOrNull { it.cardIdV2 == presetParam.debitIcdbCardId?.toLong() }
                    ?: ruCards[0]
            } ?: ruCards[0]
            owner.updateCalcModel(defaultOption, sortedOptions, sourceCardModel,
                defaultToCardModel, ruCards, amountInputModel, detailsCard = OptionsDetailsCardModel(), benefits = owner.loadBenefits())
            // Announces a prefilled amount as if typed, so later handlers react to it.
            amountInputModel.value?.let {
                owner.sendEvent(QualeTraCalcEvent.OnTransferMoneyAmountChanged(it.toString()))
            }

            owner.amplitudeAnalyticsEventHandler.trackInstallmentSelected(
                debitIcdbCardId = owner.presetCalculationParam?.debitIcdbCardId,
                source = owner.analyticsSource
            )
        }

    }
}
