/*
 * Bundles many unrelated zero-argument callbacks into one class: each instance captures three
 * values and an integer kind, and invoke casts the values to the types that kind expects and then
 * runs that branch. Most branches forward a UI event to a handler, launch a coroutine through
 * CoroutineLauncher, or change a Compose state; a few build and return objects such as a fragment,
 * an API decorator or a repository. Callers must put values of the matching types in the matching
 * positions for each kind, because a mismatch only fails at invoke time with a ClassCastException.
 * The file-level suppression lets the code reach members that Kotlin would otherwise hide as
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.evdaren.data

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.lazy.layout.c1_2
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.u2_2
import androidx.compose.ui.platform.Clipboard
import app.util.ArgumentsHelper
import app.context.hasPermission
import app.context.open
import app.collections.GrowableVector
import app.products2.ProductsComponentImpl
import app.products2.CardRefresher
import app.products.mapping.ProductsEntityMapperImpl
import app.bravitro.mapping.ActionSuspendLambda
import app.logging.DomainMapper
import app.coroutines5.BranchingSuspendLambda
import app.common.StateActionCoroutine
import chips.item.ChipState
import app.auth.mapping.PanInputViewModel
import app.auth.mapping.ScanNfcCardViewModel
import app.auth.pan.PanInputCameraGranted
import app.auth.pan.PanInputStart
import app.compose.host.LauncherCallback
import app.banner3.VisibilityLambda
import app.compose10.CarouselStateHolder
import androidx.compose.material3.carousel.CarouselItemScope
import app.compose10.CarouselIntervalContent
import app.compose10.CarouselItemProvider
import app.balance.productmapping.ProductSourceBase
import app.brokerage.ClipboardPayload
import app.coroutines3.ScrollAnimationHost
import app.coroutines3.DragState
import androidx.compose.ui.geometry.Rect
import app.coroutines3.ScrollRequest
import app.ui.dispatch3.BalanceSource
import app.compose.ops.AnimatedValueHolder
import androidx.compose.material.BottomSheetValue
import app.compose.ops.CoroutineLauncher
import app.compose.ops.SheetStateHolder
import app.launcher.Launcher
import app.nfc.NfcReadCallback
import app.viennafiles.ErrorFileState
import app.viennafiles.InitialFileState
import app.viennafiles.LoadingFileState
import app.autotest.MockInterceptor
import loan.LoanAccountMapper
import loan.LoanMapper
import dalberel.coroutines.ProductsRepoImpl
import prirelix.ui.SuspendingCollector
import restructuring.ui.SheetStateLambda
import accountdetails.ui.StateTimerLambda
import transactionhistory.ui.TransactionItemDelegate2
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.lang.ref.WeakReference
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.brinenor.presentation.model.EventsTab
import ru.telvoro.brinenor.presentation.ui.fragment.EventsFragment
import ru.telvoro.brinenor.presentation.ui.fragment.OrdersFragment
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.nfc.manager.NfcManager
import ru.telvoro.teldedex.NetworkActions
import ru.telvoro.products.ProductsDependencies
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.torravan.presentation.navigation.Router
import ru.telvoro.refin.presentation.model.RefinLoanModel
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryEvent
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.belbevik.presentation.model.PersonalInfoEvent
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.refin.presentation.model.RefinanceLoansEvent
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState
import ru.telvoro.fenvero.presentation.model.ButtonModel

/** Zero-argument action; [kind] selects which action runs on the three captured values. */
class ActionLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val kind: Int,
) : Function0<Any?> {

    /**
     * Secondary constructor for kind 20 stores the button model in arg0 and the context in arg1,
     * which is why branch 20 reads them crosswise.
     */
    constructor(context: Context, buttonModel: ButtonModel, onClick: (ButtonModel) -> Unit) :
        this(buttonModel, context, onClick, 20)

    /**
     * Most branches return Unit; kinds 0, 13, 21, 26 and 28 return built objects, and kinds 14 and
     * 22 return Booleans. Any kind outside 0 to 28, including a negative one, falls to the
     * MessageTips branch at the end.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> { val param0 = arg0 as NetworkActions
val param1 = arg1 as Context
val param2 = arg2 as MockInterceptor
// Builds a mock-aware LDP API from the network actions' client and real API plus the given context
// and interceptor; nothing is called on it here.
return LdpApiMockDecorator(param0.apiClient, param1, param2, param0.ldpApi) }
            1 -> { val param0 = arg0 as ScrollAnimationHost
val param1 = arg1 as DragState
val param2 = arg2 as BringIntoViewSpec
val requests = param0.requests
// Resume and drop pending requests from the end while their bounds are already visible
while (true) {
    // The vector is read again on every pass because the removal at the end of the loop shrinks
    // it.
    val vector = requests.vector as GrowableVector<*>
    var size = vector.size
    // An empty queue ends the loop, so with no requests the branch goes straight to the pending
    // check.
    if (size == 0) {
        break
    }
    if (size == 0) {
        throw NoSuchElementException("MutableVector is empty.")
    }
    // size now indexes the last element, for example index 2 when three requests are queued.
    size--
    val campaign = (vector.content[size] as ScrollRequest).currentBounds.invoke() as Rect?
    if (campaign != null && !ScrollAnimationHost.canRemove(param0, campaign, 0L, 0L, 3)) {
        // Stops at the first request from the end whose bounds canRemove rejects, so earlier
        // requests stay queued even if they are visible; a request whose bounds lambda yields null
        // is resumed and removed.
        break
    }
    // The request is removed before its continuation resumes with success, which lets the
    // suspended caller continue.
    val lastVector = requests.vector as GrowableVector<*>
    (lastVector.removeAt(lastVector.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(Unit))
}
// A pending rect is cleared only when canRemove accepts it; unlike the queue, a null rect leaves
// isPending set.
if (param0.isPending) {
    val campaign = param0.pendingRect.invoke() as Rect?
    if (campaign != null && ScrollAnimationHost.canRemove(param0, campaign, 0L, 0L, 3)) {
        param0.isPending = false
    }
}
// Computed after the trimming above, so it sees the updated queue and pending flag.
param1.value = ScrollAnimationHost.computeOffset(param0, param2, 0L)
return Unit }
            2 -> { val param0 = arg0 as TransactionHistoryModel.Item.ItemTransaction
val param1 = arg1 as TransactionItemDelegate2
val param2 = arg2 as BindingViewHolder<*>
// Both outcomes read the holder's current item and cast it to ItemTransactionDetails, so the
// holder must be bound to that type; the flag only picks the receipt or the statement callback.
if (param0.isReceiptView) {
    param1.onReceiptClick.invoke(getItem(param2) as TransactionHistoryModel.Item.ItemTransactionDetails)
} else {
    param1.onGoodsServicesStatementClick.invoke(getItem(param2) as TransactionHistoryModel.Item.ItemTransactionDetails)
}
return Unit }
            3 -> { val param0 = arg0 as ChipState
val param1 = arg1 as Function0<Unit>
val param2 = arg2 as Function0<Unit>
// Default and Selected both run the second callback; only Disabled runs the first.
when (param0) {
    ChipState.Default -> param2.invoke()
    ChipState.Selected -> param2.invoke()
    ChipState.Disabled -> param1.invoke()
}
return Unit }
            4 -> { val param0 = arg0 as (NotificationsTariffsEvent) -> Unit
val param1 = arg1 as NotificationsTariffsState.ContentState
val param2 = arg2 as MutableIntState
// The selected index is read at click time, so intValue 2 sends the third tariff; an index outside
// the list throws IndexOutOfBoundsException.
val tariff = param1.tariffs[param2.intValue]
param0.invoke(NotificationsTariffsEvent.OnChangeTariffClick(tariff))
return Unit }
            5 -> { val param0 = arg0 as Boolean?
val param1 = arg1 as (TransactionHistoryEvent?) -> Unit
val param2 = arg2 as OperationTypeFilterEntity
// A null flag sends nothing; otherwise the event carries the inverse, so true sends false.
if (param0 != null) {
    param1.invoke(TransactionHistoryEvent.ToggleStatisticWidgetExpandEvent(!param0, param2))
}
return Unit }
            6 -> { val param0 = arg0 as (Any?) -> Unit
val param1 = arg1 as List<*>
val param2 = arg2 as MutableIntState
// Same index rule as kind 4: the element at the current index is passed, and an out-of-range index
// throws.
param0.invoke(param1[param2.intValue])
return Unit }
            7 -> { val param0 = arg0 as (PersonalInfoEvent) -> Unit
val param1 = arg1 as PersonalInfoState
val param2 = arg2 as MutableState<Boolean>
param0.invoke(PersonalInfoEvent.NextButtonClicked(
    fio = param1.fullName.value,
    birthDate = param1.dateOfBirth.value,
    passport = param1.passport.value
))
// The flag is set only after the event has been sent with the current name, birth date and
// passport values.
param2.value = true
return Unit }
            8 -> { val param0 = arg0 as (MiteBexMoreInfoEvent) -> Unit
val param1 = arg1 as String
val param2 = arg2 as MiteBexItemModel.Chips.ChipModel
param0.invoke(MiteBexMoreInfoEvent.OnChipChanged(param1, param2))
return Unit }
            9 -> { val param0 = arg0 as CoroutineScope
val param1 = arg1 as Launcher
val param2 = arg2 as CardRefresher
// Fire-and-forget: the collector built from the launcher and the refresher runs in the given
// scope.
CoroutineLauncher.launch(param0, null, null, SuspendingCollector(param1, param2, null), 3)
return Unit }
            10 -> { val param0 = arg0 as CoroutineScope
val param1 = arg1 as Function0<Unit>
val param2 = arg2 as AnimatedValueHolder
CoroutineLauncher.launch(param0, null, null, SheetStateLambda(param2, null, 5), 3)
// The callback runs right after the coroutine is launched, not after it completes.
param1.invoke()
return Unit }
            11 -> { val param0 = arg0 as RefinLoanModel
val param1 = arg1 as (RefinanceLoansEvent) -> Unit
val param2 = arg2 as MutableState<Boolean>
// The state is flipped first and its new value copied into the model, so the LoanChecked event
// carries the updated flag.
param2.value = !param2.value
param0.setCheckedTemporary(param2.value)
param1.invoke(RefinanceLoansEvent.LoanChecked(param0))
return Unit }
            13 -> { val param0 = arg0 as EventsFragment
val param1 = arg1 as EventsTab
val param2 = arg2 as EventsTab
val tabFragmentProvider = param0.tabFragmentProvider
// When both tabs share a title resource the second one wins, for example two History tabs with
// equal titles use param2's filter.
val actualTab = if (param1.titleResId == param2.titleResId) param2 else param1
val arguments = param0.arguments
// Without fragment arguments the source is null and is passed on as null.
val params = if (arguments != null) {
    ArgumentsHelper.getArgument(arguments, "SOURCE_KEY", SyviMexTabScreen.SourceParams::class.java)
} else {
    null
}
val source = params?.source

// The when covers both tab kinds; Orders always gets a new OrdersFragment.
return when (actualTab) {
    is EventsTab.History -> tabFragmentProvider.fragmentFactory.create(source, actualTab.filter)
    EventsTab.Orders -> OrdersFragment()
}
 }
            14 -> { val param0 = arg0 as SheetStateHolder
val param1 = arg1 as CoroutineScope
val param2 = arg2 as SheetStateHolder
// The coroutine starts only if the sheet's confirm callback accepts Expanded; the branch returns
// true either way.
if ((param0.draggableState.confirmValueChange as Function1<BottomSheetValue, Boolean>).invoke(BottomSheetValue.Expanded)) {
    CoroutineLauncher.launch(param1, null, null, StateActionCoroutine(param2, null, 6), 3)
}
return true }
            12 -> { val param0 = arg0 as String
val param1 = arg1 as CoroutineScope
val param2 = arg2 as Clipboard
// Wraps the text as plain-text clip data with an empty label and hands it to a coroutine launched
// in the scope, so the copy finishes after invoke returns.
val clipData = ClipData.newPlainText("", param0)
CoroutineLauncher.launch(param1, null, null, BranchingSuspendLambda(param2, ClipboardPayload(clipData), null, 11), 3)
return Unit }
            15 -> { val param0 = arg0 as ViennaFileState
val param1 = arg1 as (TalbeNiaEvent) -> Unit
val param2 = arg2 as DisputeSurveyAttachment
// Any other file state sends no event.
when {
    param0 is InitialFileState -> param1.invoke(TalbeNiaEvent.FilePickerRequested)
    param0 is ErrorFileState -> param1.invoke(TalbeNiaEvent.RetryAttachmentUpload(param2.uuidLocal))
    param0 is LoadingFileState -> param1.invoke(TalbeNiaEvent.CancelAttachmentUpload(param2.uuidLocal))
}
return Unit }
            16 -> { val param0 = arg0 as PanInputViewModel
val param1 = arg1 as Activity?
val param2 = arg2 as LauncherCallback
// PanInputStart is always sent first; with a null activity or no camera permission the callback
// receives the CAMERA permission name instead of the granted event.
param0.handleViewEvent(PanInputStart)
if (param1 != null && hasPermission(param1, Manifest.permission.CAMERA)) {
    param0.handleViewEvent(PanInputCameraGranted)
} else {
    param2.onResult(Manifest.permission.CAMERA)
}
return Unit }
            17 -> { val param0 = arg0 as NfcManager
val param1 = arg1 as AppCompatActivity
val param2 = arg2 as ScanNfcCardViewModel
// The activity is held through a WeakReference so the NFC manager's callback does not keep it
// alive.
param0.setCallback(
    WeakReference(param1),
    NfcReadCallback(param2, 20)
)
return Unit }
            18 -> { val param0 = arg0 as CoroutineScope
val param1 = arg1 as BalanceSource
val param2 = arg2 as MutableState<*>
CoroutineLauncher.launch(param0, null, null, VisibilityLambda(param1, param2, null, 0), 3)
return Unit }
            19 -> { val param0 = arg0 as TooltipState
val param1 = arg1 as CoroutineScope
val param2 = arg2 as MutableState<Boolean>
// A hidden tooltip does nothing; otherwise a coroutine over the tooltip state is launched and the
// flag is cleared at once, without waiting for it.
if (param0.isVisible) {
    CoroutineLauncher.launch(param1, null, null, ActionSuspendLambda(param0, null, 16), 3)
    param2.value = false
}
return Unit }
            20 -> { val param0 = arg1 as Context
val param1 = arg0 as ButtonModel
val param2 = arg2 as (ButtonModel) -> Unit
// Opens the button's action in the context before notifying the click handler.
param0.open(param1.action)
param2.invoke(param1)
return Unit }
            21 -> { val param0 = arg0 as j0_2
val param1 = arg1 as CarouselStateHolder
val param2 = arg2 as CarouselItemScope
// Both states are read at invoke time, so the provider gets the current content and nearest range.
val stateVar = param0.value as CarouselIntervalContent
val nearestRange = param1.scrollPosition.nearestRangeState.value as IntRange
return CarouselItemProvider(param1, stateVar, param2, c1_2(nearestRange, stateVar))
 }
            22 -> { val param0 = arg0 as SimpleLce<*>
val param1 = arg1 as ProductSourceBase
val param2 = arg2 as BalanceSettingsEntity
// True when the data is in error or its value no longer matches the balance settings; isError
// short-circuits, so value() is not read on error.
return param0.isError() || !param1.matchesProduct(param2, param0.value())
 }
            23 -> { val param0 = arg0 as (LocalDate, LocalDate) -> Unit
val param1 = arg1 as MutableState<LocalDate>
val param2 = arg2 as MutableState<LocalDate>
// Passes both dates as they are when invoked, not when the action was created.
param0.invoke(param1.value, param2.value)
return Unit }
            24 -> { val param0 = arg0 as (LocalDate?, LocalDate?) -> Unit
val param1 = arg1 as LocalDate
val param2 = arg2 as LocalDate
param0.invoke(param1, param2)
return Unit }
            25 -> { val param0 = arg0 as Router
val param1 = arg1 as StrategyOperationEntity
val param2 = arg2 as String
param0.openDocument(param1.title, param2)
return Unit }
            26 -> { val param0 = arg0 as androidx.compose.runtime.a_2?
val param1 = arg1 as u2_2
val param2 = arg2 as OperationErrorContext
param0?.let { param1.a(param1.c(it) - param1.t) }
 val versionGuardKey = param1.t
val liveGroups = androidx.compose.runtime.tooling.c_2.b(param1, null, versionGuardKey, null)
 val toPeriod = liveGroups.lastOrNull()?.c
 var errorGroup = param2.c(toPeriod)
// When a last live group exists and the error list is not empty, the first error entry is rebuilt
// with that group's value as its third argument and the rest are kept; live groups come first in
// the combined result.
if (toPeriod != null && errorGroup.isNotEmpty()) {
    val firstGroup = errorGroup.first()
    errorGroup = listOf(androidx.compose.runtime.tooling.d_2(firstGroup.a, firstGroup.b, toPeriod)) + errorGroup.drop(1)
}
return androidx.compose.runtime.tooling.a_2(liveGroups + errorGroup) }
            27 -> { val param0 = arg0 as CoroutineScope
val param1 = arg1 as Function0<Unit>
val param2 = arg2 as MutableState<Boolean>
// The callback fires right after the coroutine over the flag state is launched.
CoroutineLauncher.launch(param0, null, null, StateTimerLambda(param2, null, 11), 3)
param1.invoke()
return Unit }
            28 -> { val param0 = arg0 as ProductsComponentImpl
val param1 = arg1 as CoreComponent
val param2 = arg2 as ProductsDependencies
val networkRestApi = param0.restApi.value
val ldpRestApi = param0.ldpRestApi.value
// The two DomainMapper instances differ only by their construction number and fill separate
// positions in the repository constructor.
val docMapper = DomainMapper(21)
val productsMapper = ProductsEntityMapperImpl()
val profileProductsMapper = DomainMapper(22)
val exceptionMapper = param1.coreExceptionMapper
LoanAccountMapper()
val loanMapper = LoanMapper()
return ProductsRepoImpl(
    networkRestApi, ldpRestApi,
    docMapper, productsMapper,
    profileProductsMapper, loanMapper,
    exceptionMapper, param0.amplitude.value,
    param2.getActionsAdapter(), param1.clientManager)
 }
else -> { val param0 = arg0 as MessageTips
val param1 = arg1 as Function0<Unit>
val param2 = arg2 as Function1<MessageTips.HintEntity?, Unit>
// TAX_DEDUCTION_B runs the first callback; any other type passes a non-null hint to the second,
// and a null hint does nothing.
when (param0.type) {
    MessageTips.MessageType.TAX_DEDUCTION_B -> param1.invoke()
    else -> param0.hint?.let { param2.invoke(it) }
}
return Unit }
        }
    }
}
