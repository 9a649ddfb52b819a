/*
 * Runs one of thirty unrelated coroutine bodies chosen by the integer given at construction, with
 * the other two constructor values and the receiver passed to invoke cast to whatever that body
 * needs. Most bodies run a short sequence of interactor, repository or API calls and then update a
 * view model's state, and they end with the shared Unit return. Indexes 15 and 22 to 25 return
 * their call's result instead. Index 9 builds a second instance with index 8 and runs it through
 * withContext on the view model's io dispatcher, so those two branches work as a pair.
 */
package app.coroutines9

import gartero.ui.util.ResultHolder
import app.ralbevia.presentation.SubscriptionViewModel
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.paging.l_2
import app.flow.a2_2
import app.flow.j0_2
import app.gartero.repo.GarteRoRepositoryImpl
import app.auth.state2.CodeWordViewState
import coil3.decode.ImageSource
import collectors.ViewModelFlowCollector
import com.google.android.play.core.appupdate.b
import combinelambdas.CombineTransformLambda
import comparators.ConditionOrderComparator
import calrenor.DetailsViewModel
import app.qr.mapping.BraviTroC2BViewModel
import animation.d_2
import actions.t_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import lambdas.ViewModelSuspendLambda
import loanrequest.impl.MiroVanRepositoryImpl
import app.telbetec.impl.LoungesRepositoryImpl
import transfer3.Me2MeTransferViewModel
import states.AutoUpdateContent
import states.UnsuccessfulUpdateContent
import app.coroutine4.AutoUpdateViewModel
import app.coroutine4.UnsuccessfulUpdateViewModel
import app.ui.dispatch3.c0_2
import ru.telvoro.ixvinor.domain.entity.SubscriptionNotificationEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsResultModel
import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsRequest
import ru.telvoro.sso.data.network.dto.RecoveryByEmailRequest
import ru.telvoro.sso.domain.entity.IntentRefreshEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.galrodex.presentation.model.BenefitsIconEnum
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewState
import ru.telvoro.bralelor.domain.entity.SettingsEntity
import app.view.helpers.n_2
import app.view.helpers.q_2
import securebankui.TordeFenHelpStatusHandler
import app.presenter.TordeFenHelpViewModel
import app.presenter.TordeFenHomeViewModel
import securebankui.TordeFenStateCombiner
import securebankui.TordeFenStatusHandler
import app.presenter.TordeFenViewModel
import app.presenter.TurnOffTordeFenViewModel
import app.sybeza.securedloan.PledgeLocationSearchViewModel
import app.sybeza.securedloan.RecommendedListViewModel
import statereducers.ListStateReducer
import app.stories.state.StoriesState
import storiespager.StoryState
import app.subscription.mapping3.CancelDetailsViewModel
import subscriptionresources.SubscriptionStrings
import app.bralelor.BraleLorInteractorImpl

/**
 * Runs one of several suspend actions chosen by [actionIndex]. Depending on the action the
 * receiver is a [CoroutineScope], an sso [RestApi] or a network response.
 */
class MultiActionSuspendLambda(
    private val actionIndex: Int,
    private val argument: Any?,
    private val savedState: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * The suppression covers the casts to a suspend function type and to
     * FiniteAnimationSpec<Float>, whose type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Nothing is checked at construction, so a value of the wrong type fails with
        // ClassCastException only when invoke reaches its cast. Any index outside 0 to 28,
        // negative ones included, falls to the cancel details branch.
        when (actionIndex) {
            0 -> {
                // Here savedState holds the view model and argument holds the query text, the
                // reverse of the branches that take the view model from argument.
                val viewModel = savedState as SearchAddressSuggestionsViewModel
                viewModel.addressInteractor.searchAddressSuggestions(
                    SearchAddressSuggestionsResultModel(
                        argument as String,
                        viewModel.argumentModel.tag,
                    )
                )
                // Navigation waits until the search call returns, so an exception from that call
                // leaves the screen open.
                viewModel.router.navigateBack(null)
            }

            1 -> {
                (savedState as SearchSuggestionsViewModel).searchPending.emit(argument as String)
            }

            2 -> {
                // The mapped content is wrapped together with a false flag, so the state is
                // replaced as a whole, not merged.
                val viewModel = argument as AutoUpdateViewModel
                val mapper = viewModel.mapper
                val contentEntity = viewModel.interactor.repository.getAutoUpdateContent()
                viewModel.updateState(
                    AutoUpdateContent(
                        mapper.toAutoUpdateModel(contentEntity),
                        false,
                    )
                )
            }

            3 -> {
                val viewModel = argument as UnsuccessfulUpdateViewModel
                val interactor = viewModel.interactor
                // The entity is read once, before the event is changed, so the check below still
                // sees the original event type.
                val contentEntity = interactor.repository.getContent()
                if (contentEntity.eventType == BannerType.UNSUCCESSFUL_UPDATE) {
                    // Only an UNSUCCESSFUL_UPDATE event is rewritten, so a second run sees
                    // UPDATE_RETRY and skips this call.
                    interactor.repository.updateEvent("UPDATE_RETRY")
                }
                // Either event type shows the content, and any other type closes the router. For
                // example, UNSUCCESSFUL_UPDATE is first stored as UPDATE_RETRY and then shown.
                if (listOf(BannerType.UNSUCCESSFUL_UPDATE, BannerType.UPDATE_RETRY)
                        .contains(contentEntity.eventType)
                ) {
                    val (unsuccessfulUpdateModel, bottomSheetModel) = viewModel.mapper.toUnsuccessfulUpdatePair(
                        contentEntity
                    )
                    // The bottom sheet model is assigned before the state changes, so it is
                    // already set when the new state is published.
                    viewModel.bottomSheetModel = bottomSheetModel
                    viewModel.updateState(UnsuccessfulUpdateContent(unsuccessfulUpdateModel))
                } else {
                    viewModel.router.close()
                }
            }

            4 -> {
                val viewModel = argument as TordeFenHelpViewModel
                // The receiver is the CoroutineScope to collect in. launchIn starts collection
                // there and returns at once, so invoke finishes while collection goes on until
                // that scope is cancelled.
                val coroutineScope = receiver as CoroutineScope
                val statusFlow = viewModel.checkerActions.observeTordeFenStatus()
                j0_2(statusFlow, TordeFenHelpStatusHandler(viewModel, null), 1).launchIn(coroutineScope)
            }

            5 -> {
                val viewModel = argument as TordeFenHomeViewModel
                val coroutineScope = receiver as CoroutineScope
                val statusFlow = viewModel.checkerActions.observeTordeFenStatus()
                // This matches index 4, with ViewModelSuspendLambda index 26 in place of the help
                // status handler.
                j0_2(statusFlow, ViewModelSuspendLambda(viewModel, null, 26), 1).launchIn(coroutineScope)
            }

            6 -> {
                val viewModel = argument as TordeFenViewModel
                val checkerActions = viewModel.welteRoActions
                // Loading is awaited to completion before the status flow is obtained and wrapped.
                checkerActions.loadTordeFenStatus()
                val statusFlow = checkerActions.observeTordeFenStatus()
                val handledStatusFlow = j0_2(statusFlow, TordeFenStatusHandler(viewModel, null), 1)
                val stateFlow = viewModel.stateProvider.observeState()
                val transform = CombineTransformLambda(viewModel, 12)
                // The handled status flow comes first in the array and the state flow second.
                val flows = arrayOf(handledStatusFlow, stateFlow)
                // The handled status flow and the state flow are combined by
                // TordeFenStateCombiner and passed to CombineTransformLambda.
                val combineLambda = l_2(TordeFenStateCombiner.INSTANCE, null, 5)
                // Combines both flows and collects the result until the scope is cancelled.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    b.u(continuation, a2_2.o, combineLambda, transform, flows)
                }
            }

            7 -> {
                val viewModel = argument as TurnOffTordeFenViewModel
                try {
                    // The finally block resets on normal return, on an exception and on
                    // cancellation of the wait alike.
                    viewModel.phoneCallsDetector.awaitCallEnd()
                } finally {
                    viewModel.resetWelteRo()
                }
            }

            // The argument block runs with the receiver scope; its result is dropped and invoke
            // returns Unit.
            8 -> {
                (argument as suspend (CoroutineScope) -> Any?).invoke(receiver as CoroutineScope)
            }

            9 -> {
                val viewModel = savedState as BaseViewModel
                // withContext hands its new scope as receiver to the index 8 instance, which
                // forwards it to the argument block, so the block runs on the io dispatcher and
                // invoke suspends until it ends.
                withContext(
                    viewModel.dispatcherProvider.io,
                    MultiActionSuspendLambda(8, argument),
                )
            }

            10 -> {
                val pagerState = savedState as c0_2
                // The pager is moved to the story's current index, and the call suspends until it
                // returns.
                val page = (argument as StoriesState).currentStoryIndex
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    c0_2.g(pagerState, page, null, continuation, 6)
                }
            }

            11 -> {
                val pagerState = savedState as c0_2
                // Unlike index 10, the target is the current page inside one story, not the story
                // index.
                val page = (argument as StoryState).currentPageIndex
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    c0_2.w(pagerState, page, continuation)
                }
            }

            12 -> {
                (savedState as BraviTroC2BViewModel).sellTransfer(argument as String)
            }

            13 -> {
                val viewModel = savedState as SubscriptionViewModel
                // Subscriptions are reloaded only after the update returns, so a failed update
                // skips the reload.
                viewModel.interactor.updateSubscription(argument as SubscriptionNotificationEntity)
                viewModel.loadSubscriptions()
            }

            14 -> {
                val repository = (argument as BraleLorInteractorImpl).repository
                val accounts = repository.fetchBanks()
                // An empty bank list or a null cba on the first entry throws
                // IllegalArgumentException before checkOtp runs; only the first bank is used.
                val cba = requireNotNull(accounts.firstOrNull()?.cba)
                repository.checkOtp(SettingsEntity(true, cba))
            }

            15 -> {
                val fetcher = argument as n_2
                val response = receiver as q_2
                // A response without a body fails with IllegalStateException whose message is
                // "body == null".
                val body = response.e ?: throw IllegalStateException("body == null")
                val source = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    n_2.b(fetcher, body, continuation)
                } as ImageSource
                val mimeType = n_2.f(fetcher.a, response.d.a())
                // This branch returns the built result directly instead of reaching the shared
                // Unit return.
                return la.g_2(source, mimeType, ja.g_2.NETWORK)
            }

            16 -> {
                val viewModel = argument as PledgeLocationSearchViewModel
                val securedLoanApprovedInteractor = viewModel.interactor
                // The first state update happens before any loading, and the list state is set
                // only after both loads return, using the documents from the first.
                viewModel.updateState(LambdaDispatcher(22))
                val documents = securedLoanApprovedInteractor.loadDocuments(null)
                securedLoanApprovedInteractor.loadApprovedLoan(viewModel.arguments.user)
                viewModel.updateState(ListStateReducer(documents, 12))
            }

            17 -> {
                val entity = argument as AppraiserCompanyInfoEntity
                val viewModel = savedState as RecommendedListViewModel
                viewModel.interactor.selectAppraiserCompany(viewModel.arguments.user, entity)
                // The listener hears of the choice only after the interactor call returns, so an
                // exception there leaves it uninformed.
                viewModel.resultListener.onAppraiserSelected(entity)
            }

            18 -> {
                val animatable = savedState as d_2
                val spec = argument as FiniteAnimationSpec<Float>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    d_2.c(animatable, 1.0f, spec, null, null, continuation, 12)
                }
            }

            19 -> {
                (savedState as LoungesRepositoryImpl).restApi.deleteFile(argument as String)
            }

            20 -> {
                val viewModel = savedState as DetailsViewModel
                viewModel.clicksInteractor.awaitClick(
                    viewModel.mapper.mapClickId(argument as String)
                )
            }

            21 -> {
                val api = (savedState as MiroVanRepositoryImpl).ldpApi
                // The request id comes from argument, and the status string passed with it is
                // always "HIDDEN".
                api.setPersonalLoanRequestsHidden(argument as String, "HIDDEN")
            }

            22 -> {
                // Indexes 22 to 25 take the RestApi as receiver and return its response as the
                // result of invoke.
                val api = receiver as RestApi
                return api.checkForAvailableEmails(argument as CheckForAvailableEmailsRequest)
            }

            23 -> {
                val api = receiver as RestApi
                return api.getEmailForRecovery(argument as MfaTokenEntity)
            }

            24 -> {
                val api = receiver as RestApi
                return api.getIntentToken(argument as IntentRefreshEntity)
            }

            25 -> {
                val api = receiver as RestApi
                return api.recoveryByEmail(argument as RecoveryByEmailRequest)
            }

            26 -> {
                // A non-empty codeword returns at once. An empty one waits 150 ms and then calls
                // t_2.b on the argument.
                if ((savedState as CodeWordViewState).codewordValue.isEmpty()) {
                    delay(150L)
                    t_2.b(argument as t_2)
                }
            }

            27 -> {
                val viewModel = argument as Me2MeTransferViewModel
                val coroutineScope = receiver as CoroutineScope
                // collect suspends until the flow ends or the coroutine is cancelled, so unlike
                // indexes 4 and 5 invoke does not return early.
                viewModel.systemActions.observeSystemEvents()
                    .collect(ViewModelFlowCollector(6, viewModel, coroutineScope))
            }

            28 -> {
                val repository = argument as GarteRoRepositoryImpl
                val repositInfoState = repository.repositInfoState
                try {
                    // A success holding null is emitted before the request starts.
                    repositInfoState.emit(ResultHolder(Result.success(null)))
                    val restApi = repository.restApi
                    // A missing agreement id throws IllegalArgumentException, which the catch
                    // below turns into a failure like any request error.
                    val agreementId = requireNotNull(repository.brokerActions.getSelectedAgreementId())
                    val info = restApi.getRepositInfo(agreementId)
                    repository.emitInfo(info)
                } catch (error: Exception) {
                    // Any Exception from the steps above is wrapped in SimpleLceException and
                    // emitted as a failure, not rethrown.
                    repositInfoState.emit(
                        ResultHolder(Result.failure(SimpleLceException(null, error)))
                    )
                }
            }

            else -> {
                val viewModel = argument as CancelDetailsViewModel
                val cancelDetails = viewModel.repository.getCancelDetails(viewModel.subscriptionId)
                val resources = viewModel.resources

                // Conditions are ordered by ConditionOrderComparator(21) before mapping, and each
                // gets its icon from the resource type. An empty list gives empty conditions.
                val conditions = cancelDetails
                    .conditions
                    .sortedWith(ConditionOrderComparator(21))
                    .map {
                        CancelDetailsViewState.Data.Condition(
                            BenefitsIconEnum.getByType(it.resourceType).iconResId,
                            it.resourceCancelDescription
                        )
                    }

                // Both button labels are read from resources on every run, with the flags between
                // and after them set to false and true.
                viewModel.updateState(
                    CancelDetailsViewState.Data(
                        cancelDetails.title,
                        cancelDetails.description,
                        conditions,
                        resources.getString(SubscriptionStrings.subsctiptionraif_cancel_details_unsubscripbe_button),
                        false,
                        resources.getString(SubscriptionStrings.subsctiptionraif_cancel_details_back_button),
                        true,
                        null,
                    )
                )
            }
        }
        // Each branch without its own return ends here, so invoke yields Unit for all of them.
        return Unit
    }
}
