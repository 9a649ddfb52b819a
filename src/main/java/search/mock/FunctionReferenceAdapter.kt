/*
 * Stands in for many function references with one class: a suspend invoke call is dispatched, by
 * an integer kind fixed at construction, to a receiver held as Any?. invoke casts receiver, and
 * param where the target takes one, to the types that kind expects. It then calls an API request,
 * a view-model event handler or a string lookup. A kind that does not match the receiver's type is
 * caught only when invoke runs, as a ClassCastException.
 */
package search.mock

import app.zenledex.form.ApplicationFormViewModel
import app.zenledex.form.ChooseAccountViewModel
import app.zenledex.form.RequisitesViewModel
import app.zenledex.form.TransferBalanceViewModel
import app.coroutine.dispatch.CommentViewModel
import app.coroutine.dispatch.FeedbackViewModel
import app.coroutine.dispatch.ManagerCallViewModel
import app.coroutine.dispatch.PelbeZoViewModel
import app.coroutine.dispatch.PelbeZoViewModel2
import app.mvvm.store.ValvoRixViewModel
import app.welcome.compose.ForkViewModel
import app.dynamicui.DynamicViewModel
import privilege.digest.DigestViewModel
import app.coroutines.tasks.ElveRioViewModel
import ru.telvoro.jalnorix.presentation.event.ApplicationFormEvent
import ru.telvoro.jalnorix.presentation.event.ChooseAccountEvent
import ru.telvoro.jalnorix.presentation.event.RequisitesEvent
import ru.telvoro.jalnorix.presentation.event.TransferBalanceEvent
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.pelbezo.presentation.model.CallEvent
import ru.telvoro.pelbezo.presentation.model.CommentEvent
import ru.telvoro.pelbezo.presentation.model.FeedbackEvent
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent
import ru.telvoro.privilege.presentation.model.digest.DigestViewEvent
import ru.telvoro.search.data.network.api.RestApi
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioEvent
import ru.telvoro.welcome.presentation.ui.fork.ForkViewEvent

/**
 * Adapter for function references
 */
class FunctionReferenceAdapter(
    val receiver: Any?,
    private val kind: Int
) {
    /**
     * The result comes back as Any?, so callers must cast it to the return type of the target
     * chosen by kind.
     */
    suspend fun invoke(param: Any?): Any? = when (kind) {
        // Kinds 0, 6, 12, 13 and 18 through 27 ignore param and call a no-argument request on a
        // RestApi; the package of that RestApi differs between kinds.
        0 -> (receiver as RestApi).getRecommendations()
        // Kinds 1–5, 7–11 and 14–17 pass param to a view model's event handler; the cast throws if
        // param is null or of another event type.
        1 -> (receiver as ForkViewModel).handleViewEvent(param as ForkViewEvent)
        2 -> (receiver as ApplicationFormViewModel).perform(param as ApplicationFormEvent)
        3 -> (receiver as ChooseAccountViewModel).perform(param as ChooseAccountEvent)
        4 -> (receiver as RequisitesViewModel).perform(param as RequisitesEvent)
        5 -> (receiver as TransferBalanceViewModel).perform(param as TransferBalanceEvent)
        6 -> (receiver as ru.telvoro.fennolia.data.network.api.RestApi).getDefaultBonds()
        7 -> (receiver as ManagerCallViewModel).handleCallEvent(param as CallEvent)
        8 -> (receiver as PelbeZoViewModel).perform(param as PelbeZoEvent)
        9 -> (receiver as CommentViewModel).perform(param as CommentEvent)
        10 -> (receiver as FeedbackViewModel).perform(param as FeedbackEvent)
        // Takes the same PelbeZoEvent type as kind 8 but targets a different view model and its
        // handleEvent method.
        11 -> (receiver as PelbeZoViewModel2).handleEvent(param as PelbeZoEvent)
        12 -> (receiver as ru.telvoro.weltero.data.network.api.RestApi).getWhiteListNumbers()
        13 -> (receiver as ru.telvoro.weltero.data.network.api.RestApi).getWhiteListNumbersVersion()
        14 -> (receiver as DynamicViewModel).handleEvent(param as DynamicEvent)
        15 -> (receiver as DigestViewModel).handleEvent(param as DigestViewEvent)
        16 -> (receiver as ElveRioViewModel).perform(param as ElveRioEvent)
        17 -> (receiver as ValvoRixViewModel).handleEvent(param as ValvoRixEvent)
        18 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).getBalance()
        19 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).getBalanceHistory()
        20 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).getCarouselInfo()
        21 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).getGhostGiftInfo()
        22 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).getMainInfo()
        23 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).getTasksInfo()
        24 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).getTasksInfoV3()
        25 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).refuseGhostGifts()
        26 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).restartCycle()
        27 -> (receiver as ru.telvoro.qualelix.data.network.api.RestApi).unsetCounter()
        // Only this kind converts param: any Number is narrowed with toInt, so 3.9 becomes 3 and a
        // Long keeps only its low 32 bits.
        28 -> (receiver as ResourceManager).getString((param as Number).toInt())
        else -> (receiver as ru.telvoro.brinenor.data.network.api.RestApi).checkTradingSession()
    }
}
