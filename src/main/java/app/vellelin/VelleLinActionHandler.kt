/*
 * Carries out VelleLinDetailsPresenter's reactions to completions and clicks, reading and writing
 * the presenter's fields directly. As an Action, run() is the completion step of Rx Completables:
 * id 0 only goes back, and any other id also refreshes banners. As a Consumer, accept() dispatches
 * ids 2 to 7 and a default case. These send analytics events, decline a proposition or open an
 * application, watch router results, and read or set the isFirstLoad and isCalculated flags that
 * gate later events.
 */
package app.vellelin

import extensions.orZero
import errors.handleErrors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import numbers.orZero
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.tellarex.AmplitudeActions
import ru.telvoro.tellarex.domain.entity.VelleLinAttributes

// Completion actions and click handlers of VelleLinDetailsPresenter, selected by actionId.
public class VelleLinActionHandler(
    private val presenter: VelleLinDetailsPresenter,
    private val actionId: Int
) : Action, Consumer<Any?> {

    override fun run() {
        when (actionId) {
            0 -> presenter.router.goBack()
            else -> {
                // launch returns at once, so goBack below runs without waiting for refreshBanners
                // to finish.
                presenter.scope.launch {
                    presenter.transactionBannersActions.refreshBanners()
                }
                presenter.router.goBack()
            }
        }
    }

    override fun accept(obj: Any?) {
        when (actionId) {
            // Id 2 branches on the proposition type; types other than 0, 1 and 2 do nothing.
            2 -> when (presenter.propositionEntity.propositionType) {
                0 -> {
                    val entity = presenter.propositionEntity
                    // Only a proposition that is not yet ACCEPTED is declined; an accepted one
                    // gets no call and the screen stays open.
                    if (entity.stateId != PropositionState.ACCEPTED) {
                        // Errors go through handleErrors with a handler that returns false; on
                        // completion the Action with id 0 navigates back.
                        val completable = presenter.interactor.declineProposition(presenter.propositionEntity.id)
                            .observeOn(AndroidSchedulers.mainThread())
                            .handleErrors { false }
                        presenter.addDisposable(completable.subscribe(VelleLinActionHandler(presenter, 0)))
                    }
                }
                1 -> presenter.router.goBack()
                2 -> {
                    val amplitudeActions = presenter.amplitudeActions
                    // Keys added below replace any keys of the same name from amplitudeParams,
                    // because Map plus keeps the right-hand value.
                    val p2 = emptyMap<String, Any?>() + presenter.amplitudeParams
                    val p3 = p2 + ("action_initiator" to "user")
                    val p4 = p3 + ("action_type" to "click")
                    val p5 = p4 + ("action_element" to listOf(AmplitudeActions.toFeatureJson("next", "button")))
                    val p6 = p5 + ("action_element_change" to presenter.buildCalculationParams())
                    amplitudeActions.sendEvent("PL_Open_New_Product_Details", p6)
                    // Collects getGeneratedFiles in a new main-dispatcher scope and discards every
                    // emitted value.
                    CoroutineScope(Dispatchers.Main).launch {
                        presenter.teldeDexActions.getGeneratedFiles().collect { }
                    }
                    val propositionActions = presenter.propositionActions
                    val entity = presenter.propositionEntity
                    // first() throws on an empty list, so calculationInfo, when present, must hold
                    // at least one range; when it is null, both fallbacks below are zero.
                    val range = presenter.propositionEntity.loanProduct.calculationInfo?.first()
                    val maxAmount = range?.maxAmount?.toBigDecimal().orZero()
                    val term = range?.maxTerm.orZero()
                    val optionPacks = presenter.model.optionPackSwitcherModel?.optionPacksModel
                    // Option packs go into the application only when protection is enabled.
                    val optionsPack = if (presenter.protectionEnabled) optionPacks else null
                    // Unset user choices fall back to the first range: with creditSum null and
                    // maxAmount 300000, the application gets 300000; creditTerm falls back to
                    // maxTerm in the same way.
                    val creditSum = presenter.creditSum ?: maxAmount
                    val totalSum = presenter.totalSum
                    val fullSum = presenter.creditFullSum
                    val creditTerm = presenter.creditTerm ?: term
                    val monthlyPaySum = presenter.monthlyPaySum
                    val creditRate = presenter.creditRate
                    val attributes = VelleLinAttributes(
                        creditSum, totalSum, fullSum, creditTerm,
                        monthlyPaySum, creditRate, maxAmount, optionsPack
                    )
                    propositionActions.openApplication(entity, attributes, presenter.entryPoint)
                }
            }
            3 -> {
                val callback = VelleLinCallback(presenter, 0)
                // Every result the router emits runs callback 0, which logs a click and accepts
                // the proposition.
                val subscription = presenter.router.observeResults().subscribe { callback(it) }
                presenter.addDisposable(subscription)
            }
            4 -> presenter.router.dismissAll()
            5 -> {
                val amplitudeActions = presenter.amplitudeActions
                // The back-click event is sent only while isFirstLoad is true; callback 0 sets it
                // to false.
                if (presenter.isFirstLoad) {
                    val pl = emptyMap<String, Any?>() + presenter.amplitudeParams
                    val pl1 = pl + ("action_initiator" to "user")
                    val pl2 = pl1 + ("action_type" to "click")
                    val pl3 = pl2 + ("action_element" to listOf(AmplitudeActions.toFeatureJson("back", "button")))
                    val pl4 = pl3 + ("action_element_change" to presenter.buildCalculationParams())
                    amplitudeActions.sendEvent("PL_Open_New_Product_Details", pl4)
                }
            }
            // The close-click event is logged on every click, unlike the back event.
            6 -> {
                val amplitudeActions = presenter.amplitudeActions
                val p2 = emptyMap<String, Any?>() + presenter.amplitudeParams
                val p3 = p2 + ("action_initiator" to "user")
                val p4 = p3 + ("action_type" to "click")
                val p5 = p4 + ("action_element" to listOf(AmplitudeActions.toFeatureJson("close", "button")))
                val p6 = p5 + ("action_element_change" to presenter.buildCalculationParams())
                amplitudeActions.sendEvent("PL_Open_New_Product_Details", p6)
            }
            // Arms the open event; the default branch sends it once and then disarms it.
            7 -> presenter.isCalculated = true
            else -> if (presenter.isCalculated) {
                presenter.trackOpenEvent(presenter.propositionEntity, presenter.entryPoint)
                presenter.isCalculated = false
            }
        }
    }
}
