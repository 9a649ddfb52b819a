/*
 * Bridges flows to handler logic by pairing a receiver object with an integer kind. emit casts the
 * received value and the receiver to the types that kind expects, then runs that kind's branch,
 * which mostly updates view-model state, calls routers or drives child fragment transactions.
 * Kinds 0 to 10 each have their own branch, and any other kind is handled as TaskFragment
 * navigation. getFunctionDelegate maps the same kind to a function reference naming the receiver's
 * handler method. equals and hashCode both go through that reference, so two adapters for the same
 * receiver and method compare equal.
 */
package dalrarel.details

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.util.ArgumentsHelper
import app.util.CommonUtils2
import app.certificate6.CsvDownloadViewModel
import app.certificate6.CsvSuccessStateUpdater
import app.connection.StringUtils
import app.dalrarel.constants.NavigateToBackStackRecord
import app.dalrarel.constants.OpenFragment
import app.dalrarel.constants.QuoteTaskType
import app.dalrarel.constants.ResultHolder
import app.dalrarel.constants.TaskFragmentCommands
import app.dalrarel.constants.BaseViewCommand
import app.milarel.MilaRelViewModel
import app.lambdas2.MultiLambda
import app.lambdas2.PdfViewerViewModel
import app.lambdas2.PdfWidgetViewModel
import app.lambdas2.ProgressStateUpdater
import app.logging2.LogBroadcaster
import app.prideno.statemutators.StateReducer
import app.result2.ChartDataState
import app.result2.ChartLoadedState
import app.result2.Failure
import app.result2.InfoLoading
import app.screenstate.ScreenStateReducer
import meldalia.replenishment.ProductsViewModel
import meldalia.replenishment.ReplenishmentViewModel
import meldalia.replenishment.RoundingReplenishmentViewModel
import banners.BannerManager
import elrarix.ids.ViewIds
import calviria.ui4.TorteRixStrings
import torterix.presentation.viewmodel.TorteRixDetailsViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.meldalia.domain.entity.ConfirmReplenishmentActivationEntity
import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import ru.telvoro.meldalia.presentation.model.products.ProductsState
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentState
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.elrarix.presentation.navigation.TaskFragment
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.presentation.model.details.tabs.FormDataUpdated
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState
import ru.telvoro.businessmodel.filedownloader.FileDownloadState
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntity
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState

/**
 * Adapts a method of a view model or fragment to a [FlowCollector]; [kind] selects which one.
 */
class CredentialsChanger(val target: Any, val kind: Int) : FlowCollector<Any?>,
    FunctionAdapter {

    /**
     * Wraps a plain suspend lambda as kind 6; emit then just invokes it, and getFunctionDelegate
     * returns the lambda itself.
     */
    constructor(function: suspend (Any?) -> Unit) : this(function, 6)

    /**
     * Every branch casts both value and target without checks, so a kind paired with the wrong
     * receiver or an unexpected value type fails with ClassCastException at the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // QuoteDetailsViewModel2
                // The new main state is built in one copy of the current state: info data,
                // positions and the calculator flag come from the update, and the chart is marked
                // as no longer loading.
                val updatedData = value as FormDataUpdated
                val viewModel = target as QuoteDetailsViewModel2

                val infoRemoteData = updatedData.infoRemoteData
                // showExtendedChart is true only for a loaded chart with fewer elements than
                // chartLimit; for example 30 elements with a limit of 50 gives true, while exactly
                // 50, or a chart that is still loading or failed, gives false.
                var mainState =
                    (viewModel.stateData as QuoteDetailsMainState).copy(
                        infoRemoteData = infoRemoteData,
                        positions = updatedData.positions,
                        chartState = (viewModel.stateData as QuoteDetailsMainState).chartState.copy(
                            data = updatedData.chart,
                            isChartLoading = false,
                            showExtendedChart = updatedData.chart is ChartLoadedState<*>
                                    && ((updatedData.chart as ChartLoadedState<*>).data as ChartEntity).elements.size < updatedData.chartLimit,
                        ),
                        isCalculatorAvailable = updatedData.isCalculatorAvailable,
                    )
                // Loading, empty and failure info states leave the copy as built above, keeping
                // the previous signedSecurityId, error and messages.
                when (infoRemoteData) {
                    ChartDataState, InfoLoading, is Failure -> {

                    }
                    is ChartLoadedState<*> -> {
                        val infoData = infoRemoteData.data as SecurityInfoEntity
                        // The security id, the cleared error and the messages are applied together
                        // and only when securityId is present; a loaded entity without one changes
                        // none of them.
                        infoData.securityInfo?.securityId?.let { securityId ->
                            mainState = mainState.copy(
                                signedSecurityId = securityId,
                                error = null,
                                messages = infoData.messages,
                            )
                        }
                    }
                }
                // The state is pushed once, after both steps, so the intermediate copy is never
                // published.
                viewModel.updateState(mainState)
            }
            1 -> { // TorteRixDetailsViewModel
                val fileDownloadState = value as FileDownloadState
                val viewModel = target as TorteRixDetailsViewModel

                // Any state other than Failed or Finished, such as a start or progress update,
                // only raises the loading flag.
                when (fileDownloadState) {
                    is FileDownloadState.Failed -> {
                        viewModel.showInvoiceLoadError()
                    }

                    is FileDownloadState.Finished -> {
                        // The loading flag is cleared before routing, then the downloaded file is
                        // opened in the PDF viewer with a localized invoice title.
                        viewModel.updateState { it.copy(isInvoiceLoading = false) }
                        viewModel.router.openPdfViewer(
                            fileModel = fileDownloadState.data.file,
                            title = viewModel.resourceManager.getString(TorteRixStrings.corporate_card_transaction_invoice),
                        )
                    }

                    else -> {
                        viewModel.updateState { it.copy(isInvoiceLoading = true) }
                    }
                }
            }
            2 -> { // MilaRelViewModel
                val entity = value as TermSelectionEntity
                val viewModel = target as MilaRelViewModel

                // The current model is read and mapped now, before the coroutine starts, so
                // applyTermSelection receives the entity produced from the state at emission time.
                val model = (viewModel.stateData as LoanMilaRelState).model
                val mortgageMilaRelEntity = viewModel.milaRelModelMapper.map(model)
                viewModel.launchCoroutine(viewModel.coroutineScope) {
                    viewModel.applyTermSelection(mortgageMilaRelEntity, entity)
                }
            }
            3 -> { // ReplenishmentViewModel
                val result = value as ConfirmReplenishmentActivationEntity
                val viewModel = target as ReplenishmentViewModel

                // The replenishment to act on is the first one in Content state whose type equals
                // the result's type; if the state is not Content or nothing matches, the branch
                // returns before router.back, so the screen stays open.
                val data =
                    (viewModel.stateData as? MeldaLiaState.Content)?.replenishments?.firstOrNull { model ->
                        model.type == result.type
                    }
                val replenishmentModel = data ?: return
                // Navigation back happens before either outcome is applied.
                viewModel.router.back()
                when (result) {
                    is ConfirmReplenishmentActivationEntity.Agreed -> {
                        // Agreement restarts activation as confirmed, with default values.
                        viewModel.launchReplenishmentActivation(
                            replenishment = replenishmentModel,
                            withDefaultValue = true,
                            isConfirmed = true,
                        )
                    }
                    is ConfirmReplenishmentActivationEntity.Decline -> {
                        // Declining turns the switch off and disables it for that one
                        // replenishment.
                        viewModel.updateReplenishmentInState(replenishmentModel) { replenishment ->
                            replenishment.copy(
                                isSwitchChecked = false,
                                isSwitchEnabled = false,
                            )
                        }
                    }
                }
            }
            4 -> { // ProductsViewModel
                val result = value as ConfirmReplenishmentActivationEntity
                val viewModel = target as ProductsViewModel

                // Only the first inactive replenishment from the view model's params is
                // considered; with none, the branch exits without navigating back.
                val replenishment =
                    viewModel.params.replenishments.firstOrNull { !it.isActive } ?: return
                viewModel.router.back()
                when (result) {
                    is ConfirmReplenishmentActivationEntity.Agreed -> {
                        // The matching product is looked up only after router.back, so a missing
                        // product ends the branch with the screen already closed and no
                        // replenishment started.
                        val stateProduct =
                            (viewModel.stateData as ProductsState).products.firstOrNull { productModel ->
                                productModel.id == replenishment.productId
                            }
                                ?: return
                        viewModel.startReplenishment(
                            product = stateProduct,
                            replenishment = replenishment,
                        )
                    }
                    is ConfirmReplenishmentActivationEntity.Decline -> return
                }
            }
            5 -> { // RoundingReplenishmentViewModel
                val result = value as ConfirmReplenishmentActivationEntity
                val viewModel = target as RoundingReplenishmentViewModel

                // Unlike the two branches above, this one navigates back unconditionally before
                // looking at the result.
                viewModel.router.back()
                when (result) {
                    is ConfirmReplenishmentActivationEntity.Agreed -> {
                        viewModel.save(isConfirmed = true)
                    }
                    is ConfirmReplenishmentActivationEntity.Decline -> {
                        // Decline requires the state to be RoundingReplenishmentState.Content, as
                        // the cast throws otherwise; it assigns stateData directly and only
                        // switches confirmation off.
                        viewModel.stateData =
                            (viewModel.stateData as RoundingReplenishmentState.Content).copy(isConfirmationEnabled = false)
                    }
                }
            }
            // Passes the value straight to the lambda given to the secondary constructor.
            6 -> { // wrapped suspend function
                (target as suspend (Any?) -> Unit).invoke(value)
            }
            7 -> { // PdfViewerViewModel
                val fileDownloadState = value as FileDownloadState
                val viewModel = target as PdfViewerViewModel

                // Each download phase maps to its own state update; Started and Failed use preset
                // reducers, while Finished and InProgress pass the download state or view model
                // along to the updater.
                when (fileDownloadState) {
                    is FileDownloadState.Started -> {
                        viewModel.updateState(StateReducer(7))
                    }
                    is FileDownloadState.Failed -> {
                        // On failure the error is broadcast, the negative result is cached, and
                        // the failure is recorded with the file URL, or an empty string when the
                        // URL is null, before the state is changed.
                        LogBroadcaster.logError()
                        viewModel.cacheDownloadResult(status = false)
                        viewModel.nonFatalLogger.logDownloadFailure(
                            pdfUrl = viewModel.fileInfo.url ?: "",
                            reason = fileDownloadState.reason,
                        )
                        viewModel.updateState(StateReducer(4))
                    }
                    is FileDownloadState.Finished -> {
                        // The downloaded file's absolute path is stored in fileInfo first, so it
                        // is already set when the result is cached and the success state is built.
                        viewModel.fileInfo =
                            viewModel.fileInfo.copy(path = fileDownloadState.data.file.absolutePath)
                        viewModel.cacheDownloadResult(status = true)
                        viewModel.updateState(MultiLambda(0, fileDownloadState, viewModel))
                    }
                    is FileDownloadState.InProgress -> {
                        viewModel.updateState(ProgressStateUpdater(fileDownloadState, 0))
                    }
                }
            }
            8 -> { // PdfWidgetViewModel
                val fileDownloadState = value as FileDownloadState
                val viewModel = target as PdfWidgetViewModel

                // Started and InProgress share one reducer, so this branch passes no per-progress
                // data into the state.
                when (fileDownloadState) {
                    is FileDownloadState.Started,
                    is FileDownloadState.InProgress -> {
                        viewModel.updateState(StateReducer(8))
                    }
                    is FileDownloadState.Failed -> {
                        // Without widgetParams a failure is dropped entirely: nothing is logged,
                        // no callback runs and the state stays as it was.
                        val message = fileDownloadState.reason.message ?: ""
                        val reason = fileDownloadState.reason
                        val params = viewModel.widgetParams

                        if (params != null) {
                            viewModel.nonFatalLogger.logDownloadFailure(
                                pdfUrl = params.url,
                                reason = reason,
                            )
                            // The caller's onError receives the message, defaulting to an empty
                            // string, and the original reason; the state is updated after the
                            // callback.
                            params.onError.invoke(message, reason)
                            viewModel.updateState(StateReducer(9))
                        }
                    }
                    is FileDownloadState.Finished -> {
                        val destFile = fileDownloadState.data.file
                        // The success state is applied before onSuccess is invoked, and the
                        // callback is skipped when widgetParams or its onSuccess is null.
                        viewModel.updateState(MultiLambda(2, destFile, viewModel))
                        viewModel.widgetParams?.onSuccess?.invoke(destFile)
                    }
                }
            }
            // Stores the emitted list in bannersStore as it is; the cast to a generic list is
            // unchecked at runtime, so any list passes.
            9 -> { // BannerManager
                (target as BannerManager).bannersStore.put(value as List<Nothing>)
            }
            10 -> { // CsvDownloadViewModel
                val fileDownloadState = value as FileDownloadState
                val viewModel = target as CsvDownloadViewModel

                // Follows the same phases as the PDF viewer branch, but without caching the result
                // or recording a non-fatal failure.
                when (fileDownloadState) {
                    is FileDownloadState.Started -> {
                        viewModel.updateState(ScreenStateReducer(23))
                    }
                    is FileDownloadState.Failed -> {
                        LogBroadcaster.logError()
                        viewModel.updateState(ScreenStateReducer(24))
                    }
                    is FileDownloadState.Finished -> {
                        // The path is written into fileModel before the success updater is created
                        // with the view model.
                        viewModel.fileModel =
                            viewModel.fileModel.copy(path = fileDownloadState.data.file.absolutePath)
                        viewModel.updateState(CsvSuccessStateUpdater(viewModel, 1))
                    }
                    is FileDownloadState.InProgress -> {
                        viewModel.updateState(ProgressStateUpdater(fileDownloadState, 1))
                    }
                }
            }
            else -> { // TaskFragment
                // Every kind outside 0 to 10 lands here, so the target must be a TaskFragment.
                val command = value as TaskFragmentCommands
                val fragment = target as TaskFragment

                // Slide animations are read once and reused by both transaction-building commands.
                val anims = fragment.slideAnimations
                when (command) {
                    is ResultHolder -> {
                        val fragmentManager = fragment.childFragmentManager
                        // ResultHolder first empties the child back stack synchronously, one entry
                        // at a time, so the new fragment starts on an empty stack; with an already
                        // empty stack the loop does nothing.
                        while (fragmentManager.backStackEntryCount != 0) {
                            fragmentManager.popBackStackImmediate()
                        }

                        // The fragment class and its arguments come from this fragment's own
                        // arguments under FRAGMENT_KEY and PARAMS_KEY; requireArguments throws if
                        // none are set, and a missing params bundle fails requireNotNull with
                        // IllegalArgumentException.
                        val fragmentClass = ArgumentsHelper.getSerializableCompat(
                            fragment.requireArguments(),
                            "FRAGMENT_KEY",
                            Class::class.java,
                        ) as Class<*>
                        val transactionManager = fragment.childFragmentManager
                        // The child fragment manager is passed as both arguments.
                        val transaction = CommonUtils2.newFragmentWrapper(transactionManager, transactionManager)
                        transaction.setCustomAnimations(anims.enter, anims.exit, anims.popEnter, anims.popExit)
                        val arguments = requireNotNull(
                            ArgumentsHelper.getParcelableCompat(
                                fragment.requireArguments(),
                                "PARAMS_KEY",
                                Bundle::class.java,
                            )
                        ) as Bundle
                        // The fragment is created through the transaction's own factory and class loader
                        val fragmentFactory = transaction.a
                            ?: throw IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()")
                        val classLoader = transaction.b
                            ?: throw IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment")
                        // The fragment is instantiated by class name, and the stored bundle
                        // becomes its arguments before the following transaction call receives it
                        // with the task container id.
                        val newFragment = fragmentFactory.instantiate(classLoader, fragmentClass.name)
                        newFragment.arguments = arguments
                        transaction.h(ViewIds.taskFragmentContainerView, newFragment, null)
                        transaction.l()
                    }
                    is OpenFragment -> {
                        val transactionManager = fragment.childFragmentManager
                        val transaction = CommonUtils2.newFragmentWrapper(transactionManager, transactionManager)
                        transaction.setCustomAnimations(anims.enter, anims.exit, anims.popEnter, anims.popExit)
                        transaction.h(ViewIds.taskFragmentContainerView, command.fragment, null)
                        // The back-stack call is made only when StringUtils.hasText accepts the
                        // operation id.
                        if (StringUtils.hasText(command.addToBackStackOperationId)) {
                            transaction.e(command.addToBackStackOperationId)
                        }
                        transaction.l()
                    }

                    is NavigateToBackStackRecord -> {
                        // popBackStackImmediate with POP_BACK_STACK_INCLUSIVE pops everything down
                        // to and including the entry named replaceList and returns false when no
                        // such entry exists; only then is the activity told that navigation is
                        // done.
                        if (!fragment.childFragmentManager.popBackStackImmediate(
                                "replaceList",
                                FragmentManager.POP_BACK_STACK_INCLUSIVE,
                            )
                        ) {
                            (fragment.requireActivity() as CoreActivity).onNavigationDone()
                        }
                    }
                    is QuoteTaskType, is BaseViewCommand -> {
                        // Back-like commands pop one child entry when there is one,
                        // asynchronously, unlike the loops above. Otherwise the host hides all
                        // bottom sheets when the drag handle is shown, or else finishes
                        // navigation. The activity must be a CoreActivity or the cast throws.
                        if (fragment.childFragmentManager.backStackEntryCount > 0) {
                            fragment.childFragmentManager.popBackStack()
                        } else if (fragment.showDragHandle.value) {
                            (fragment.requireActivity() as CoreActivity).hideAllBottomSheets()
                        } else {
                            (fragment.requireActivity() as CoreActivity).onNavigationDone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Equality accepts any other FlowCollector that is also a FunctionAdapter and compares only
     * function delegates, so kind and target matter only through the reference they produce.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        // Each reference names the target's handler method and its JVM descriptor, and the
        // descriptor fixes the parameter type that kind's branch in emit casts the value to.
        when (kind) {
            0 -> return AdaptedFunctionReference(
                2,
                target as QuoteDetailsViewModel2,
                QuoteDetailsViewModel2::class.java,
                "updateMarketData",
                "updateMarketData(Lru/telvoro/dalrarel/presentation/model/details/tabs/FormDataUpdated;)V",
                4,
            )
            1 -> return AdaptedFunctionReference(
                2,
                target as TorteRixDetailsViewModel,
                TorteRixDetailsViewModel::class.java,
                "handleDownloadResult",
                "handleDownloadResult(Lru/telvoro/businessmodel/filedownloader/FileDownloadState;)V",
                4,
            )
            2 -> return AdaptedFunctionReference(
                2,
                target as MilaRelViewModel,
                MilaRelViewModel::class.java,
                "onTermSelectionUpdate",
                "onTermSelectionUpdate(Lru/telvoro/sybeza/domain/entity/termselection/TermSelectionEntity;)V",
                4,
            )
            3 -> return AdaptedFunctionReference(
                2,
                target as ReplenishmentViewModel,
                ReplenishmentViewModel::class.java,
                "onConfirmActivationReplenishment",
                "onConfirmActivationReplenishment(Lru/telvoro/meldalia/domain/entity/ConfirmReplenishmentActivationEntity;)V",
                4,
            )
            4 -> return AdaptedFunctionReference(
                2,
                target as ProductsViewModel,
                ProductsViewModel::class.java,
                "onConfirmActivationReplenishment",
                "onConfirmActivationReplenishment(Lru/telvoro/meldalia/domain/entity/ConfirmReplenishmentActivationEntity;)V",
                4,
            )
            5 -> return AdaptedFunctionReference(
                2,
                target as RoundingReplenishmentViewModel,
                RoundingReplenishmentViewModel::class.java,
                "onConfirmActivationReplenishment",
                "onConfirmActivationReplenishment(Lru/telvoro/meldalia/domain/entity/ConfirmReplenishmentActivationEntity;)V",
                4,
            )
            // For a wrapped lambda the delegate is the lambda itself, so equality falls back to
            // that lambda object's own equals.
            6 -> return target as Function2<*, *, *>
            7 -> return AdaptedFunctionReference(
                2,
                target as PdfViewerViewModel,
                PdfViewerViewModel::class.java,
                "handleDownloadResult",
                "handleDownloadResult(Lru/telvoro/businessmodel/filedownloader/FileDownloadState;)V",
                4,
            )
            8 -> return AdaptedFunctionReference(
                2,
                target as PdfWidgetViewModel,
                PdfWidgetViewModel::class.java,
                "handleDownloadResult",
                "handleDownloadResult(Lru/telvoro/businessmodel/filedownloader/FileDownloadState;)V",
                4,
            )
            9 -> return AdaptedFunctionReference(
                2,
                target as BannerManager,
                BannerManager::class.java,
                "emitBanners",
                "emitBanners(Ljava/util/List;)V",
                4,
            )
            10 -> return AdaptedFunctionReference(
                2,
                target as CsvDownloadViewModel,
                CsvDownloadViewModel::class.java,
                "handleDownloadResult",
                "handleDownloadResult(Lru/telvoro/businessmodel/filedownloader/FileDownloadState;)V",
                4,
            )
        }
        // Kinds outside 0 to 10 describe TaskFragment.handleCommands, matching the fallback branch
        // of emit.
        return AdaptedFunctionReference(
            2,
            target as TaskFragment,
            TaskFragment::class.java,
            "handleCommands",
            "handleCommands(Lru/telvoro/elrarix/presentation/navigation/TaskFragmentCommands;)V",
            4,
        )
    }

    /**
     * Hashing uses the same delegate as equals, so adapters that compare equal also share a hash
     * code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
