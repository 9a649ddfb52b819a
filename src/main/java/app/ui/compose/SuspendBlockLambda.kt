/*
 * Packs many unrelated suspending jobs into one class that is itself a suspend function of one
 * argument. Each constructor writes its inputs into eight untyped slots together with a numeric
 * kind, and invoke dispatches on that kind to one private method. That method casts the slots back
 * to the types it expects and treats the argument as a flow collector, coroutine scope or
 * produce-state scope as needed. The jobs cover camera binding, snapshot-driven emission, QR
 * payment loading, refill and details screens, screen-height observation, calendar highlighting,
 * push status reporting, image loading and a snackbar undo. The slot layout written by a
 * constructor must match the one read by the chosen kind, or invoke fails with a cast exception.
 */
package app.ui.compose

import accountwidget.AccountWidget
import accountwidget.AccountWidgetDefaults
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.concurrent.futures.await
import androidx.lifecycle.LifecycleOwner
import calendar.CalendarDay
import calendar.CalendarModel
import calendar.CalendarSelection
import calendarindex.CalendarIndex
import app.futures.CameraProvider
import cameraprovider.CameraProviderFactory
import channels.ProducerChannel
import com.bumptech.glide.load.Transformation
import coroutine.ParentJob
import disposers.ClearTargetAction
import executors.MainExecutors
import flowcollectors.ContextSwitchingCollector
import flowterminal.FlowCollection
import ixrolor.IxroLorContent
import ixrolor.IxroLorDetails
import ixrolor.IxroLorHint
import ixrolor.IxroLorLoader
import additionalinfo.models.IxroLorViewModel
import heightstate.HeightState
import imagemodel.ImageModel
import imagetarget.BackgroundTransformation
import imagetarget.StateImageTarget
import java.time.LocalDate
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lazylist.CalendarListState
import money.Money
import moneyformat.MoneyFormatter
import numbers.BigDecimalExt
import reposit.RepositAttributesLoader
import reposit.RepositDetailsViewModel
import reposit.RepositInfoLoader
import ru.telvoro.gartero.domain.entity.RepositDetailsEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.broker.BriviNexMessage
import ru.telvoro.businessmodel.push.PushStatusRequest
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.zalsavan.presentation.model.C2BSberQrModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.taltanix.data.repo.TaltaNixRepository
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.domain.entity.refill.RefillableFundEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.frombroker.RefillFromBrokerTextsEntity
import ru.telvoro.dorlevan.presentation.ui.fragment.PeriodPickerFragment
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import sberqr.SberQrAccountsLoader
import sberqr.SberQrContentJob
import sberqr.SberQrContentState
import sberqr.SberQrInitJob
import app.tasks.SberQrLoadingState
import sberqr.SberQrModelLoader
import sberqr.SberQrNoAccountsState
import sberqr.SberQrPaymentState
import sberqr.SberQrViewModel
import screenheight.ScreenHeightCombiner
import screenstate.LoadResult
import screenstate.LoadedState
import snackbar.SnackbarController
import snackbarresult.SnackbarResult
import stateflow.StateFlows
import statereaders.StateValueReader
import strategyrefill.StrategyRefillContent
import strategyrefill.StrategyRefillHint
import strategyrefill.StrategyRefillLoader
import strategyrefill.StrategyRefillViewModel
import text.TextSource

/**
 * Instances never change after construction. What each slot means depends only on kind, which is
 * why the unchecked casts are suppressed.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlockLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?
) : suspend (Any?) -> Unit {

    /**
     * Layout for kind 0: second holds the provider state, third the preview view state, fourth the
     * context, fifth the lifecycle owner, and sixth and seventh the two camera use cases. First
     * stays null.
     */
    constructor(
        context: Context,
        cameraProviderState: MutableState<*>,
        lifecycleOwner: LifecycleOwner,
        preview: androidx.camera.core.s0_2,
        imageAnalysis: androidx.camera.core.l0_2,
        previewViewState: MutableState<*>
    ) : this(0, null, cameraProviderState, previewViewState, context, lifecycleOwner, preview, imageAnalysis)

    /**
     * Layout for kind 11: context in fourth, image model in sixth, background transformation in
     * seventh.
     */
    constructor(
        context: Context,
        imageModel: ImageModel,
        backgroundTransformation: BackgroundTransformation
    ) : this(11, null, null, null, context, null, imageModel, backgroundTransformation)

    /**
     * Layout for kind 6. The sort index state goes into first, while the keyboard and nav-bar
     * states go into second and third, so the parameter order differs from the slot order.
     */
    constructor(
        isKeyboardVisible: State<*>,
        isBottomNavBarVisible: State<*>,
        lastDisplayedSortIdx: MutableState<*>,
        configuration: Configuration,
        screenHeight: MutableFloatState,
        heightState: HeightState,
        lastHeight: MutableIntState
    ) : this(6, lastDisplayedSortIdx, isKeyboardVisible, isBottomNavBarVisible, configuration, screenHeight, heightState, lastHeight)

    /**
     * Layout for kind 2: view model in fifth, QR model in sixth, payload string in seventh.
     */
    constructor(
        viewModel: SberQrViewModel,
        model: C2BSberQrModel,
        qrPayload: String
    ) : this(2, null, null, null, null, viewModel, model, qrPayload)

    /**
     * Lets the caller choose both the kind and all seven slots. The sixth slot must be a function
     * value here.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Function<*>,
        seventh: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Fills only seventh, which suits kinds that read nothing else, as kind 1 does with its block.
     */
    constructor(target: Any?, kind: Int) : this(kind, null, null, null, null, null, null, target)

    /**
     * Layout for kind 9: the three strings go into fourth to sixth and the repository into
     * seventh.
     */
    constructor(
        pushId: String,
        status: String,
        appVersion: String,
        repository: TaltaNixRepository
    ) : this(9, null, null, null, pushId, status, appVersion, repository)

    /**
     * Matches the slots read by kinds 7, 10 and 12: selection state in first, fragment in fourth,
     * initial date in fifth, model in sixth and list state in seventh. The fragment must be the
     * picker type that the chosen kind casts to.
     */
    constructor(
        fragment: CoreFragment,
        initialDate: LocalDate?,
        calendarModel: CalendarModel,
        listState: CalendarListState,
        selectionState: MutableState<*>,
        kind: Int
    ) : this(kind, selectionState, null, null, fragment, initialDate, calendarModel, listState)

    /**
     * The receiver is cast only by kinds 1, 2, 4, 5, 8 and 11. The other kinds ignore it, so any
     * value passes.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> bindCamera()
            1 -> emitSnapshotChanges(receiver as FlowCollector<Any?>)
            2 -> loadSberQrState(receiver as CoroutineScope)
            3 -> collectThrottled()
            4 -> loadIxroLor(receiver as CoroutineScope)
            5 -> loadRepositNotes(receiver as CoroutineScope)
            6 -> observeScreenHeight()
            7 -> highlightHistoryDates()
            8 -> loadBradeFen(receiver as CoroutineScope)
            9 -> submitPushStatus()
            10 -> highlightSelectedDates()
            11 -> loadImageInto(receiver as ProduceStateScope<Any?>)
            // Kind 12 is the last numbered branch. Every other value, including negative ones,
            // runs the snackbar action.
            12 -> highlightPeriodDates()
            else -> showSnackBarAction()
        }
    }

    /**
     * Kind 9 builds one request from the three strings and sends it through the repository.
     */
    private suspend fun submitPushStatus() {
        val pushId = fourth as String
        val status = fifth as String
        val appVersion = sixth as String
        val repository = seventh as TaltaNixRepository
        // A failed status update is ignored.
        runCatching {
            // runCatching catches every Throwable, so this method returns normally even when the
            // call throws.
            repository.sendPushStatus(PushStatusRequest(pushId, status, appVersion))
        }
    }

    /**
     * Kind 10 selects the start and end days of the fragment's period, then scrolls the list to a
     * month. A date whose month the model lacks is skipped silently.
     */
    private suspend fun highlightSelectedDates() {
        val calendarState = first as MutableState<*>
        val fragment = fourth as PeriodPickerFragment
        val calendarModel = sixth as CalendarModel

        // selectedPeriod() is called again for each date rather than cached.
        val startDate = fragment.selectedPeriod().startDate
        if (startDate != null) {
            val month = calendarModel.findMonth(startDate)
            if (month != null) {
                (calendarState.value as CalendarSelection).select(CalendarDay(startDate.dayOfMonth, month, calendarModel))
            }
        }

        val endDate = fragment.selectedPeriod().endDate
        if (endDate != null) {
            val month = calendarModel.findMonth(endDate)
            if (month != null) {
                (calendarState.value as CalendarSelection).select(CalendarDay(endDate.dayOfMonth, month, calendarModel))
            }
        }

        // Scrolls to the start date's month, falling back to the initial date in fifth. If both
        // are null, !! throws.
        val scrollDate = (fragment.selectedPeriod().startDate ?: fifth as LocalDate?)!!
        // If the model has no such month, the method returns without scrolling. Otherwise the list
        // jumps to CalendarIndex's index for that month at offset 0.
        val month = calendarModel.findMonth(scrollDate) ?: return
        (seventh as CalendarListState).scrollToItem(CalendarIndex.indexOf(calendarModel, month), 0)
    }

    /**
     * Kind 7 follows the same steps as kind 10, but for the history picker fragment type.
     */
    private suspend fun highlightHistoryDates() {
        val calendarState = first as MutableState<*>
        val fragment = fourth as ru.telvoro.norlafen.presentation.ui.history.PeriodPickerFragment
        val calendarModel = sixth as CalendarModel

        val startDate = fragment.selectedPeriod().startDate
        if (startDate != null) {
            val month = calendarModel.findMonth(startDate)
            if (month != null) {
                (calendarState.value as CalendarSelection).select(CalendarDay(startDate.dayOfMonth, month, calendarModel))
            }
        }

        val endDate = fragment.selectedPeriod().endDate
        if (endDate != null) {
            val month = calendarModel.findMonth(endDate)
            if (month != null) {
                (calendarState.value as CalendarSelection).select(CalendarDay(endDate.dayOfMonth, month, calendarModel))
            }
        }

        val scrollDate = (fragment.selectedPeriod().startDate ?: fifth as LocalDate?)!!
        val month = calendarModel.findMonth(scrollDate) ?: return
        (seventh as CalendarListState).scrollToItem(CalendarIndex.indexOf(calendarModel, month), 0)
    }

    /**
     * Kind 11 loads the image model with the background transformation into a target that writes
     * results into the produce-state scope.
     */
    private suspend fun loadImageInto(scope: ProduceStateScope<Any?>) {
        val requestManager = com.bumptech.glide.b.c(fourth as Context)
        val target = StateImageTarget(scope)
        val request = requestManager.f().G(sixth as ImageModel)
        val transformations = arrayOf<Transformation<*>>(seventh as BackgroundTransformation)
        val builder = request.transform(transformations[0], true) as com.bumptech.glide.n_2<Any?>
        builder.E(target, null, builder, MainExecutors.MAIN)
        // Suspends until the producer is disposed, then runs the clear action for the target. The
        // target therefore receives results for the producer's whole lifetime.
        scope.awaitDispose(ClearTargetAction(target, 6))
    }

    /**
     * Kind 12 reads zoned start and end values from the fragment's period entity. The day number
     * comes from the zoned value and the month is looked up by its local date.
     */
    private suspend fun highlightPeriodDates() {
        val calendarState = first as MutableState<*>
        val periodEntity = (fourth as ru.telvoro.digitalbublenotifications.presentation.ui.fragment.PeriodPickerFragment).periodEntity
        val calendarModel = sixth as CalendarModel

        val zonedStartDate = periodEntity.start
        if (zonedStartDate != null) {
            val dateStart = zonedStartDate.toLocalDate()
            val month = calendarModel.findMonth(dateStart)
            if (month != null) {
                (calendarState.value as CalendarSelection).select(CalendarDay(zonedStartDate.dayOfMonth, month, calendarModel))
            }
        }

        val zonedEndDate = periodEntity.end
        if (zonedEndDate != null) {
            val dateEnd = zonedEndDate.toLocalDate()
            val month = calendarModel.findMonth(dateEnd)
            if (month != null) {
                (calendarState.value as CalendarSelection).select(CalendarDay(zonedEndDate.dayOfMonth, month, calendarModel))
            }
        }

        // Without a period start, the initial date becomes the start of its day in the device's
        // default zone. This cast is non-null, so a null initial date throws here.
        val zonedScrollDate =
            periodEntity.start ?: (fifth as LocalDate).atStartOfDay(TimeZone.getDefault().toZoneId())
        val month = calendarModel.findMonth(zonedScrollDate.toLocalDate()) ?: return
        (seventh as CalendarListState).scrollToItem(CalendarIndex.indexOf(calendarModel, month), 0)
    }

    /**
     * Kind 0 obtains the camera provider, stores it in state, and only then binds the use cases.
     */
    private suspend fun bindCamera() {
        val cameraProviderState = second as MutableState<CameraProvider>
        // await suspends until the provider future completes. A failed future throws here, so
        // nothing is bound.
        cameraProviderState.value = CameraProviderFactory.getInstance(fourth as Context).await() as CameraProvider
        // Receives the filled provider state, the lifecycle owner, both use cases and the preview
        // view state.
        bindCameraUseCases(
            cameraProviderState,
            fifth as LifecycleOwner,
            sixth as androidx.camera.core.s0_2,
            seventh as androidx.camera.core.l0_2,
            third as MutableState<*>
        )
    }

    // Emits the block's value once, then again whenever an applied snapshot changes a state it read.
    private suspend fun emitSnapshotChanges(collector: FlowCollector<Any?>) {
        // The block in seventh is re-run on every relevant change, so each state it reads counts
        // as a dependency.
        val block = seventh as () -> Any?
        val readSet = MutableScatterSet<Any>()
        // Records every state object the block reads while it runs inside the read-only snapshot.
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // Unlimited capacity means trySend from the apply observer never fails for lack of room.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // Registered before the first run, so changes applied while the block first runs are still
        // queued.
        val handle = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // enter runs the block inside the snapshot, and dispose in finally releases the
            // snapshot even when the block throws.
            var lastValue = Snapshot.takeSnapshot(readObserver).run {
                try {
                    enter(block)
                } finally {
                    dispose()
                }
            }
            // The first value is always emitted, without any comparison.
            collector.emit(lastValue)
            while (true) {
                var found = false
                // Suspends until at least one batch of applied changes arrives.
                var changedObjects = appliedChanges.receive()
                // Drains every queued batch without suspending, so a burst of applies leads to a
                // single re-run. For example, with three queued batches where only the second
                // touches a read state, found becomes true and the block runs once.
                while (true) {
                    found = found || readSet.any { it in changedObjects }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared before re-running so that only reads from the newest run count. A
                    // state the block stops reading no longer triggers work.
                    readSet.clear()
                    val newValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    // Compared with equals, so an equal result is not emitted again.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } catch (e: Throwable) {
            // The loop has no normal exit. Cancellation, or a failure from the block or the
            // collector, always reaches this catch, which is the only place the observer is
            // removed.
            handle.dispose()
            throw e
        }
    }

    /**
     * Kind 2 shows the loading state, then loads the accounts and the QR model side by side in the
     * given scope.
     */
    private suspend fun loadSberQrState(scope: CoroutineScope) {
        val viewModel = fifth as SberQrViewModel
        val analyticsHandler = viewModel.analyticsHandler
        viewModel.updateState(SberQrLoadingState)
        // Both loads start before either is awaited, so they run concurrently.
        val accountsDeferred = scope.async(block = SberQrAccountsLoader(viewModel, null, 2))
        val qrDeferred = scope.async(block = SberQrModelLoader(viewModel, sixth as C2BSberQrModel, seventh as String, null, 0))

        // Awaited in order, so an accounts failure is tracked and rethrown before the QR result is
        // examined.
        val accounts = try {
            accountsDeferred.await() as List<Account>
        } catch (exception: Exception) {
            analyticsHandler.trackEvent("failed_to_load_accounts", viewModel.analyticsFlag())
            throw exception
        }

        // A QR failure sends its own analytics event and is then rethrown.
        val qr = try {
            qrDeferred.await() as C2BSberQrModel
        } catch (exception: Exception) {
            analyticsHandler.trackEvent("rmcp_qr_error", viewModel.analyticsFlag())
            throw exception
        }

        viewModel.accounts = accounts
        // Each account is mapped to a UI model in the same order, so index 0 matches the first
        // account.
        viewModel.accountItems = accounts.map { account ->
            viewModel.accountMapper.map(account) as AccountUiModel
        }

        // An empty account list sends a no-accounts event and leads to the no-accounts state.
        val nextViewState: CoreViewState = if (accounts.isEmpty()) {
            analyticsHandler.trackEvent("no_accounts", viewModel.analyticsFlag())
            SberQrNoAccountsState
        } else {
            // The first mapped account becomes the preselected one.
            val selectedAccount = viewModel.accountItems[0]
            val amountHelperText = viewModel.amountHelperText(selectedAccount)
            val content = SberQrContentState(
                viewModel.accounts,
                selectedAccount,
                qr.transferBank,
                qr.brandName,
                qr.manualAmount,
                amountHelperText,
                SberQrPaymentState(false)
            )
            // The last argument is true when the QR fixes the amount, that is, when manualAmount
            // is false.
            analyticsHandler.trackQrShown(qr.brandName, viewModel.analyticsFlag(), !qr.manualAmount)
            content
        }

        // The init job is launched in both branches, before the new state is published.
        viewModel.launchCoroutine(block = SberQrInitJob(viewModel, null))
        viewModel.updateState(nextViewState)
        // Reads stateData after the update, so the content job starts only when the content state
        // was set.
        if (viewModel.stateData is SberQrContentState) {
            viewModel.launchCoroutine(block = SberQrContentJob(viewModel, null))
        }
    }

    /**
     * Kind 3 collects the flow in first into a collector built from all the other slots.
     */
    private suspend fun collectThrottled() {
        (first as Flow<Any?>).collect(
            ContextSwitchingCollector(
                second as CoroutineContext,
                third,
                fourth as ProducerChannel,
                fifth as FlowCollector<*>,
                sixth as androidx.paging.l_2,
                seventh as ParentJob
            )
        )
    }

    /**
     * Kind 4 loads the fund first, on its own, and awaits it before any other load starts.
     */
    private suspend fun loadIxroLor(scope: CoroutineScope) {
        val viewModel = seventh as IxroLorViewModel
        viewModel.fund = scope.async(block = IxroLorLoader(viewModel, null, 2)).await() as RefillableFundEntity

        // Only after the fund arrives do the accounts and refill-info loads run concurrently.
        val accountsDeferred = scope.async(block = IxroLorLoader(viewModel, null, 0))
        val refillInfoDeferred = scope.async(block = IxroLorLoader(viewModel, null, 1))
        val accounts = accountsDeferred.await() as List<Account>
        // With no accounts, the empty view is shown and the method returns without awaiting the
        // refill-info load.
        if (accounts.isEmpty()) {
            viewModel.showEmptyAccounts()
            return
        }

        // The currency is overwritten only when a selected account exists and has a currency.
        val selectedAccount = viewModel.accountSelector.select(accounts)
        if (selectedAccount != null) {
            val currency = selectedAccount.currency
            if (currency != null) {
                viewModel.currency = currency
            }
        }

        val result = refillInfoDeferred.await() as IxroLorInfoEntity
        val analytics = viewModel.analytics
        // The second argument is true when the fund has no cost.
        analytics.sendOpenEvent(viewModel.fundId, viewModel.fund?.cost == null, viewModel.entryPoint)
        val refillableFundEntity = viewModel.fund
        if (refillableFundEntity != null) {
            viewModel.operationId = result.operationId
            // A missing cost is formatted as zero in the current currency.
            val costAmount = BigDecimalExt.orZero(refillableFundEntity.cost)
            val formatted = MoneyFormatter.format(Money.of(costAmount, viewModel.currency))

            val refillDetailsWidget = IxroLorDetails(
                refillableFundEntity.title,
                formatted
            )
            // Falls back to the empty account model when no account was selected or mapping gives
            // null.
            val accountModel = selectedAccount?.let { viewModel.accountMapper.map(it) as AccountUiModel? }
                ?: AccountWidgetDefaults.emptyAccount
            // The second argument is true only with more than one account.
            val accountWidget = AccountWidget(
                accountModel,
                accounts.size > 1
            )

            val hintWidget = IxroLorHint(
                null,
                accounts.isNotEmpty(),
                viewModel.hintText(),
                null
            )
            val tipsInfoText = viewModel.resources.getString(brinezo.R.string.rcfundoperations_refill_tips_message)
            val content = IxroLorContent(refillDetailsWidget, accountWidget, hintWidget, null, tipsInfoText, false, false)
            // Posts the content as a successful load result, then calls onStateLoaded and sends
            // the shown event, in that order.
            viewModel.updateState(LoadedState(LoadResult(Result.success(content))))
            viewModel.onStateLoaded()
            analytics.sendShownEvent()
        }
    }

    /**
     * Kind 5 starts the attribute, note and details loads together, then awaits details,
     * attributes and note in that order.
     */
    private suspend fun loadRepositNotes(scope: CoroutineScope) {
        val viewModel = seventh as RepositDetailsViewModel
        val attributesDeferred = scope.async(block = RepositAttributesLoader(viewModel, null))
        val noteDeferred = scope.async(block = RepositInfoLoader(viewModel, null, 0))
        val detailsDeferred = scope.async(block = RepositInfoLoader(viewModel, null, 1))

        val (details, attributes, note) = Triple(detailsDeferred.await(), attributesDeferred.await(), noteDeferred.await())
        val entity = details as RepositDetailsEntity
        val attributeMap = attributes as Map<*, *>
        val message = note as BriviNexMessage

        // Attributes and note are stored on the view model before the details are shown.
        viewModel.attributes = attributeMap
        viewModel.note = message

        viewModel.showDetails(entity, attributeMap, message, true)
    }

    /**
     * Kind 6 turns the keyboard, nav-bar and sort-index states into flows and combines them with
     * the configuration and screen-height state.
     */
    private suspend fun observeScreenHeight() {
        val keyboardFlow = StateFlows.observe(StateValueReader(second as State<*>, 5))
        val bottomNavBarFlow = StateFlows.observe(StateValueReader(third as State<*>, 6))
        val sortIndexFlow = StateFlows.observe(MutableStateReader(first as MutableState<*>, 24))
        val flow = com.bumptech.glide.c_2.w(
            com.bumptech.glide.d_2.A(
                keyboardFlow,
                bottomNavBarFlow,
                sortIndexFlow,
                ScreenHeightCombiner(fourth as Configuration, fifth as MutableFloatState, null)
            ),
            100L
        )
        // Suspends while collecting the combined flow into a collector built from the height state
        // and the last-height state.
        FlowCollection.collectWith(flow, androidx.room.q0_2(sixth as HeightState, seventh as MutableIntState, null))
    }

    /**
     * Kind 8 loads the strategy alone first and reports opening before any other load starts.
     */
    private suspend fun loadBradeFen(scope: CoroutineScope) {
        val viewModel = seventh as StrategyRefillViewModel
        val accountsEntity = viewModel.accountsEntity

        val strategyEntity = scope.async(block = StrategyRefillLoader(viewModel, null, 3)).await() as RefillableStrategyEntity
        // The first flag is true when no entry point is set.
        viewModel.analytics.trackRefillOpened(
            viewModel.entryPoint == null,
            true,
            strategyEntity.title,
            strategyEntity.type,
            strategyEntity.id,
            strategyEntity.contractId
        )
        viewModel.strategy = strategyEntity

        // The texts and operation-id loads then run concurrently.
        val textsDeferred = scope.async(block = StrategyRefillLoader(viewModel, null, 1))
        val operationIdDeferred = scope.async(block = StrategyRefillLoader(viewModel, null, 2))
        viewModel.texts = textsDeferred.await() as RefillFromBrokerTextsEntity
        // Texts are stored before the empty check. With no bank accounts, the method returns
        // without awaiting the operation id.
        if (accountsEntity.bankAccounts.isEmpty()) {
            viewModel.showEmptyAccounts()
            return
        }
        viewModel.operationId = operationIdDeferred.await() as String

        // Throws IllegalArgumentException if the texts are null.
        val texts = requireNotNull(viewModel.texts)
        val bankAccounts = accountsEntity.bankAccounts
        val bankAccount = viewModel.accountSelector.select(bankAccounts)
        val brokAccounts = accountsEntity.brokerageAccounts
        // Picks the first brokerage account with a positive balance, otherwise the first account,
        // and sets the currency only in that fallback. Balances 0 and 5 pick the second account
        // and leave the currency alone. Balances 0 and 0 pick the first and take its currency. No
        // accounts gives null.
        val selectedBrokAccount = brokAccounts.firstOrNull { BigDecimalExt.isPositive(it.balance) }
            ?: brokAccounts.firstOrNull()?.also { viewModel.currency = it.currency }

        // Residency counts as known whenever isResident is non-null. This controls the hint flag,
        // the tips message and the unknown-residency flag in the content.
        val isResidencyKnown = accountsEntity.isResident != null

        val header = texts.title
        val resourceManager = viewModel.resourceManager
        val strategy = viewModel.strategy
        // The subtitle is empty without a strategy. Otherwise its resource depends on the strategy
        // type and takes the strategy title.
        val subtitle = if (strategy == null) {
            ""
        } else {
            when (viewModel.strategyType) {
                StrategyType.IIA -> resourceManager.getString(
                    cylalia.R.string.rcstrategyoperations_refill_from_broker_iia_subtitle,
                    strategy.title
                )
                StrategyType.TM -> resourceManager.getString(
                    cylalia.R.string.rcstrategyoperations_refill_from_broker_tm_subtitle,
                    strategy.title
                )
            }
        }
        // The brokerage widget shows a chooser flag when there is more than one brokerage account.
        val brokerAccountWidget = StrategyRefillViewModel.createBrokerageWidget(selectedBrokAccount, brokAccounts.size > 1)
        val accountModel = bankAccount?.let { viewModel.accountMapper.map(it) as AccountUiModel? }
            ?: AccountWidgetDefaults.emptyAccount
        val accountWidget = AccountWidget(accountModel, bankAccounts.size > 1)
        val hintWidget = StrategyRefillHint(
            null,
            bankAccounts.isNotEmpty() && isResidencyKnown,
            viewModel.hintText(),
            null
        )
        val isResident = accountsEntity.isResident
        // Known residency shows the default message, otherwise the residence-unknown message.
        val tipsMessage = if (accountsEntity.isResident != null) {
            texts.defaultMessage
        } else {
            texts.residenceUnknownMessage
        }
        val content = StrategyRefillContent(
            header,
            subtitle,
            brokerAccountWidget,
            accountWidget,
            hintWidget,
            isResident,
            !isResidencyKnown,
            null,
            tipsMessage,
            false,
            false,
            texts.bottomText
        )
        // Posts the content as a successful load result, then calls onStateLoaded and sends the
        // shown event, in that order.
        viewModel.updateState(LoadedState(LoadResult(Result.success(content))))

        viewModel.onStateLoaded()
        viewModel.analytics.sendShownEvent()
    }

    /**
     * The final fallback kind removes a subscription and offers an undo on the snackbar.
     */
    private suspend fun showSnackBarAction() {
        val snackbar = first as SnackbarController
        val onDismissRemove = seventh as (Any?) -> Unit
        val onUndoRemove = sixth as (Any?) -> Unit
        val savedSubscription = second

        (snackbar.currentData() as ViennaSnackBarData?)?.dismiss()
        if (savedSubscription == null) return

        // Without a result (e.g. on failure) the removal counts as dismissed.
        var result: SnackbarResult? = null
        // The removal callback in third runs first. Then the snackbar shows the message from
        // fourth with the undo label, suspending until it returns a result.
        try {
            (third as (Any?) -> Unit).invoke(savedSubscription)
            val message = TextSource(fourth as String)
            val undoText = (fifth as Resources).getString(accruals.R.string.accruals_a3_subscription_remove_rollback)
            result = snackbar.showSnackbar(message, undoText)
        } finally {
            // Only a pressed action calls the undo callback in sixth.
            if (result == SnackbarResult.ActionPerformed) {
                onUndoRemove(savedSubscription)
            } else {
                onDismissRemove(savedSubscription)
            }
        }
    }
}
