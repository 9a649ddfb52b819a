/*
 * Runs one of thirty short coroutine bodies, chosen by a case number. Each body reads its two
 * inputs from the fields first and second and casts them to the types that case expects. A caller
 * uses the object as a two-argument function: invoke passes the first argument and the
 * continuation to create, which builds a fresh instance with the same case number, and then runs
 * invokeSuspend on that instance at once. For some cases create stores the passed value in first;
 * for the others it copies both fields from the current instance and ignores the value. Each body
 * either returns a value or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lambdas

import app.melvevex.AccountActionEvent
import app.melvevex.RalbeLioState2
import accountdetails.AccountDetailsHandlers
import app.accountdetails.mvvm.AccountDetailsViewModel
import ralbelio.AccountTransfersViewModel
import accounttransfers3.AccountTransfersStrings
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.core.content.FileProvider
import androidx.fragment.app.g0_2
import androidx.lifecycle.s_2
import androidx.paging.o_2
import androidx.paging.t2_2
import binding.Binding
import zenmetix.StoreBinder
import bindinglambdas.BindingSuspendLambda
import budget.BudgetStatusUpdater
import app.cache.dto.CacheStorageDto
import com.arkivanov.mvikotlin.core.store.Store
import composeui.ComposeLambda
import calviria.presentation.CalviRiaViewModel
import coroutinelaunch.CoroutineLauncher
import profile.viewmodel.BooleanStateUpdateLambda
import profile.viewmodel.MainCustomBarWidgetViewModel
import app.successoperation.DispatchingFunction1
import feedback.viewmodel.FeedbackViewModel
import app.feedback3.ContentState2
import feedbackupdates.ContentTextUpdater
import app.files.FileProviderManager
import files.FileDirs
import filesave.FileSaveUtils
import jaldabex.JaldaBexViewModel
import flowutils.EachValueFlow
import flowutils.FlowLaunching
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import lifecycle.observer.LifecycleBinder
import logging.LogTree
import mapevents.VisibleAreaChanged
import locationmap.ClusteredMapObjectsController
import me2me.Me2MeSuspendLambda
import veltezo.DalraRixAccountHandler
import veltezo.DalraRixViewModel
import app.multistep.MultiStepLambda
import app.navigation15.ActivityHolder2
import app.navigation15.FragmentDestination
import androidx.navigation3.runtime.NavEntry
import app.notifications.core.NotificationExtensions
import onboarding.OnBoardingPhoneEnterViewModel
import app.document.ContextDocumentHelper
import app.mapping3.PointSelectionViewModel
import popups.NotificationPermissionPopup
import popups.PopupPresenter
import app.analytics6.PortfolioLoadCoroutine
import app.analytics6.PortfolioLoadCoroutine2
import portfolio.PortfolioViewModel
import productcells.CheckboxAccessory
import productcell.model.ProductCellContainerModel2
import productcell.model.ProductCellModel
import factories2.ProviderFactory
import app.payment.providers.ProvidersViewModel
import app.prirelix.route.ScreenStateUpdater
import app.mellalio.ReceiverDispatchFunction
import brarelin.datepicker.HistoryRequestsViewModel
import ru.telvoro.accounttransfers.domain.entity.AccountTransfersEntity
import ru.telvoro.accounttransfers.presentation.model.AccountActionGroupModel
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersEvent
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersState
import ru.telvoro.accounttransfers.presentation.model.ActionItemModel
import ru.telvoro.accounttransfers.presentation.model.PaymentActionButton
import ru.telvoro.accounttransfers.presentation.model.TransferActionButton
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.budget.BudgetWidgetStatusEntity
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.vienna.infrastructure.drawableResName
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.infrastructure.analytics.Trackable
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.brarelin.presentation.model.HistoryRequestsState
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity
import ru.telvoro.zenlator.presentation.model.SavingProductCellId
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState
import ru.telvoro.alledex.infrastructure.ClusteredMapObjectsState.Placemark
import ru.telvoro.zaldemex.domain.entity.LimitsChangeTypeEntity
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers
import app.callbacks3.ZenlaTorViewModel
import app.callbacks3.ShowcaseFiltersViewModel
import app.callbacks3.ShowcaseLoadCoroutine
import app.coroutines5.BranchingSuspendLambda
import sharedlambdas.IconLambda
import app.amount2.CommissionSuspendLambda
import transfer.TransferViewModel
import storage.serialization.ZenbeTraProtoCacheModel
import app.galvivan.ZaldeMexViewModel
import zaldemex.ZaldeMexIds
import upload.DocumentUploader
import app.resources8.ViennaIconIds

/**
 * Coroutine body shared by several screens; [caseIndex] selects which body runs.
 */
class SuspendActionLambda(
    var first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val caseIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on caseIndex. Cases 2, 3, 13, 16 and the fallback return their value directly,
     * and every other case falls through to Unit. Work that must outlive this call is started by
     * launching jobs or by collecting flows in the scope passed as first.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered to the continuation before any case runs. invoke always
        // passes success with Unit, so this matters only when the coroutine machinery resumes this
        // instance with an exception.
        result.getOrThrow()
        when (caseIndex) {
            0 -> {
                // first holds the subscription status text and second the analytics handler. The
                // event is sent with a single subscription_status parameter.
                val subscriptionStatus = first as String
                (second as ProfileAnalyticsHandler).trackEvent("Profile_Downloaded", "subscription_status" to subscriptionStatus)
            }
            1 -> {
                val viewModel = second as OnBoardingPhoneEnterViewModel
                // A null throwable does nothing. A ServerValidationException has its body mapped
                // through the error mapper and shown on the current screen, and any other error
                // opens the full error screen.
                val it = first as Throwable?
                if (it is ServerValidationException) {
                    OnBoardingPhoneEnterViewModel.onErrorWithAmount(viewModel, viewModel.errorMapper.map(it.body))
                } else if (it != null) {
                    viewModel.openErrorScreen()
                }
            }
            // Saves the uploader's stream into the documents directory under a fixed base name
            // with a jpeg extension, and returns whatever the save helper returns.
            2 -> return FileSaveUtils.saveStreamToFile(
                FileDirs.getFilesDocumentsDir((first as ContextDocumentHelper).context),
                "passport_main_page",
                "jpeg",
                second as DocumentUploader
            )
            // Copies the given file into the documents directory under the same name and returns a
            // content uri for the copy.
            3 -> {
                val fileProviderManager = first as FileProviderManager
                val context = fileProviderManager.appContext
                val file = second as File
                // The source is read through the content resolver, using a file uri built from the
                // source file's path.
                val uriForFile = Uri.fromFile(file)
                val name = file.name
                // The copy keeps the source file's name, so an older file with that name is
                // deleted before the copy is written.
                val file3 = File(FileDirs.getFilesDocumentsDir(context), name)
                if (file3.exists()) {
                    file3.delete()
                }
                // Without a readable source the target stays as it is and only its uri is returned
                context.contentResolver.openInputStream(uriForFile)?.use { input ->
                    FileOutputStream(file3).use { output ->
                        input.copyTo(output)
                        output.flush()
                    }
                }
                // getUriForFile throws when the fixed authority string does not match a
                // FileProvider declared for the app, or when the copy lies outside that provider's
                // configured paths.
                return FileProvider.getUriForFile(context, "ru.raiffeisennews.provider", file3)
            }
            4 -> {
                val activityHolder = first as ActivityHolder2
                val objectRef2 = second as ComposeActivity
                // Walks the back stack from its top. The first next() skips the top entry itself,
                // so only the entries below it are checked.
                val it2 = activityHolder.navigatorState.backStack.reversed().iterator()
                if (it2.hasNext()) {
                    it2.next()
                }
                // Back handling is enabled only when every earlier entry is a FragmentDestination
                val previousEntry = it2.asSequence().firstOrNull { (it as NavEntry).destination !is FragmentDestination }
                // Example: for the stack [Compose, Fragment, Fragment(top)], the entries below the
                // top are Fragment and then Compose. Compose matches, so the callback is disabled.
                // For [Fragment, Fragment(top)] nothing matches and the callback is enabled, and
                // an empty or single-entry stack also enables it.
                objectRef2.backPressedCallback.isEnabled = previousEntry == null
            }
            5 -> {
                val coroutineScope = first as CoroutineScope
                val action = second as TransferViewModel
                // Each value emitted by the repository's observe flow is passed to a commission
                // lambda bound to the view model. The collection is started in the scope passed as
                // first.
                val commissionFlow = action.fastPayRepository.observe()
                val commissionLambda = CommissionSuspendLambda(1, action, null)
                FlowLaunching.collectIn(EachValueFlow(commissionFlow, commissionLambda, 1), coroutineScope)
            }
            // Forwards first unchanged to the store's accept.
            6 -> (second as Store<Any?, *, *>).accept(first)
            7 -> {
                val coroutineScope2 = first as CoroutineScope
                // Launches one job per binding, in list order, all in the same scope. bindings is
                // cast to ArrayList, so any other list type throws ClassCastException here.
                for (binding in (second as StoreBinder).bindings as ArrayList<Binding>) {
                    CoroutineLauncher.launchJob(coroutineScope2, null, null, BindingSuspendLambda(binding, null, 11), 3)
                }
            }
            8 -> {
                val text = first as String
                val feedbackViewModel = second as FeedbackViewModel
                // Reads the current state as ContentState2 and hands it, with the new text, to an
                // updater. Any other state type throws ClassCastException.
                val content = feedbackViewModel.stateData as ContentState2
                feedbackViewModel.updateState(ContentTextUpdater(3, content, text))
            }
            9 -> {
                val transfers = first as AccountTransfersEntity
                val viewModel = second as AccountTransfersViewModel
                val stateMapper = viewModel.stateMapper
                val screenParams = viewModel.screenParams
                // Builds one group per requested transfer type, in the order the screen parameters
                // list them. The resulting list replaces the screen state at the end of this case.
                val groups = screenParams.transferTypes.map { type ->
                    when (type) {
                        AccountTransfersScreenParams.TransferGroupType.Transfer -> {
                            val account = screenParams.account
                            // Ordinal 1 is never shown, 2 and 4 are hidden for credit accounts, 3 needs a card
                            val actions = TransferActionButton.entries.mapNotNull { button ->
                                val ordinal = button.ordinal
                                // Example: a credit account with no cards keeps ordinal 0 and any
                                // ordinals from 5 up, and drops 1 through 4. A non-credit account
                                // that has a card keeps every ordinal except 1.
                                when {
                                    ordinal == 3 && account.cards.isEmpty() -> null
                                    ordinal == 1 -> null
                                    ordinal == 4 && account.typeId == AccountType.CREDIT -> null
                                    ordinal == 2 && account.typeId == AccountType.CREDIT -> null
                                    else -> ActionItemModel(
                                        button.iconRes,
                                        ActionItemModel.Title.Resource(button.titleRes),
                                        button.event
                                    )
                                }
                            }
                            // true is passed positionally and the account's cba by name. Unlike
                            // the payment group, no loading count or error flag is given here.
                            AccountActionGroupModel.Content(
                                AccountTransfersStrings.accounttransfers_transfer_title,
                                AccountActionGroupModel.GroupType.Transfers,
                                actions,
                                screenParams.bannerSDisplayPoint,
                                true,
                                cba = account.cba
                            )
                        }
                        AccountTransfersScreenParams.TransferGroupType.Payment -> {
                            val payments = transfers.payments
                            val paymentActionMapper = stateMapper.paymentActionMapper
                            // Loaded payment items are mapped one by one, and items the mapper
                            // turns into null are dropped. When payments hold no data the list
                            // starts empty.
                            var actions: List<ActionItemModel> = (payments.dataOrNull() ?: emptyList())
                                .mapNotNull { paymentActionMapper.map(it) as ActionItemModel? }
                            // The QR button goes to the front whenever payments are not loading,
                            // whatever other state they are in.
                            if (!payments.isLoading) {
                                val button = TransferActionButton.ByQR
                                actions = actions.toMutableList().apply {
                                    add(0, ActionItemModel(button.iconRes, ActionItemModel.Title.Resource(button.titleRes), button.event))
                                }
                            }
                            if (payments.isContent()) {
                                // Accruals go right before the miscellaneous payment, or last when there is none
                                var index = actions.indexOfFirst {
                                    val event = it.event
                                    event is AccountTransfersEvent.OnPaymentByTypeClick &&
                                        event.operationId == OperationType.MISCELLANEOUS_PAYMENT.id
                                }
                                // Example: the actions [QR, A, Misc, B] give index 2, so Accruals
                                // yields [QR, A, Accruals, Misc, B]. Without a Misc item the index
                                // is the list size and Accruals is appended.
                                if (index == -1) {
                                    index = actions.size
                                }
                                val button = PaymentActionButton.Accruals
                                actions = actions.toMutableList().apply {
                                    add(index, ActionItemModel(button.iconRes, ActionItemModel.Title.Resource(button.titleRes), button.event))
                                }
                            }
                            // Nine placeholder items are requested while payments are loading and
                            // none otherwise, and the error flag mirrors the payments state.
                            AccountActionGroupModel.Content(
                                AccountTransfersStrings.accounttransfers_payments_title,
                                AccountActionGroupModel.GroupType.Payments,
                                actions,
                                screenParams.bannerSDisplayPoint,
                                isPaymentGroup = true,
                                loadingItemsCount = if (payments.isLoading) 9 else 0,
                                isError = payments.isError
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The whole state is replaced by the new groups, with null as the second field.
                viewModel.updateState(AccountTransfersState(groups, null))
            }
            10 -> {
                val addressEntity = first as AddressEntity
                val pointSelectionViewModel = second as PointSelectionViewModel
                val addressRepository = pointSelectionViewModel.addressRepository
                val addressEntity2 = pointSelectionViewModel.deliveryStateCache.savedAddress()
                // The saved delivery address is used only when the user has no address of their
                // own. With a user address the camera centres on the address passed as first. With
                // neither address, nothing happens.
                if (addressEntity2 != null && !addressRepository.hasUserAddress()) {
                    PointSelectionViewModel.centerOnAddress(pointSelectionViewModel, addressEntity2)
                } else if (addressRepository.hasUserAddress()) {
                    PointSelectionViewModel.centerOnAddress(pointSelectionViewModel, addressEntity)
                }
            }
            11 -> {
                val budgetWidgetStatusEntity = first as BudgetWidgetStatusEntity
                val viewModel = second as JaldaBexViewModel
                // Passes the status entity to an updater that builds the next view model state.
                viewModel.updateState(BudgetStatusUpdater(budgetWidgetStatusEntity, 27))
            }
            12 -> {
                val arrayList = first as ArrayList<Placemark>
                val clusteredMapObjectsController = second as ClusteredMapObjectsController
                // Adds each placemark to the controller one at a time, in list order. An empty
                // list adds nothing.
                for (placemark in arrayList) {
                    clusteredMapObjectsController.addPlacemarkObject(placemark)
                }
            }
            // Returns a copy of the cache model in which only the date changes, set to the
            // LocalDate's ISO text in yyyy-MM-dd form.
            13 -> return (first as ZenbeTraProtoCacheModel).copy(date = (second as LocalDate).toString())
            14 -> {
                val cameraPositionState = first as CameraPositionState
                // The visible area is reported only once the camera has stopped, so positions
                // passed through during a move send nothing.
                if (!cameraPositionState.isMoving) {
                    val function1 = second as (Any?) -> Any?
                    val visibleRegion = cameraPositionState.visibleRegion
                    // Each corner mixes coordinates from the two opposite corners. Example:
                    // topRight (10, 20) and bottomLeft (5, 15) give top-left (10, 15) and
                    // bottom-right (5, 20).
                    val topLeft = MapLocationEntity(visibleRegion.topRight.latitude, visibleRegion.bottomLeft.longitude)
                    val bottomRight = MapLocationEntity(visibleRegion.bottomLeft.latitude, visibleRegion.topRight.longitude)
                    function1.invoke(VisibleAreaChanged(RectangleCoordinatesEntity(topLeft, bottomRight)))
                }
            }
            15 -> {
                val coroutineScope3 = first as CoroutineScope
                val portfolioViewModel = second as PortfolioViewModel
                val function1 = ReceiverDispatchFunction(portfolioViewModel, 29)
                // Starts two independent loading jobs in the same scope, and neither waits for the
                // other. The first job also receives a dispatch function bound to the view model.
                CoroutineLauncher.launchJob(coroutineScope3, null, null, PortfolioLoadCoroutine2(portfolioViewModel, function1, null), 3)
                CoroutineLauncher.launchJob(coroutineScope3, null, null, PortfolioLoadCoroutine(portfolioViewModel, null, 4), 3)
            }
            16 -> {
                val cacheStorageDto = first as CacheStorageDto
                // Returns whatever the dispatching function returns for the cache DTO.
                return (second as DispatchingFunction1).invoke(cacheStorageDto)
            }
            17 -> {
                val activityStartupProvider = first as LifecycleBinder
                // The owner is assigned before bind is called, so bind sees the owner passed as
                // second.
                activityStartupProvider.lifecycleOwner = second as s_2
                activityStartupProvider.bind()
            }
            18 -> {
                val function1 = first as ((Float) -> Any?)?
                val function2 = second as MutableFloatState
                // A null callback is skipped. Otherwise the callback receives the float value the
                // state holds at this moment.
                if (function1 != null) function1.invoke(function2.floatValue)
            }
            19 -> {
                val coroutineScope4 = first as CoroutineScope
                val viewModel = second as CalviRiaViewModel
                // Observes the card with the view model's card id. Each emission goes to a
                // branching lambda that also holds the scope, and collection starts in that scope.
                val cardFlow = viewModel.interactor.observeCard(viewModel.cardId)
                val cardLambda = BranchingSuspendLambda(17, coroutineScope4, null, viewModel)
                FlowLaunching.collectIn(EachValueFlow(cardFlow, cardLambda, 1), coroutineScope4)
            }
            20 -> {
                val limitsChangeTypeEntity = first as LimitsChangeTypeEntity
                val viewModel = second as ZaldeMexViewModel
                val resourceManager = viewModel.resourceManager
                // Picks an icon and a subtitle for each change type. Both full-block types get the
                // lock icon, and the other three types get the checkmark. The when lists every
                // case explicitly and has no else.
                val pair: Pair<Int, Int> = when (limitsChangeTypeEntity) {
                    LimitsChangeTypeEntity.CREATE ->
                        ViennaIconIds.vienna_icon_checkmark to ZaldeMexIds.transfer_limits_notify_create_limit_subtitle
                    LimitsChangeTypeEntity.CREATE_FULL_BLOCK, LimitsChangeTypeEntity.EDIT_WITH_FULL_BLOCK ->
                        ViennaIconIds.vienna_icon_locked to ZaldeMexIds.transfer_limits_notify_create_full_block_limit_subtitle
                    LimitsChangeTypeEntity.EDIT_WITH_REDUCE ->
                        ViennaIconIds.vienna_icon_checkmark to ZaldeMexIds.transfer_limits_notify_reduce_limit_subtitle
                    LimitsChangeTypeEntity.EDIT_WITH_INCREASE ->
                        ViennaIconIds.vienna_icon_checkmark to ZaldeMexIds.transfer_limits_notify_increase_limit_subtitle
                }
                val (iconRes, subtitleRes) = pair
                val notificationInteractor = viewModel.notificationInteractor
                val subtitle = resourceManager.getString(subtitleRes)
                val okButton = resourceManager.getString(ZaldeMexIds.transfer_limits_notify_ok_button)
                val iconLambda = IconLambda(iconRes, 4)
                // Shows the notification with the subtitle and the OK button text. closeScreen is
                // called as soon as showNotification returns.
                NotificationExtensions.showNotification(
                    notificationInteractor, subtitle, okButton, null,
                    ComposeLambda(iconLambda, true, 1478825950), 10
                )
                viewModel.closeScreen()
            }
            21 -> {
                val accountDetailsViewModel = first as AccountDetailsViewModel
                val event = second as AccountActionEvent
                val action = event.action
                val router = accountDetailsViewModel.router
                // Each read casts stateData to RalbeLioState2, so any other state type throws
                // ClassCastException before routing.
                if (action is AccountActionEntity.OpenTopUpA2a) {
                    router.openTopUpA2a(
                        null,
                        (accountDetailsViewModel.stateData as RalbeLioState2).account.id,
                        (accountDetailsViewModel.stateData as RalbeLioState2).transferAmount,
                        (accountDetailsViewModel.stateData as RalbeLioState2).entryPoint
                    )
                } else if (action is AccountActionEntity.OpenTopUpC2c) {
                    router.openTopUpC2c(
                        (accountDetailsViewModel.stateData as RalbeLioState2).account,
                        (accountDetailsViewModel.stateData as RalbeLioState2).transferAmount
                    )
                } else if (action is AccountActionEntity.OpenMe2Me) {
                    val me2MeLambda = Me2MeSuspendLambda(null, accountDetailsViewModel)
                    // The Me2Me flow runs as a coroutine launched with the account details error
                    // handler.
                    accountDetailsViewModel.launchCoroutine(AccountDetailsHandlers.ERROR_HANDLER, me2MeLambda)
                } else {
                    LogTree.error()
                }
                val trackedAction = event.action
                // Tracking runs after the routing step for any Trackable action, whether or not
                // that action was routed.
                if (trackedAction is Trackable) {
                    accountDetailsViewModel.analyticsTracker.track(trackedAction)
                }
            }
            22 -> {
                val coroutineScope5 = first as CoroutineScope
                val showcaseViewModel = second as ZenlaTorViewModel
                // Starts two loading coroutines in the same scope; they differ only in the case
                // numbers 0 and 1.
                CoroutineLauncher.launchJob(coroutineScope5, null, null, ShowcaseLoadCoroutine(showcaseViewModel, null, 0), 3)
                CoroutineLauncher.launchJob(coroutineScope5, null, null, ShowcaseLoadCoroutine(showcaseViewModel, null, 1), 3)
            }
            23 -> {
                val showcasePair = first as Pair<*, *>
                val showcase = showcasePair.component1() as ZenlaTorEntity
                val initialShowcase = showcasePair.component2() as ZenlaTorEntity
                val viewModel = second as ShowcaseFiltersViewModel
                val cells = ArrayList<Any?>()
                for (group in showcase.groups) {
                    // A combined group with an empty item list contributes no cells, not even a
                    // header.
                    val groupCells: List<Any?> = if (group.isCombinedForFilter) {
                        val firstItem = group.items.firstOrNull()
                        if (firstItem == null) {
                            emptyList()
                        } else {
                            // A combined group gets a header cell followed by its items
                            val cellId = SavingProductCellId("${group.groupType}-group-id", firstItem.type)
                            val iconRes = viewModel.resources.drawableIdOrDefault(
                                ViennaIconIds.vienna_icon_logo,
                                firstItem.iconName.drawableResName
                            )
                            // The total balance is formatted with two decimals after the currency
                            // sign looked up from the group's currency code.
                            val balanceText = NumberFormats.formatAmount(
                                TextHelpers.currencySign(Currency.Name.getCurrencySymbolById(group.currencyCode)),
                                group.totalBalance, 2, false
                            )
                            val cellModel = ProductCellModel(
                                iconRes, balanceText, group.combinedGroupName, "", null, null,
                                CheckboxAccessory(!group.isHidden), null, null, null, null,
                                false, false, false, false
                            )
                            buildList {
                                add(ProductCellContainerModel2(cellId, cellModel))
                                // Items under a combined header are built with false, while items
                                // of plain groups are built with true.
                                addAll(group.items.map { viewModel.toCellModel(it, false) })
                            }
                        }
                    } else {
                        group.items.map { viewModel.toCellModel(it, true) }
                    }
                    cells.addAll(groupCells)
                }
                // Reset is enabled as soon as the edited showcase differs from the initial one by
                // equality. An equal pair disables it.
                viewModel.updateState(ShowcaseFiltersState(cells, isResetEnabled = initialShowcase != showcase))
            }
            24 -> {
                val coroutineScope6 = first as CoroutineScope
                val viewModel = second as MainCustomBarWidgetViewModel
                val subscriptionFlow = viewModel.subscriptionActions.observeSubscription()
                val eachValueFlow = EachValueFlow(subscriptionFlow, BooleanStateUpdateLambda(viewModel, null, 1), 1)
                // Each subscription value goes to a boolean state update lambda. That flow is
                // wrapped once more before it is collected in the scope.
                FlowLaunching.collectIn(t2_2(eachValueFlow, o_2(3, 16, null)), coroutineScope6)
            }
            25 -> {
                val historyRequestsState = first as HistoryRequestsState
                val viewModel = second as HistoryRequestsViewModel
                // Replaces the view model state with the given state object as it is.
                viewModel.updateState(historyRequestsState)
            }
            26 -> {
                val str = first as String
                val viewModel = second as ProvidersViewModel
                // The state takes the query text first, and onQueryChanged is called after that.
                viewModel.updateState(ScreenStateUpdater(str, 23))
                viewModel.onQueryChanged(str)
            }
            27 -> {
                val simpleLce = first as SimpleLce<*>
                val viewModel = second as DalraRixViewModel
                // The LCE value is handled with a provider factory and two handlers bound to the
                // same view model, which differ only in the case numbers 0 and 1.
                simpleLce.handle(ProviderFactory(22), DalraRixAccountHandler(viewModel, 0), DalraRixAccountHandler(viewModel, 1))
            }
            28 -> {
                val coroutineScope7 = first as CoroutineScope
                val popup = second as NotificationPermissionPopup
                val tabLambda = MultiStepLambda(popup, null, 17)
                // Each current tab value from the popup goes to a multi-step lambda bound to that
                // popup, collected in the given scope.
                FlowLaunching.collectIn(EachValueFlow(popup.currentTabFlow, tabLambda, 1), coroutineScope7)
            }
            else -> {
                // Any case number outside 0 to 28 lands here. It returns the popup's display
                // policy decision for the popup's own key and config.
                val popupPresenter = first as PopupPresenter
                return popupPresenter.displayPolicy().shouldShow(second as g0_2, popupPresenter.key(), popupPresenter.config())
            }
        }
        // Every case that did not return above ends with Unit.
        return Unit
    }

    /**
     * Leaves first null. For cases that take their value from the call, create fills first right
     * after construction.
     */
    constructor(second: Any?, completion: Continuation<*>?, caseIndex: Int) : this(null, second, completion, caseIndex)

    /**
     * Builds the instance that actually runs. Cases 0, 5 to 11, 13, 15, 16, 19, 20 and 22 to 28
     * put the call's value into first. Cases 1 to 4, 12, 14, 17, 18, 21 and the fallback copy both
     * fields and ignore the value. Any other case number becomes 29, which still reaches the
     * fallback branch in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = when (caseIndex) {
            0 -> SuspendActionLambda(second, completion, 0).also { it.first = value }
            1 -> SuspendActionLambda(first, second, completion, 1)
            2 -> SuspendActionLambda(first, second, completion, 2)
            3 -> SuspendActionLambda(first, second, completion, 3)
            4 -> SuspendActionLambda(first, second, completion, 4)
            5 -> SuspendActionLambda(second, completion, 5).also { it.first = value }
            6 -> SuspendActionLambda(second, completion, 6).also { it.first = value }
            7 -> SuspendActionLambda(second, completion, 7).also { it.first = value }
            8 -> SuspendActionLambda(second, completion, 8).also { it.first = value }
            9 -> SuspendActionLambda(second, completion, 9).also { it.first = value }
            10 -> SuspendActionLambda(second, completion, 10).also { it.first = value }
            11 -> SuspendActionLambda(second, completion, 11).also { it.first = value }
            12 -> SuspendActionLambda(first, second, completion, 12)
            13 -> SuspendActionLambda(second, completion, 13).also { it.first = value }
            14 -> SuspendActionLambda(first, second, completion, 14)
            15 -> SuspendActionLambda(second, completion, 15).also { it.first = value }
            16 -> SuspendActionLambda(second, completion, 16).also { it.first = value }
            17 -> SuspendActionLambda(first, second, completion, 17)
            18 -> SuspendActionLambda(first, second, completion, 18)
            19 -> SuspendActionLambda(second, completion, 19).also { it.first = value }
            20 -> SuspendActionLambda(second, completion, 20).also { it.first = value }
            21 -> SuspendActionLambda(first, second, completion, 21)
            22 -> SuspendActionLambda(second, completion, 22).also { it.first = value }
            23 -> SuspendActionLambda(second, completion, 23).also { it.first = value }
            24 -> SuspendActionLambda(second, completion, 24).also { it.first = value }
            25 -> SuspendActionLambda(second, completion, 25).also { it.first = value }
            26 -> SuspendActionLambda(second, completion, 26).also { it.first = value }
            27 -> SuspendActionLambda(second, completion, 27).also { it.first = value }
            28 -> SuspendActionLambda(second, completion, 28).also { it.first = value }
            else -> SuspendActionLambda(first, second, completion, 29)
        }
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs the new instance directly with success(Unit), so the body executes on the caller's
        // thread and its result is returned from invoke. p2 must be a Continuation, or the cast
        // throws.
        return (create(p1, p2 as Continuation<*>) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }
}
