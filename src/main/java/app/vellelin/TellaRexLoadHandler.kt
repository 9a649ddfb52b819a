/*
 * Fills the proposition details view from a loaded entity and keeps the presenter's loan state in
 * step with it. TellaRexLoadHandler stores the entity on the presenter, tracks the opening, wires
 * link clicks and sets the action, link and decline buttons. For a type 2 proposition that is not
 * accepted and has preapproved loan data, it also shows a loan calculator and the rate and runs a
 * first recalculation. Calculator changes reach DetailCalculationLoaderHandler, which enables the
 * button and recalculates. VelleLinInfoHandler writes calculation results into presenter fields
 * and the view. Every Rx subscription is handed to presenter.addDisposable.
 */
package app.vellelin

import app.limits.switchmap.CallbackAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import pelrara.UiLoanLimitsModel
import pelrara.UiOpenLoanParamsChangeActionModel
import propositioncontent.TellaRexContent
import tellarex.R
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.tellarex.data.network.dto.VelleLinInfoDto
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.entity.hasInformationalPropositionType
import ru.telvoro.tellarex.presentation.view.CommonPropositionDetailsView
import rxextensions.liftWithErrorHandler
import java.math.BigDecimal
import java.math.BigInteger

internal class TellaRexLoadHandler(
    private val view: CommonPropositionDetailsView,
    private val presenter: TellaRexPresenter
) : (TellaRexEntity) -> Unit {
    override fun invoke(entity: TellaRexEntity) {
        // Only NEW propositions are reloaded by id; the result goes to PropositionEntityCallback,
        // and the error handler reports every error as not handled.
        if (entity.stateId == PropositionState.NEW) {
            val disposable = presenter.interactor.loadPropositionById(entity.id)
                .observeOn(AndroidSchedulers.mainThread())
                .liftWithErrorHandler { false }
                .subscribe(PropositionEntityCallback(entity, 0))
            presenter.addDisposable(disposable)
        }

        // Set before everything below, which reads the entity back through the presenter rather
        // than through the parameter.
        presenter.propositionEntity = entity

        val resManager = presenter.resourceManager
        presenter.analytics.trackPropositionOpened(entity, presenter.screenName)
        val model = presenter.modelMapper.map(entity)
        // The link-click subscription exists only when the mapped model has a non-empty link.
        if (!model.link.isNullOrEmpty()) {
            view.linkClicks().subscribe {
                presenter.analytics.trackLinkClick(model, presenter.screenName)
                presenter.openProposition(model)
            }.let { presenter.addDisposable(it) }
        }
        if (presenter.propositionEntity.propositionType == 2) {
            // Кредитный калькулятор для предодобренного лимита
            if (presenter.propositionEntity.stateId != PropositionState.ACCEPTED) {
                val additionalData = presenter.propositionEntity.preapprovedLoan
                if (additionalData != null) {
                    // Each requireNotNull throws IllegalArgumentException if the preapproved loan
                    // lacks that bound, which stops the rest of invoke.
                    val amount = requireNotNull(additionalData.maxAmount)
                    val amountMin = requireNotNull(additionalData.minAmount)
                    // Changes from the calculator go through CallbackAdapter to
                    // DetailCalculationLoaderHandler.
                    view.showLoanCalculator(
                        UiLoanLimitsModel(
                            requireNotNull(additionalData.maxTerm).toInt(),
                            requireNotNull(additionalData.minTerm).toInt(),
                            amount,
                            amountMin
                        )
                    ).subscribe(CallbackAdapter(DetailCalculationLoaderHandler(view, presenter), 10))
                        .let { presenter.addDisposable(it) }

                    val loanRate = additionalData.loanRate
                    if (loanRate != null) {
                        presenter.maxRate = loanRate.toDouble()
                        // Нулевая ставка выводится как "0", иначе без незначащих нулей
                        val rate = if (loanRate.signum() == 0) {
                            // A scale-0 zero prints as "0". For other rates, 12.50 becomes 12.5,
                            // and 10.00 strips to 1E+1, which toPlainString still prints as "10".
                            BigDecimal(BigInteger.ZERO, 0)
                        } else {
                            loanRate.stripTrailingZeros()
                        }
                        view.setRateText(
                            resManager.getFormattedString(
                                R.string.tellarex_rate_template,
                                rate.toPlainString()
                            )
                        )
                        view.showRate()
                    }
                    // The first calculation uses the maximum amount and the maximum term.
                    presenter.recalculate(
                        view,
                        requireNotNull(additionalData.maxAmount),
                        requireNotNull(additionalData.maxTerm).toInt()
                    )
                    view.setFinancialProgramInfo(resManager.getString(R.string.tellarex_financial_program_info))
                }
            }
        }
        if (presenter.propositionEntity.stateId != PropositionState.ACCEPTED) {
            if (presenter.propositionEntity.propositionType == 2) {
                // The action button is disabled before the type 2 proposition is loaded; the
                // result is passed to TellaRexCallback.
                presenter.view?.setActionButtonEnabled(false)
                presenter.interactor.loadProposition()
                    .observeOn(AndroidSchedulers.mainThread())
                    .liftWithErrorHandler { false }
                    .subscribe(TellaRexCallback(presenter, 3))
                    .let { presenter.addDisposable(it) }
            }
        }
        val activated = isActivated(presenter.propositionEntity)

        // The button shows only for propositions that are not accepted and are activated.
        view.setActionButtonVisible(presenter.propositionEntity.stateId != PropositionState.ACCEPTED && activated)
        if (!activated) {
            val proposition = presenter.propositionEntity
            // An inactive proposition of one of these product types that is not accepted gets a
            // link button, but only when its link is non-empty.
            if (proposition.productType in listOf(
                    "OTHER",
                    "OTHER_WO_DATE",
                    "SUBSCRIPTION",
                    "INSURANCE",
                    "INVESTMENT"
                ) && proposition.stateId != PropositionState.ACCEPTED
            ) {
                proposition.link?.let {
                    if (it.isNotEmpty()) {
                        presenter.view?.showLinkButton()
                    }
                }
            }
        }
        // For example, type 1 with redirect 28 uses the insurance configuration text, type 1 with
        // any other redirect uses continue, and types 2 and up use apply.
        val mainButtonTextResource = when (presenter.propositionEntity.propositionType) {
            0 -> R.string.tellarex_accept
            1 -> {
                if (presenter.propositionEntity.redirect == 28) {
                    R.string.tellarex_open_insurance_configuration
                } else {
                    R.string.tellarex_continue
                }
            }
            else -> R.string.tellarex_apply
        }
        view.setActionButtonText(resManager.getString(mainButtonTextResource))
        // Decline is hidden for informational types, and for any other type it shows only in the
        // NEW or READ state.
        val declineVisible = !presenter.propositionEntity.hasInformationalPropositionType() &&
            (presenter.propositionEntity.stateId == PropositionState.NEW ||
                presenter.propositionEntity.stateId == PropositionState.READ)
        presenter.view?.setDeclineButtonVisible(declineVisible)
        view.showContent(TellaRexContent(model))
    }

    // Информационное предложение без редиректа считается неактивным
    private fun isActivated(proposition: TellaRexEntity): Boolean {
        val activated = when {
            proposition.hasInformationalPropositionType() -> {
                val redirectLocation = proposition.redirect
                // For example, a redirect of null, 0 or -1 gives false, and 5 gives true.
                if (redirectLocation == null || redirectLocation <= 0) false else true
            }
            else -> true
        }
        return activated
    }
}

// Обработчик изменения параметров кредита
internal class DetailCalculationLoaderHandler(
    private val view: CommonPropositionDetailsView,
    private val presenter: TellaRexPresenter
) : (UiOpenLoanParamsChangeActionModel) -> Unit {
    override fun invoke(model: UiOpenLoanParamsChangeActionModel) {
        // The enabled flag reads presenter.recalculated before recalculate runs below, so it
        // reflects the state left by earlier calculations.
        val disableBtn = (model.isValid) && (presenter.recalculated)
        view.setActionButtonEnabled(disableBtn)
        if (model.isValid) {
            presenter.recalculate(view, model.sum, model.term)
        }
    }
}

// Обработчик загрузки данных расчета
internal class VelleLinInfoHandler(
    private val view: CommonPropositionDetailsView,
    private val presenter: TellaRexPresenter
) : (VelleLinInfoDto) -> Unit {
    override fun invoke(dto: VelleLinInfoDto) {
        presenter.monthlyPayment = dto.monthlyAmount.toDouble()
        // Both amounts are set to the same value; toLong drops any fraction, while setLoanAmount
        // receives the full double.
        presenter.amountWithInsurance = dto.amountWithInsurance.toLong()
        presenter.initialAmountWithInsurance = dto.amountWithInsurance.toLong()
        view.hideCalculationProgress()
        view.showCalculationResult()
        view.setMonthlyPayment(dto.monthlyAmount.toDouble())
        view.setLoanAmount(dto.amountWithInsurance.toDouble())
    }
}
