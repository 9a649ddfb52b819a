/*
 * Drives the loan-offer details screen, with onAttach wiring each view stream to presenter state,
 * navigation or analytics. The onViewReady stream supplies the proposition entity, which is mapped
 * to a display model and loan limits, and its first emission also sends an open event. Streams for
 * protection, sum and full sum keep the credit fields current, and click streams read those fields
 * to navigate or report. All of this is shared mutable state, so anything sent later reflects
 * whatever values the view pushed last.
 */
package app.vellelin

import app.util.k0_2
import app.dispatch9.CoroutinesDispatcherProvider
import zenmetra.presenter.BasePresenter2
import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.client.calculateAge
import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.tellarex.AmplitudeActions
import ru.telvoro.tellarex.CarouselBannersActions
import ru.telvoro.tellarex.PriviNiaActions
import ru.telvoro.tellarex.TeldeDexActions
import ru.telvoro.tellarex.PropositionActions
import ru.telvoro.tellarex.TransactionBannersActions
import ru.telvoro.tellarex.domain.interactor.TellaRexInteractor
import ru.telvoro.tellarex.presentation.model.VelleLinModel
import ru.telvoro.tellarex.presentation.navigation.Router
import ru.telvoro.tellarex.presentation.view.VelleLinDetailsNewCalcView
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView
import java.math.BigDecimal

class VelleLinDetailsPresenter(
    private val modelMapperLoan: CoreMapper,
    internal val router: Router,
    internal val interactor: TellaRexInteractor,
    internal val teldeDexActions: TeldeDexActions,
    internal val propositionActions: PropositionActions,
    internal val amplitudeActions: AmplitudeActions,
    private val carouselBannersActions: CarouselBannersActions,
    private val clientManager: ClientManager,
    internal val transactionBannersActions: TransactionBannersActions,
    private val priviNiaActions: PriviNiaActions,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BasePresenter2() {

    /**
     * Latest entity from onViewReady; it is null until the first emission, so click handlers that
     * read it pass nulls or do nothing before then.
     */
    internal var propositionEntity: VelleLinDetailsEntity? = null
    private var propositionModel: VelleLinModel? = null

    internal var creditSum: BigDecimal? = null
    internal var creditTerm: Int? = null
    internal var monthlyPaySum: Double? = null
    internal var creditRate: Double? = null
    internal var creditFullSum: Long? = null
    internal var totalSum: Long? = null

    /**
     * Filled only by trackOpenEvent; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var amplitudeParams: Map<String, Any?>
    /**
     * Loan limits mapped from the entity; trackOpenEvent falls back to their maximum sum and term
     * when the user has not entered them.
     */
    private var limitsModel: UiLoanCalculationView.LimitsModel? = null
    internal var isCalculated = false
    /**
     * Makes the open event fire once per presenter, even if onViewReady emits again.
     */
    internal var isFirstLoad = true
    internal var entryPoint: String? = null

    /**
     * Starts true, matching the protection checkbox reported as checked on open; protectionToggles
     * updates it later.
     */
    internal var protectionEnabled = true

    internal val scope = k0_2.f(
        dispatcherProvider.mainDispatcher
    )

    override fun onAttach(view: CorePresenterView) {
        (view as VelleLinDetailsNewCalcView).run {
            addDisposable(onViewReady().subscribe { velleLinEntity ->
                propositionEntity = velleLinEntity
                val model = modelMapperLoan.map(velleLinEntity, VelleLinModel::class.java)
                propositionModel = model
                display(model)
                closeable = teldeDexActions.isCloseButtonVisible(velleLinEntity.loanProduct.getId())
                // Limits are mapped before trackOpenEvent runs below, so the fallback values it
                // reports come from this entity and not from an earlier one.
                limitsModel = modelMapperLoan.map(
                    velleLinEntity.loanProduct.limits,
                    UiLoanCalculationView.LimitsModel::class.java
                )

                //если это первая загрузка, отправляем аналитику.
                if (isFirstLoad) {
                    isFirstLoad = false
                    trackOpenEvent(velleLinEntity, velleLinEntity.entryPoint)
                }
            })
            addDisposable(protectionToggles().subscribe { protectionEnabled = it })
            addDisposable(creditSumInput().subscribe { creditSum = it })
            addDisposable(onCalculationClicks().subscribe { priviNiaActions.onCalculateClicked(it) })
            // onFullSumChanged may return null, in which case no subscription is made and
            // creditFullSum keeps its last value.
            onFullSumChanged()?.subscribe { creditFullSum = it }?.let {
                addDisposable(it)
            }

            addDisposable(onEditSumClicks().subscribe {
                // The sum is truncated to whole units by toLong, so 150000.75 is passed as 150000.
                router.navigateToLoanWish(
                    creditSum?.toLong(),
                    creditTerm,
                    null,
                    propositionEntity?.lpc,
                    propositionEntity?.requestId,
                    propositionEntity?.entryPoint,
                    propositionEntity?.products
                )
            })
            addDisposable(onRateClicks().subscribe {
                amplitudeActions.sendEvent("PL_Read_Info_Rate")
                router.openRateScreen(creditRate)
            })
            addDisposable(onContinueClicks().subscribe {
                // Clicks that arrive before the entity are ignored instead of opening documents
                // with missing ids.
                propositionEntity?.let {
                    router.openLoanDocuments(
                        it.loanProduct.getId(),
                        it.scoringId,
                        it.contractId,
                        it.loanProduct.title
                    )
                }

            })
            addDisposable(onBackClicks().subscribe {
                amplitudeActions.sendEvent("PL_Plastic_Straight_Back")
                router.close()
            })
        }
    }

    /**
     * Reports the current field values as seven entries in a fixed order. Unlike trackOpenEvent,
     * it uses the real protection toggle and applies no limit fallbacks, so unset fields are
     * passed as null.
     */
    fun buildCalculationParams(): List<String?> {
        return listOf(
            amplitudeActions.toFeatureJson(protectionEnabled.toString(), "checkbox_protection"),
            amplitudeActions.toFeatureJson(creditSum, "field_credit_sum"),
            amplitudeActions.toFeatureJson(creditTerm, "field_credit_term"),
            amplitudeActions.toFeatureJson(creditFullSum, "field_credit_full_sum"),
            amplitudeActions.toFeatureJson(creditRate, "field_credit_rate"),
            amplitudeActions.toFeatureJson(calculateProtectionSum(), "field_protection_sum"),
            amplitudeActions.toFeatureJson(monthlyPaySum, "field_credit_month_pay_sum")
        )
    }

    // Difference between the full credit sum and the requested sum, if both are known.
    private fun calculateProtectionSum(): Long? {
        val fullSum = creditFullSum
        val sum = creditSum?.toLong()
        // For example, a full sum of 120000 and a requested sum of 100000 give 20000; if either
        // value is missing, the result is null, not zero.
        return if (fullSum != null && sum != null) fullSum - sum else null
    }

    internal fun trackOpenEvent(entity: VelleLinDetailsEntity, entryPoint: String?) {
        amplitudeActions.flushEvents()
        this.entryPoint = entryPoint
        // Static labels and client details for this event, kept in the field after the call.
        amplitudeParams = mapOf(
            "pl_type" to "preApp",
            "lpc" to entity.lpc,
            "gpc" to entity.gpc,
            "entry_point" to entryPoint,
            "program_bank" to "standart",
            "user_category_id" to clientManager.categoryId,
            "client_gender" to clientManager.client.gender,
            "client_age" to clientManager.client.calculateAge(),
            "ab_test_esia_income_confirmation" to "group_2"
        )

        val params = buildList {

            // Protection is always reported as checked on open, whatever protectionEnabled holds.
            add(amplitudeActions.toFeatureJson(true, "checkbox_protection"))
            // If no sum has been entered, as on first load, the limit's maximum amount is reported
            // instead, or null if limits are missing too.
            add(
                amplitudeActions.toFeatureJson(
                    creditSum ?: limitsModel?.maxAmount, "field_credit_sum"
                )
            )
            add(
                amplitudeActions.toFeatureJson(
                    creditTerm ?: limitsModel?.maxTerm,
                    "field_credit_term"
                )
            )
            add(amplitudeActions.toFeatureJson(creditFullSum, "field_credit_full_sum"))
            // The rate comes from the first calculation-info entry, not from creditRate, and is
            // null if that list is null or empty.
            add(
                amplitudeActions.toFeatureJson(
                    entity.loanProduct.calculationInfo?.firstOrNull()?.baseRate,
                    "field_credit_rate"
                )
            )
            add(
                amplitudeActions.toFeatureJson(
                    calculateProtectionSum(),
                    "field_protection_sum"
                )
            )
            add(
                amplitudeActions.toFeatureJson(
                    monthlyPaySum,
                    "field_credit_month_pay_sum"
                )
            )
        }.toList()

        // Maps are merged left to right, so the action keys added last replace any key of the same
        // name from amplitudeParams.
        val msg = emptyMap<String, Any?>() + amplitudeParams + mapOf(
            "action_initiator" to "auto",
            "action_type" to "view",
            "action_element_change" to params
        )

        amplitudeActions.sendEvent("PL_Open_New_Product_Details", msg)
    }
}
