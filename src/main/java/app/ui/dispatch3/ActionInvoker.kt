/*
 * Implements a no-argument function object that picks one of 29 numbered branches by `kind`, or a
 * fallback branch for any other value, and runs it over three untyped captured values held in the
 * slots `first`, `second` and `third`. Each branch casts the slots to the types it needs. It then
 * either builds and returns an object (a formatter, repository, sheet state, paging source or
 * certificate list) or forwards an event, updates Compose state or calls navigation, returning
 * `Unit`. The constructors differ only in how their parameters map onto the three slots, so the
 * constructor and `kind` used at a call site together decide which value each branch reads.
 */
package app.ui.dispatch3

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.constraintlayout.widget.Group
import app.screens.BottomSheetState2
import app.bottomsheet4.SheetValue
import app.brokerage.DocumentsRepository
import app.bringintoview.BringIntoViewResponderNode
import app.mitetec.AppCoreDependencies
import app.data.MenuItemsValue
import app.calvanor.DispatchLambda
import app.oneclick.walkin.WalkInFormValueSupplier
import app.picker.state.DayCell
import app.picker.state.Month2
import app.search2.SearchByCategoryPageLambda
import app.search2.SearchRepositoryImpl
import actions.FocusRequester
import nornezo.component.NorneZoComponentImpl
import nornezo.repository.CcDataRepository
import app.cashback.state.ChartItem
import delivery.OneClickDeliveryHolder
import diagnostics.Preconditions
import geometry.PackedSize
import net.PinningChecker
import ru.telvoro.melderix.presentation.model.MeldeRixVisibilityState
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent
import ru.telvoro.nornezo.NorneZoDependencies
import ru.telvoro.nornezo.data.network.api.RestApi
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.invokeChatButtonClickLambda
import ru.telvoro.brivilix3.presentation.chat.ui.cell.onAvatarClick
import ru.telvoro.brivilix3.presentation.chat.ui.component.onCancelSearchClick
import ru.telvoro.brivilix3.presentation.premium.ui.callAvatarClick
import ru.telvoro.otpv2.presentation.model.inputs.OtpAutoConfirmationInputModel
import ru.telvoro.lansaria.presentation.fieldstateprovider.FieldsStateProvider
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorStepModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.model.digest.DigestModel
import ru.telvoro.teldedex.presentation.model.ocr.OcrCardType
import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity
import ru.telvoro.zalnozo.presentation.navigation.Router
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryAddressView
import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryInformationV2
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.norvitro.TemplatesV2Actions
import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.show
import search.paging.SearchResultsPagingSource
import searchinput.QueryChangedEvent
import androidx.compose.ui.text.input.TextFieldValue
import transition.VisibilityState
import java.math.BigDecimal
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Runs one of several UI callbacks, selected by [kind], over the three captured values.
 */
class ActionInvoker private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Any? {

    /**
     * The `MutableState` argument goes into the `first` slot even though it comes third in this
     * parameter list.
     */
    constructor(second: Any?, third: Any?, state: MutableState<*>, kind: Int) : this(kind, state, second, third)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    // The flag only distinguishes this argument order from the other constructors.
    constructor(third: Any?, first: Any?, second: Any?, swapped: Boolean, kind: Int) : this(kind, first, second, third)

    /**
     * The two lambdas are crossed: `action` lands in `third` and `otherAction` in `second`. In
     * kinds 17 and 27, `action` therefore runs for the data or non-blank-code case and
     * `otherAction` for the error or blank case.
     */
    constructor(first: Any?, action: () -> Any?, otherAction: () -> Any?, kind: Int) : this(kind, first, otherAction, action)

    /**
     * Fixes `kind` at 28 and stores `state`, `visibility` and `onHidden` in `first`, `second` and
     * `third`, matching what branch 28 reads.
     */
    constructor(
        onHidden: () -> Unit,
        visibility: VisibilityState,
        state: MutableState<MeldeRixVisibilityState>,
    ) : this(28, state, visibility, onHidden)

    /**
     * The generic casts below cannot be checked at runtime, so a wrongly typed function slot fails
     * only when it is called. A wrongly typed plain class fails at the cast itself with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The result is the branch value. That is a built object for kinds 0, 5, 11, 20 and 23, a
        // translated rect or null for kind 3, and `Unit` for the remaining kinds.
        return when (kind) {
            0 -> {
                // Reads the current values of both states when invoked, not when captured. The
                // `third` lambda must return a `Number`, which `toInt` narrows, so a Long of
                // 5_000_000_000 would wrap around.
                val state = first as State<*>
                val state1 = second as State<*>
                val function = third as () -> Any?
                AmountFormatter(
                    state.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                    state1.value as Function1<Any?, Any?>,
                    (function() as Number).toInt(),
                )
            }
            1 -> {
                val item = first as ChartItem
                val function = second as (String) -> Unit
                val function1 = third as (String, Float, String, String) -> Unit
                val isSelected = item.isSelected
                val id = item.id
                // A selected item passes only its id to the `second` callback. An unselected item
                // sends id, value, label and description to the `third` callback.
                if (isSelected) {
                    function(id)
                } else {
                    function1(id, item.value, item.label, item.description)
                }
                Unit
            }
            2 -> {
                val state = third as State<Boolean>?
                val state1 = first as State<() -> Unit>
                val state2 = second as MutableState<Boolean>
                // Runs the stored lambda only when the optional state exists and holds false. A
                // null state or a true value instead sets the `second` flag to true.
                if (state != null && !state.value) {
                    state1.value.invoke()
                } else {
                    state2.value = true
                }
                Unit
            }
            3 -> {
                val node = first as BringIntoViewResponderNode
                val rect = BringIntoViewResponderNode.localRectOf(node, second as MenuItemsValue, third as DocumentsRepository)
                // When `localRectOf` gives null, the branch returns null and no layout check is
                // made.
                if (rect != null) {
                    val coordinator = node.coordinator
                    // A measured size equal to packed 0 is taken to mean the parents are not
                    // placed yet, and `Preconditions` throws before any translation happens.
                    if (PackedSize.isEqual(coordinator.measuredSize, 0L)) {
                        Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // xor flips the sign bits of both packed coordinates, negating the offset
                    rect.translate(coordinator.localPositionOf(rect, coordinator.measuredSize, 0L) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            }
            4 -> {
                val supplier = first as WalkInFormValueSupplier
                val holder = second as OneClickDeliveryHolder
                val view = third as OneClickDeliveryInformationV2
                // The supplier runs first, then the delivery methods group is shown. After that,
                // exactly one of the pickup group or the address view fades in, depending on the
                // radio button.
                supplier.invoke()
                (holder.deliveryMethodsGroup as Group).show()
                val binding = view.binding
                if ((binding.pointOfIssueRadio as AppCompatRadioButton).isChecked) {
                    (binding.pointOfIssueGroup as Group).fadeIn()
                } else {
                    (binding.deliveryAddressView as OneClickDeliveryAddressView).fadeIn()
                }
                Unit
            }
            5 -> {
                val coreDependencies = first as AppCoreDependencies
                val component = second as NorneZoComponentImpl
                val dependencies = third as NorneZoDependencies
                // Builds the repository from the core dispatchers, the component's `restApi.value`
                // cast to `RestApi`, and the dependencies' resource provider.
                CcDataRepository(
                    coreDependencies.component.dispatchers(),
                    component.restApi.value as RestApi,
                    dependencies.resourceProvider(),
                )
            }
            6 -> {
                val item = first as DigestModel.NewsModel.ComponentItem
                val function = second as (Any?) -> Unit
                val function1 = third as (Any?, Any?) -> Unit
                // The item must be the `SquircleCellChevronItem` subtype, or this cast throws.
                // Bottom sheet components take precedence over the link, and when both are null
                // nothing is called.
                val item1 = item as DigestModel.NewsModel.ComponentItem.SquircleCellChevronItem
                if (item1.bottomSheetComponents != null) {
                    function(item1.bottomSheetComponents)
                } else if (item1.link != null) {
                    function1(item1.link, item1.title)
                }
                Unit
            }
            7 -> invokeChatButtonClickLambda(first as ChatButton, second as Context, third as (Any?) -> Unit)
            8 -> onAvatarClick(first as MessageItem, second as (Any?) -> Unit, third as (Any?, Any?) -> Unit)
            // The `third` slot is passed as the first argument here, unlike the neighbouring
            // delegating kinds.
            9 -> onCancelSearchClick(third as () -> Unit, first as () -> Unit, second as (Any?) -> Unit)
            10 -> callAvatarClick(first as MessageItem, second as (Any?) -> Unit, third as () -> Unit)
            11 -> {
                val value = first as SheetValue
                val spec = second as AnimationSpec<Float>
                val function = third as (SheetValue) -> Boolean
                BottomSheetState2(value, spec, function)
            }
            // Sends a copy of the selected result whose `accountModel` is replaced by the tapped
            // item's account model. All other fields of the copy are left as they are.
            12 -> {
                (first as (SelectedResultModel) -> Unit).invoke(
                    (second as SelectedResultModel).copy(
                        accountModel = (third as AccountDetailsModel.ItemModel).accountModel,
                    ),
                )
                Unit
            }
            13 -> {
                val function = first as (Int, PrivilegeModel) -> Unit
                val list = second as List<*>
                val model = third as PrivilegeModel
                // Passes a one-based position: a model at index 2 yields 3. A model absent from
                // the list yields -1 + 1 = 0.
                function(list.indexOf(model) + 1, model)
                Unit
            }
            14 -> {
                val function = first as (QuoteDetailsBondCouponEvent) -> Unit
                val content = second as QuoteDetailsBondCouponState.Content
                val chip = third as QuoteDetailsBondCouponState.Content.Chip
                // `indexOf` yields -1 when the chip is not in the content's list, and that -1 is
                // sent unchanged in the event.
                function(QuoteDetailsBondCouponEvent.ChangeChip(content.chips.indexOf(chip)))
                Unit
            }
            15 -> {
                val function = first as (BudgetCreateEvent) -> Unit
                val decimal = second as BigDecimal
                val manager = third as FocusManager
                // The amount event is emitted before focus is cleared. The false argument asks for
                // a non-forced clear.
                function(BudgetCreateEvent.AmountChangeEvent(decimal))
                manager.clearFocus(false)
                Unit
            }
            16 -> {
                val router = first as Router
                val entity = second as FundOperationEntity
                // Opens the operation screen with the entity's title and the `third`-slot string
                // as its two arguments.
                val s = third as String
                router.openOperation(entity.title, s)
                Unit
            }
            17 -> {
                val state = first as ComponentState
                val function = third as () -> Any?
                val function1 = second as () -> Any?
                if (state is ComponentState.Data) {
                    function()
                } else if (state is ComponentState.Error) {
                    function1()
                }
                Unit
            }
            18 -> {
                val function = second as (FieldEditorViewEvent) -> Unit
                val model = third as FieldEditorStepModel
                (first as MutableState<TextFieldValue>).value = TextFieldValue("")
                function(FieldEditorViewEvent.ValueChanged(model.type, ""))
                Unit
            }
            19 -> {
                (first as (DayCell, Month2) -> Unit).invoke(second as DayCell, third as Month2)
                Unit
            }
            20 -> {
                val repository = first as SearchRepositoryImpl
                val s = second as String
                val s1 = third as String
                // The paging source gets a page loader built from the repository and both strings,
                // the repository's config, and a `DispatchLambda` of kind 24 over the repository
                // and the `third`-slot string.
                SearchResultsPagingSource(
                    SearchByCategoryPageLambda(repository, s, s1, null),
                    repository.config,
                    DispatchLambda(24, repository, s1),
                )
            }
            21 -> {
                val function = second as (Any?) -> Unit
                val focusRequester = third as FocusRequester
                (first as MutableState<TextFieldValue>).value = TextFieldValue("")
                function(QueryChangedEvent(""))
                FocusRequester.requestFocus(focusRequester)
                Unit
            }
            22 -> {
                val provider = first as FieldsStateProvider
                val model = second as FormFieldModel
                val function = third as (FieldsStateProvider) -> Unit
                // The field is updated before the callback runs, so the callback receives the
                // provider with the new field state.
                provider.updateField(model)
                function(provider)
                Unit
            }
            23 -> {
                val checker = first as PinningChecker
                var list = second as List<Certificate>
                val s = third as String
                val cleaner = checker.chainCleaner
                // The chain cleaner is optional. When it is absent or returns null, the original
                // list is kept.
                if (cleaner != null) {
                    val cleaned = cleaner.clean(s, list)
                    if (cleaned != null) {
                        list = cleaned
                    }
                }
                // Returns a new list with every certificate cast to `X509Certificate`. Any other
                // certificate type throws ClassCastException.
                list.map { it as X509Certificate }
            }
            24 -> {
                val fragment = second as OcrFragment
                val state = third as OcrScreenState
                val state1 = first as State<*>
                // The state holds the selected card index. An index outside `cards` throws
                // IndexOutOfBoundsException before any event is sent.
                val intValue = (state1.value as Number).toInt()
                when (state.cards[intValue].ocrCardType) {
                    OcrCardType.IXBERIX -> fragment.viewModel.perform(OcrEvent.IxberixSelected)
                    OcrCardType.NDFL -> fragment.viewModel.perform(OcrEvent.NdflSelected)
                }
                Unit
            }
            25 -> {
                val fragment = second as ProofIncomeFragment
                val state = third as OcrScreenState
                val state1 = first as State<*>
                val intValue = (state1.value as Number).toInt()
                // Same card-type-to-event mapping as kind 24, applied to this fragment's view
                // model.
                when (state.cards[intValue].ocrCardType) {
                    OcrCardType.IXBERIX -> fragment.viewModel.perform(OcrEvent.IxberixSelected)
                    OcrCardType.NDFL -> fragment.viewModel.perform(OcrEvent.NdflSelected)
                }
                Unit
            }
            26 -> {
                val list = second as List<*>
                val function = third as (Any?) -> Unit
                val state = first as State<*>
                // Compares with `equals`, so an equal list with different identity sends nothing.
                // A null state value against a non-null list counts as different and is sent.
                if (state.value as List<*>? != list) {
                    function(state.value)
                }
                Unit
            }
            27 -> {
                val model = first as OtpAutoConfirmationInputModel
                val function = third as () -> Any?
                val function1 = second as () -> Any?
                if (!model.isLoading && model.isEnabled) {
                    if (!model.code.isBlank()) {
                        function()
                    } else {
                        function1()
                    }
                }
                Unit
            }
            28 -> {
                val function = third as () -> Any?
                val visibility = second as VisibilityState
                val state = first as MutableState<MeldeRixVisibilityState>
                // The hidden callback runs before the state becomes `HIDDEN` and before the
                // visibility target is set to false.
                function()
                state.value = MeldeRixVisibilityState.HIDDEN
                visibility.setTarget(false)
                Unit
            }
            else -> {
                // Any `kind` outside 0–28 lands here.
                val actions = first as TemplatesV2Actions
                val bundle = second as Bundle
                val router = third as ru.telvoro.norvitro.presentation.navigation.Router
                // A missing key or a non-String value stops the branch with
                // IllegalArgumentException, before any template is selected or navigation happens.
                val s = bundle.get("ARG_TEMPLATE_ID") as? String
                    ?: throw IllegalArgumentException("No value found by key: ARG_TEMPLATE_ID. Check argument KEY and value type")
                actions.selectTemplate(s)
                // The widget closes before the payment screen opens.
                router.closeWidget()
                router.openPayment()
                Unit
            }
        }
    }
}
