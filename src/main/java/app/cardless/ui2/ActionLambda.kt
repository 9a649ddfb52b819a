/*
 * Turns one integer tag plus two captured values into a single-argument callback, so one class can
 * stand in for many small UI lambdas. Each call to invoke casts the stored values and the argument
 * to the types its branch expects, so a tag paired with the wrong values only fails with
 * ClassCastException when invoked. The branches fall into three groups: some fill a LazyListScope
 * with headers and item ranges, some are reducers that take a previous state and return a changed
 * copy, and the rest forward an event to a stored callback, view model or UI object. Reducers and
 * the view-model factory return the new object, while every other branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cardless.ui2

import accountdetails.widgets.ListItemInvoker
import accountdetails.widgets.ScreenLambda
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.account.events.ChangeCardState
import app.balancehistory.BalanceHistoryItemContent
import app.qualanor.hint.HintButtonAdapterDelegate
import app.garronia.ui.ItemContentRenderer
import app.garronia.ui.ListItemGetterLambda
import app.cashback.ui.ActionCallback
import app.clipboard.ClipboardCopyTask
import app.cache.state.ComposableLambda
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.RoleChecked
import app.milarel.CreditTermServicesInsuranceViewModel
import app.gift.ui2.BalanceHistoryLazyContent
import app.gift.ui2.EntitySimpleNameLambda
import app.gift.ui2.TasksComposables
import app.helpers.toInputField
import app.map.sheet.MapScreenStates
import app.map.sheet.MapSheetAction
import app.map.sheet.SheetValue
import ru.telvoro.prirelix.presentation.navigation.RequestPremium
import app.ixmeza.PrireLixComponentHolder
import app.permission.PermissionResultCallback
import app.ui.binding5.QrScannerBinding
import app.screens.CardDetailsState2
import app.showcase.lambdas.ShowcaseComposables
import app.showcase.lambdas.ShowcaseLambda
import app.sort.SemanticsHelper
import app.textrange.packRange
import app.textutil.replaceAll
import app.ui.compose.LazyItemRenderer
import app.ui.compose.LazyItemRenderer2
import app.ui.compose.ProductCellItemLookup
import app.ui.compose11.AnnotatedText
import app.util2.ListFormatter
import ru.telvoro.norlafen.presentation.viewmodel.contractdetails.DocumentClickEvent
import contractdetails2.DocumentModel2
import coroutines5.CoroutineLauncher
import coroutines5.LaunchMode
import java.text.DecimalFormat
import kotlin.enums.EnumEntries
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import events3.EventHub
import permissions.PermissionsDeniedInfo
import permissions.PlatformMarker
import permissions.PlatformSingleton
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.authsettings.presentation.model.CardWithAuthStateModel
import ru.telvoro.qualanor.presentation.model.HintButton
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.boundItem
import ru.telvoro.exchangerateV2.domain.entity.RangeEntity
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewEvent
import ru.telvoro.exchangerateV2.presentation.model.ScopeRatesModel
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.addressdetails.AddressDetailsFieldType
import ru.telvoro.lanroria.presentation.model.addressdetails.AddressDetailsFormModel
import ru.telvoro.lanroria.presentation.ui.additionalinfo.counterparty.CounterpartyFragment
import ru.telvoro.sybeza.domain.entity.milarel.MilaRelCalcEntity
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelEvent
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceState
import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikCalculationEntity
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikTipState
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.qualelix.presentation.model.BalanceHistoryState
import ru.telvoro.qualelix.presentation.model.TasksState
import ru.telvoro.qrscanner.FilePickerActions
import ru.telvoro.qrscanner.presentation.ui.fragment.QrScannerFragment
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState
import ru.telvoro.specialoffers.presentation.model.SpecialOffersState
import ru.telvoro.specialoffers.presentation.model.UiSpecialOfferCardState
import ru.telvoro.vellavio.presentation.model.VellaVioModel
import ru.telvoro.dorlevan.domain.entity.TransactionsEntity
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetState
import text.selection.CardSourceOption
import text.selection.SelectionAction0
import text.selection.SelectionHelper
import text.selection.TextSelectionRange
import text.selection.TextSelectionState
import textactions.TextToolbarType
import textcontext.TextContextMenuItem
import textmenu.AuthFlowHandler
import transactionhistory.presentation.ProductHistoryViewModel
import transfer.amount.ui.filterAmountInput

/**
 * Single-argument callback that runs one of several UI actions selected by [kind];
 * [firstArg] and [secondArg] hold the values captured by the chosen action.
 */
class ActionLambda : Function1<Any?, Any?> {
  /**
   * Chooses the branch taken by invoke; any value outside 0 to 28 falls to the final branch, which
   * expects an exchange-rate model and a callback.
   */
  private val kind: Int
  /**
   * What the two stored values hold depends entirely on kind, and nothing checks them at
   * construction, so a mismatch surfaces only on the first invoke.
   */
  private val firstArg: Any?
  private val secondArg: Any?

  constructor(kind: Int, first: Any?, second: Any?) {
    this.kind = kind
    this.firstArg = first
    this.secondArg = second
  }

  /**
   * Stores the function as the second value; the branches that need it cast it back to a
   * one-argument function.
   */
  constructor(kind: Int, first: Any?, function: Function1<*, *>) : this(kind, first, function as Any?)

  /**
   * The helper is not stored: kind is fixed at 12, the handler becomes the first value and the
   * range the second, matching the casts in branch 12.
   */
  constructor(helper: SelectionHelper, handler: AuthFlowHandler, range: TextSelectionRange) :
    this(12, handler, range)

  /**
   * What p1 means depends on kind: a LazyListScope for the list builders, the previous state for
   * the reducers, an index, flag, text or permission result for the rest, and it is ignored by
   * branches 4, 9, 10, 20, 22, 25 and 28.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      // Emits one item per account product cell; the count and the wrapped list come from the same
      // list, so every index the renderer gets is valid.
      0 -> {
        val state = firstArg as CardlessDepositState
        val onClick = secondArg as (Any?) -> Any?
        val scope = p1 as LazyListScope

        val items = state.accountProductCells
        val accountItemsList = ListFormatter(items)
        // Despite the name this is an item count, used as the number of items to emit.
        val cardIds = items.size
        val contentType = ProductCellItemLookup(accountItemsList, 24)
        val contentSpan = LazyItemRenderer2(accountItemsList, state, onClick, 1)
        // A null key means items are identified by position, so a reordered list recomposes by
        // index rather than following each cell.
        scope.items(cardIds, null, contentType, ComposableLambda(contentSpan, true, 2039820996))
        return Unit
      }

      // The header is added before the products, so in this list index 0 is the header and product
      // n sits at index n + 1.
      1 -> {
        val state = firstArg as ShowcaseFiltersState
        val onClick = secondArg as (Any?) -> Any?
        val scope = p1 as LazyListScope

        // Header item
        scope.item(content = ShowcaseComposables.header)

        val productsList = state.products
        val productItemList = ListFormatter(productsList)
        val keyFactory = ShowcaseLambda(3)
        val cardIds = productsList.size
        // Unlike branch 0, products get keys from this resolver, so a product keeps its identity
        // across reorders.
        val keyResolver = ListItemInvoker(6, keyFactory, productItemList)
        val productContentTypes = ProductCellItemLookup(productItemList, 28)
        val itemRenderer = LazyItemRenderer(productItemList, onClick, 20)
        scope.items(
          cardIds,
          keyResolver,
          productContentTypes,
          ComposableLambda(itemRenderer, true, 2039820996),
        )
        return Unit
      }

      // Any state that is not Content passes through unchanged; only Content is handed to the
      // command, and its result is cast back, so the command must return a
      // PersonalLoanObvaVikState.
      2 -> {
        // Only content states are passed through the mutation
        val command = secondArg as (Any?) -> Any?
        var newState = p1 as PersonalLoanObvaVikState
        if (newState is PersonalLoanObvaVikState.Content) {
          newState = command(newState) as PersonalLoanObvaVikState
        }
        return newState
      }

      // Replaces only the tip with the entity's title and text and keeps every other field; p1
      // must already be Content or the cast throws.
      3 -> {
        val entity = secondArg as ObvaVikCalculationEntity.ObvaVikTipEntity
        val tip = p1 as PersonalLoanObvaVikState.Content
        return tip.copy(
          tipState = PersonalLoanObvaVikTipState.Content(entity.title, entity.text),
        )
      }

      // Ignores p1 and forwards the captured carousel model to the stored click handler.
      4 -> {
        val onCarouselClicked = secondArg as (Any?) -> Any?
        val tt = firstArg as RestructuringItemModel.GalteMexModel
        onCarouselClicked.invoke(tt)
        return Unit
      }

      // No header here; the content type is read straight from the info items, while the renderer
      // also gets the whole state and the callback.
      5 -> {
        val t = firstArg as CardDetailsState2
        val callback = secondArg as (Any?) -> Any?
        val scope = p1 as LazyListScope

        val infoItems = t.infoItems
        val cardIds = infoItems.size
        val contentType = ListItemGetterLambda(infoItems, 11)
        val itemRenderer = ItemContentRenderer(infoItems, t, callback)

        scope.items(cardIds, null, contentType, ComposableLambda(itemRenderer, true, 802480018))
        return Unit
      }

      // The header gets the state and a zero-argument callback, which is why the second value is
      // cast differently from the other list branches.
      6 -> {
        val state = firstArg as BalanceHistoryState.ContentState
        val callback = secondArg as () -> Any?
        val scope = p1 as LazyListScope

        // Header item
        val h = BalanceHistoryLazyContent(state, callback, 0)
        scope.item(content = ComposableLambda(h, true, 1533769379))

        // History items
        val historyList = state.history
        val historyItemList = ListFormatter(historyList)

        val cardIds = historyList.size
        val contentType = ProductCellItemLookup(historyItemList, 29)
        // History rows get no click callback, so only the header can react to taps.
        val itemRenderer = BalanceHistoryItemContent(historyItemList, 2)

        scope.items(cardIds, null, contentType, ComposableLambda(itemRenderer, true, 802480018))
        return Unit
      }

      // Active tasks are always emitted, and an empty list simply adds no items; the completed
      // section follows only when it has entries.
      7 -> {
        val state = firstArg as TasksState.ContentState
        val onTaskClicked = secondArg as (Any?) -> Any?
        val scope = p1 as LazyListScope

        // Active tasks section
        val activeTasks = state.activeTasks
        val activeTasksList = ListFormatter(activeTasks)
        val cardIds = activeTasks.size
        val contentType = EntitySimpleNameLambda(activeTasksList, 3)
        val itemRenderer = LazyItemRenderer(activeTasksList, onTaskClicked, 24)
        scope.items(cardIds, null, contentType, ComposableLambda(itemRenderer, true, 2039820996))

        // Completed tasks section (if any)
        if (!state.completedTasks.isEmpty()) {
          // Reached only with at least one completed task, so the section header never appears
          // over an empty section.
          scope.item(content = TasksComposables.completedTasksHeader)

          val completedTasks = state.completedTasks
          val completedTasksList = ListFormatter(completedTasks)
          val completedCount = completedTasks.size
          val completedContentType = EntitySimpleNameLambda(completedTasksList, 2)
          // The same click handler serves both sections, so it must accept active and completed
          // tasks alike.
          val completedRenderer = LazyItemRenderer(completedTasksList, onTaskClicked, 23)
          scope.items(
            completedCount,
            null,
            completedContentType,
            ComposableLambda(completedRenderer, true, 802480018),
          )
        }
        return Unit
      }

      // Content when there is an advanced card or at least one card: a null advanced card with two
      // cards gives Content with a null advanced card, and a null advanced card with no cards
      // gives Empty.
      8 -> {
        val advanced = firstArg as UiSpecialOfferCardState?
        val cards = secondArg as List<UiSpecialOfferCardState>
        return if (advanced != null || cards.isNotEmpty()) {
          SpecialOffersState.Content(cards, advanced)
        } else {
          SpecialOffersState.Empty
        }
      }

      // The click is forwarded only while the view holder has a HintButton bound; a null bound
      // item makes the tap do nothing.
      9 -> {
        val delegate = firstArg as HintButtonAdapterDelegate
        val binding = secondArg as BindingViewHolder<*>

        if (boundItem(binding) as HintButton? != null) {
          delegate.onClick.invoke()
        }
        return Unit
      }

      // Scanning is switched off before the picker opens, so the camera stops scanning while the
      // user picks from the gallery.
      10 -> {
        val binding = firstArg as QrScannerBinding
        val fragment = secondArg as QrScannerFragment
        // The picker offers only the gallery button and accepts one file; results go to the
        // fragment's gallery and picker callbacks.
        binding.scannerView.isScanEnabled = false
        (fragment.filePickerRouter.value as FilePickerActions).openFilePicker(
          FilePickerConfig.Builder()
            .withDefaultTitle()
            .setButtons(listOf(FilePickerButtonType.GALLERY))
            .setMaxFilesCount(1)
            .build(),
          fragment.galleryCallback,
          fragment.filePickerCallback,
        )
        return Unit
      }

      // Same shape as branch 6: a header built from the model and the callback, then one unkeyed
      // item per page of model.items.
      11 -> {
        val model = firstArg as VellaVioModel
        val callback = secondArg as (Any?) -> Any?
        val scope = p1 as LazyListScope

        // Header item
        val h = ScreenLambda(22, model, callback)
        scope.item(content = ComposableLambda(h, true, 1159846820))

        // Screen items
        val cardPages = model.items
        val cardItemsList = ListFormatter(cardPages)

        val cardIds = cardPages.size
        val contentType = EntitySimpleNameLambda(cardItemsList, 4)
        val itemRenderer = LazyItemRenderer(cardItemsList, callback, 25)

        scope.items(cardIds, null, contentType, ComposableLambda(itemRenderer, true, 802480018))
        return Unit
      }

      // Selects from offset 0 to the length of the option's laid-out text, that is its whole text;
      // an empty text gives the range 0 to 0.
      12 -> {
        val authFlowHandler = firstArg as AuthFlowHandler
        val selection = secondArg as TextSelectionRange
        val option = p1 as CardSourceOption

        // Select the whole text of the option
        SelectionHelper.selectRange(
          authFlowHandler,
          selection,
          option,
          0,
          option.layoutResult.layoutInput.annotated.text.length,
        )
        return Unit
      }

      // Launches the copy task in the given scope, so the clipboard write can suspend without
      // blocking the caller of this callback.
      13 -> {
        val scope = firstArg as CoroutineScope
        val clipboard = secondArg as Clipboard
        val text = p1 as AnnotatedText

        CoroutineLauncher.launch(
          scope,
          null,
          LaunchMode.UNDISPATCHED,
          ClipboardCopyTask(clipboard, text, null, 6),
          1,
        )
        return Unit
      }

      // The state takes the new range before the callback runs, so the callback sees the updated
      // selection.
      14 -> {
        val state = firstArg as TextSelectionState
        val onSelectionReset = secondArg as (Any?) -> Any?
        val range = p1 as TextSelectionRange

        state.applyRange(range)
        onSelectionReset(range)
        return Unit
      }

      // Builds the text context menu: Copy is offered only when the state allows copying, Select
      // All only when something is not yet fully selected, and the menu is flushed before and
      // after the entries are queued.
      15 -> {
        val selectionState = firstArg as TextSelectionState
        val context = secondArg as Context
        val menu = p1 as EventHub

        menu.flush()
        val queue = menu.primaryQueue

        val copyItem = TextToolbarType.Copy
        val canCopy = selectionState.canCopy()
        val copyAction = SelectionAction0(selectionState, 5)
        val resources = context.resources
        // Copy runs a single selection action; the null slot means no second action is chained.
        val copyCallback = ActionCallback(copyAction, null, 2)
        if (canCopy) {
          queue.enqueue(
            TextContextMenuItem(
              copyItem.key,
              resources.getString(copyItem.stringId),
              copyItem.drawableId,
              copyCallback,
            )
          )
        }

        val selectAllItem = TextToolbarType.SelectAll
        val registry = selectionState.registry
        // Selectables are taken in the order sorted against the container coordinates, the same
        // order the registry uses for the whole selection.
        val selectables: List<Selectable> =
          registry.sortedSelectables(selectionState.requireContainerCoordinates())
        // Everything counts as selected when each non-empty selectable is selected over its whole text
        val allSelected =
          selectables.all { selectable ->
            val text = selectable.getText()
            // Empty texts count as selected, so they never make Select All appear; for example an
            // empty selectable plus one "abc" selected from 3 to 0 gives abs(0 - 3) = 3, which
            // equals the length, so Select All is hidden.
            if (text.text.length == 0) {
              true
            } else {
              // A selectable with no subselection is not fully selected, which makes Select All
              // appear.
              val subselection: TextSelectionRange? =
                registry.subselections().get(selectable.selectableId)
              subselection != null &&
                abs(subselection.start.offset - subselection.end.offset) == text.text.length
            }
          }
        val selectAllAction = SelectionAction0(selectionState, 6)
        val selectAllFollowUp = SelectionAction0(selectionState, 7)
        val selectAllResources = context.resources
        // Select All chains two selection actions, 7 and 6, into one callback, unlike Copy.
        val selectAllCallback = ActionCallback(selectAllFollowUp, selectAllAction, 2)
        if (!allSelected) {
          queue.enqueue(
            TextContextMenuItem(
              selectAllItem.key,
              selectAllResources.getString(selectAllItem.stringId),
              selectAllItem.drawableId,
              selectAllCallback,
            )
          )
        }

        menu.flush()
        return Unit
      }

      // Uses only the first selected index to pick the counterparty type; an empty list makes
      // first() throw, and an index outside the entries throws as well.
      16 -> {
        val entries = firstArg as EnumEntries<FullFormEntity.CrmData.Counterparties.CounterpartiesTypeEnum>
        val fragment = secondArg as CounterpartyFragment
        val indexes = p1 as List<*>

        val type = entries[(indexes.first() as Number).toInt()]
        fragment.viewModel.onEvent(RoleChecked(type))
        return Unit
      }

      // A denial runs the first callback and the platform singleton runs the second; any other
      // marker throws NoWhenBranchMatchedException.
      17 -> {
        val a = firstArg as PermissionResultCallback
        val a1 = secondArg as PermissionResultCallback
        val d = p1 as PlatformMarker

        when (d) {
          is PermissionsDeniedInfo -> a.invoke()
          PlatformSingleton.instance -> a1.invoke()
          else -> throw NoWhenBranchMatchedException()
        }
        return Unit
      }

      // Replaces exactly one field, chosen by the field type, with the new text turned into an
      // input field; every other field of the form keeps its value.
      18 -> {
        val event = firstArg as AddressDetailsFieldType
        val str = secondArg as String
        val state = p1 as AddressDetailsFormModel

        val newState =
          when (event) {
            AddressDetailsFieldType.POSTCODE -> state.copy(postcode = str.toInputField())
            AddressDetailsFieldType.REGION -> state.copy(region = str.toInputField())
            AddressDetailsFieldType.DISTRICT -> state.copy(district = str.toInputField())
            AddressDetailsFieldType.CITY -> state.copy(city = str.toInputField())
            AddressDetailsFieldType.SETTLEMENT -> state.copy(settlement = str.toInputField())
            AddressDetailsFieldType.STREET -> state.copy(street = str.toInputField())
            AddressDetailsFieldType.HOUSE -> state.copy(house = str.toInputField())
            AddressDetailsFieldType.BLOCK -> state.copy(block = str.toInputField())
            AddressDetailsFieldType.APARTMENT -> state.copy(apartment = str.toInputField())
            AddressDetailsFieldType.ADDITIONAL_INFO -> state.copy(additionalInfo = str.toInputField())
            else -> throw NoWhenBranchMatchedException()
          }
        return newState
      }

      // Maps the transactions with the view model's mapper and list config and stores them as
      // Content options, keeping the rest of the previous state.
      19 -> {
        val viewModel = firstArg as ProductHistoryViewModel
        val entity = secondArg as TransactionsEntity
        val prev = p1 as ProductHistoryWidgetState
        return prev.copy(
          options =
            ProductHistoryWidgetState.ProductHistoryContentState.Content(
              viewModel.itemMapper.map(entity, viewModel.transactionListConfig)
            )
        )
      }

      // Moves the camera to the point and adds 0.75 to the current zoom, so zoom 14 becomes 14.75;
      // nothing here caps the result.
      20 -> {
        val state = firstArg as CameraPositionState
        val point = secondArg as MapPoint

        // Move to the point and zoom in slightly
        state.changePositionWithAnimation(state.position.copy(point, state.position.zoom + 0.75f))
        return Unit
      }

      // A collapsed sheet gets an expand action and any other sheet value gets a collapse action,
      // so exactly one of the two is offered.
      21 -> {
        val states = firstArg as MapScreenStates
        val scope = secondArg as CoroutineScope
        val receiver = p1 as SemanticsPropertyReceiver

        // Offer the accessibility action opposite to the current sheet position
        if ((states.mapBottomSheetState.bottomSheetState as MutableState<Any?>).value == SheetValue.Collapsed) {
          SemanticsHelper.expandAction(receiver, MapSheetAction(states, scope, 0))
        } else {
          SemanticsHelper.collapseAction(receiver, MapSheetAction(states, scope, 1))
        }
        return Unit
      }

      // Ignores p1 and wraps the captured document in a click event for the callback.
      22 -> {
        val callback = secondArg as (Any?) -> Any?
        val notification = firstArg as DocumentModel2

        callback.invoke(DocumentClickEvent(notification))
        return Unit
      }

      // Writes the new contribution text and the switch value in one copy, so both fields change
      // together and the rest of the model is kept.
      23 -> {
        val str = firstArg as String
        val onMaternityCapitalSwitchChanged =
          secondArg as LoanMilaRelEvent.MaternityCapitalSwitchChanged
        val state = p1 as LoanMilaRelState

        return state.copy(
          model =
            state.model.copy(
              contributionAmountField = state.model.contributionAmountField.copy(text = str),
              useMaternityCapitalField =
                state.model.useMaternityCapitalField.copy(checked = onMaternityCapitalSwitchChanged.value),
            )
        )
      }

      // Recalculates every insurance item with its own type but the model's shared amount, rate
      // and period; a null insurance type is stored as ordinal -1.
      24 -> {
        val state = p1 as ServiceInsuranceState
        val viewModel = firstArg as CreditTermServicesInsuranceViewModel
        val milaRel = secondArg as MilaRelCalcEntity
        val value = viewModel.model
        val insuranceType = value.insuranceType?.ordinal ?: -1
        val creditAmount = value.creditAmount
        val monthlyPayment = milaRel.monthlyPayment
        // Recalculate the costs of every insurance option for the current credit terms
        val insuranceItems =
          viewModel.stateData.insuranceItems.map { item ->
            val calcResult =
              viewModel.milaRelCalcInteractor.calculate(
                value.creditAmount,
                value.interestRate,
                value.creditPeriodMonths,
                item.insuranceType,
              )
            item.copy(
              insuranceYearlyPayment = calcResult.insuranceYearlyPayment,
              monthlyPayment = calcResult.monthlyPayment,
            )
          }
        // Arguments are passed by position to copy, so reordering the state's parameters of
        // matching types would silently store values in the wrong fields.
        return state.copy(insuranceType, monthlyPayment, creditAmount, insuranceItems)
      }

      // Returns a view model created through the component in the holder singleton for the
      // request's screen and the given name; p1 is ignored.
      25 -> {
        val requestPremium = firstArg as RequestPremium
        val name = secondArg as String
        return PrireLixComponentHolder.INSTANCE.component.createViewModel(requestPremium.screen, name)
      }

      // Reformats amount input as it is typed: a lone separator clears the field, the number is
      // reformatted, and a trailing separator is kept so the user can go on typing decimals.
      26 -> {
        val decimalFormat = firstArg as DecimalFormat
        val syncSymbol = secondArg as String
        val textField = p1 as TextFieldValue

        val input = filterAmountInput(textField.a.text)

        // A lone decimal separator clears the field
        if (input == "," || input == ".") {
          return TextFieldValue("")
        }

        // DecimalFormat.parse throws ParseException when the start of the input cannot be read as
        // a number.
        val parsedNumber = decimalFormat.parse(input)?.toDouble()
        // Formatting a number drops a trailing separator, so for input "12." the format's own
        // decimal separator is appended after the formatted 12.
        val suffix: Any =
          if (input.last() == ',' || input.last() == '.') {
            decimalFormat.decimalFormatSymbols.decimalSeparator
          } else ""
        val formatted = "${decimalFormat.format(parsedNumber)}$suffix"
        val annotated = AnnotatedText(replaceAll(formatted, "\u00a0", syncSymbol))
        // Places the cursor, a collapsed range, at the end of the formatted text.
        val length = formatted.length
        return textField.copy(annotated, packRange(length, length))
      }

      // Packs the card's id, masked number and the new switch value into one card-state change for
      // the callback.
      27 -> {
        val onCardSwitchChanged = secondArg as (Any?) -> Any?
        val cardView = firstArg as CardWithAuthStateModel
        val isChecked = p1 as Boolean
        onCardSwitchChanged.invoke(ChangeCardState(cardView.icdbId, cardView.maskedPan, isChecked))
        return Unit
      }
      // Clears focus with false passed to clearFocus, then calls the keyboard controller; a null
      // controller is skipped.
      28 -> {
        val focusManager = firstArg as FocusManager
        val softwareKeyboardController = secondArg as SoftwareKeyboardController?

        focusManager.clearFocus(false)
        softwareKeyboardController?.a()
        return Unit
      }
      else -> {
        // p1 is an index into the model's ranges; an index out of bounds throws before the
        // callback runs.
        val callback = secondArg as (Any?) -> Any?
        val model = firstArg as ScopeRatesModel

        callback.invoke(
          ExchangeRateViewEvent.SelectRangeClick(model.ranges[p1 as Int] as RangeEntity)
        )
        return Unit
      }
    }
  }
}
