/*
 * Packs many small UI callbacks into one callable class, where the integer kind picks the branch
 * that invoke runs. Each branch casts target and argument to the types that kind expects. Most
 * branches wrap the argument in a screen event, pass it to a handler function and return Unit. A
 * few branches return a value instead: the SDK lookup, the nested lookup, the decoded DTO, the new
 * router and the formatted text value. The two secondary constructors fix the kind at 16 and 22
 * and put their parameters into target and argument in the order those branches read them.
 */
package app.cardorder.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.g0_2
import app.budget.viewmodel.BudgetCreateViewModel
import com.dorrarex.whocalls.externalapi.DatabasePhoneInfo
import com.dorrarex.whocalls.externalapi.WhoCallsSdkManager
import focus.FocusTarget
import app.navigation.res.FragmentManagerHolder
import http.RawBody
import initialdata.InitialDataSource
import input.MaskedInputState
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Objects
import norsavia.core.qw_2
import kotlin.jvm.internal.Ref
import kotlinx.serialization.DeserializationStrategy
import app.navigation15.NavEntry
import app.navigation15.RouterStateController
import nfc.NfcCallback
import app.openloan.router.ProductRouter2
import options.SelectableOption
import ranges.RangePacking
import retrofit2.Response
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.syridor.presentation.model.CoolingPeriodEvent
import ru.telvoro.syridor.presentation.model.CoolingPeriodState
import ru.telvoro.syridor.presentation.model.DocumentModel
import ru.telvoro.syridor.presentation.model.DocumentsEvent
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountSuccessParams
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeEvent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusViewEvent
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent
import ru.telvoro.c2cv2.data.network.dto.InitialDataDto
import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.cardorder.domain.entity.ShortAccount
import ru.telvoro.cardorder.presentation.model.AddressState
import ru.telvoro.cardorder.presentation.model.CardOrderEvent
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.exception.UnknownStatusAction
import ru.telvoro.talmevel.presentation.model.QuestionItemModel
import ru.telvoro.finpicker.presentation.model.FinPickerEvent
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.privinia.PriviNiaDependencies
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersEvent
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersState
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity
import ru.telvoro.calvaro.presentation.model.IiaCalculatorState
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent
import ru.telvoro.solsalin.presentation.model.RalneTroEvent
import ru.telvoro.solsalin.presentation.model.RalneTroState
import ru.telvoro.sso.presentation.ui.fragment.ScanNfcCardFragment
import ru.telvoro.statusscreen.presentation.model.StatusScreenEvent
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell
import scanner.ScanResultHandler
import selection.SelectableEntry
import selection.SelectionCallbacks
import app.zalvoria.viewmodel.TaxStatusChangeViewModel
import androidx.compose.ui.text.input.TextFieldValue

/** A callback whose action is chosen by [kind]. */
class ActionThunk(
  val kind: Int,
  val target: Any?,
  val argument: Any?,
) : () -> Any? {

  /**
   * Only rsController and nestedFragment are kept, as target and argument for kind 16; entry and
   * fragmentManager are accepted but not stored.
   */
  constructor(
    entry: NavEntry,
    rsController: RouterStateController,
    fragmentManager: FragmentManagerHolder,
    nestedFragment: g0_2,
  ) : this(16, rsController, nestedFragment)

  /**
   * The function becomes target and the model becomes argument, which is the reverse of the
   * parameter order and matches the casts in kind 22.
   */
  constructor(model: CardModel.FieldModel, function: Function1<*, *>) : this(22, function, model)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    // A kind paired with the wrong target or argument types fails with ClassCastException at the
    // cast; any kind not listed here, including negatives and values above 28, falls to the
    // document-click branch.
    return when (kind) {
      0 -> {
        val function = target as (Any?) -> Unit
        val account = argument as ShortAccount
        function.invoke(CardOrderEvent.OnAccountItemClick(account))
        Unit
      }
      1 -> {
        val function = target as (Any?) -> Unit
        val prediction = argument as AddressState.AddressPrediction
        function.invoke(CardOrderEvent.AddressAction.SelectPrediction(prediction))
        Unit
      }
      2 -> {
        val function = target as (Any?) -> Unit
        val item = argument as CardOrderFlowEntity.ButtonItem
        function.invoke(CardOrderEvent.OnItemClick(item.screenAction))
        Unit
      }
      3 -> {
        (target as (Any?) -> Unit).invoke(argument as FieldEditorViewState.SuggestionModel)
        Unit
      }
      // Returns whatever the SDK call returns rather than Unit.
      4 -> (target as WhoCallsSdkManager).requestPhoneNumberInfoFromOfflineDatabase(argument as qw_2)
      // The shared flag is set to false before the nested thunk runs, so the flag has already
      // changed while the lookup is in progress; the nested result must be a DatabasePhoneInfo or
      // the cast throws.
      5 -> {
        val ref = target as Ref.ObjectRef<Any?>
        val request = argument as ActionThunk
        ref.element = false
        request.invoke() as DatabasePhoneInfo
      }
      6 -> {
        (target as (Any?) -> Unit)
          .invoke(argument as DisconnectBenefitChangesEntity.PrivilegeInfoEntity.PrivilegeItemEntity)
        Unit
      }
      7 -> {
        val function = target as (Any?, Any?) -> Unit
        val params = argument as ClosingAccountSuccessParams
        // The params are split into two separate arguments, url first and then requestName.
        function.invoke(params.url, params.requestName)
        Unit
      }
      8 -> {
        (target as (Any?) -> Unit).invoke((argument as SelectableOption).value)
        Unit
      }
      9 -> {
        val viewModel = target as TaxStatusChangeViewModel
        val content = argument as TaxStatusChangeContent
        val click = TaxStatusChangeEvent.TableUrlClick(content.tableUrl)
        // The event is built only to read its url back; the URL goes straight to the view model's
        // navigator and not through an event handler.
        viewModel.navigator.openUrl(click.url)
        Unit
      }
      10 -> {
        val function = target as (Any?) -> Unit
        val content = argument as TaxStatusChangeContent
        function.invoke(TaxStatusViewEvent.TableUrlClick(content.tableUrl))
        Unit
      }
      11 -> {
        val cell = target as ViennaSquircleCell
        // The title must have at least two characters, so "Alpha" gives "Al"; a shorter title
        // makes substring throw.
        val text = (argument as SearchModel.SearchItemModel.SearchLogoModel).title.substring(0, 2)
        cell.setSquircleText(text)
        Unit
      }
      12 -> {
        val function = target as (Any?) -> Unit
        val action = argument as UnknownStatusAction
        function.invoke(StatusScreenEvent.ButtonClicked(action))
        Unit
      }
      13 -> {
        val viewModel = target as BudgetCreateViewModel
        val amount = argument as BigDecimal
        viewModel.onEvent(BudgetCreateEvent.AmountChangeEvent(amount))
        // Focus is released only after the amount change has been dispatched.
        viewModel.inputFocus.release()
        Unit
      }
      14 -> {
        val source = target as InitialDataSource
        val response = argument as Response<RawBody>
        val parser = source.parser
        val strategy: DeserializationStrategy<InitialDataDto> = InitialDataDto.serializer()
        // requireNotNull throws IllegalArgumentException when the response has no body; otherwise
        // the body text is decoded and the DTO is returned.
        parser.decode(strategy, requireNotNull(response.body()).string())
      }
      15 -> {
        val component = target as CoreComponent
        val dependencies = argument as PriviNiaDependencies
        // Returns a new router each time this branch runs.
        ProductRouter2(component.provideGlobalNavigator(), dependencies.provideProductNavigator())
      }
      16 -> {
        val rsController = target as RouterStateController
        val nestedFragment = argument as g0_2
        // Completes every pending entry.
        rsController.pending.entries.value.forEach {
          if (FragmentManagerHolder.isLoggingEnabled()) {
            Objects.toString(it)
            Objects.toString(nestedFragment)
          }

          rsController.complete(it)
        }
        Unit
      }
      17 -> {
        val function = target as (Any?, Any?, Any?, Any?, Any?) -> Unit
        val button = argument as QuestionItemModel.ContentItemModel.Tip.TipFirstButton
        // The button's fields are passed in this fixed order: text, deeplink, link, handlingType,
        // analyticName.
        function.invoke(button.text, button.deeplink, button.link, button.handlingType, button.analyticName)
        Unit
      }
      18 -> {
        val state = target as PaymentProvidersState
        val focusTarget = argument as FocusTarget
        // Focus is requested only while search is inactive, so an active search keeps its current
        // focus.
        if (!state.isSearchActive) {
          FocusTarget.request(focusTarget)
        }
        Unit
      }
      19 -> {
        val function = target as (Any?) -> Unit
        val provider = argument as UiProviderItem.Provider
        function.invoke(PaymentProvidersEvent.ProviderClick(provider))
        Unit
      }
      20 -> {
        (target as (Any?) -> Unit).invoke((argument as FinPickerState.FiltersState.Content.OptionModel).value)
        Unit
      }
      21 -> {
        val function = target as (Any?) -> Unit
        val content = argument as FinPickerState.FiltersState.Content
        function.invoke(FinPickerEvent.ChooseTermButtonClicked(content.termButton.selectedTerm))
        Unit
      }
      22 -> {
        val model = argument as CardModel.FieldModel
        val function = target as (Any?) -> Unit
        // The field type is sent only when the chevron is shown and a type is present; otherwise
        // the click does nothing.
        if (model.showEditChevron && model.fieldType != null) {
          function.invoke(model.fieldType)
        }
        Unit
      }
      23 -> {
        val entry = target as SelectableEntry
        val callbacks = argument as SelectionCallbacks
        // A locked entry ignores the selection and its payload is not sent.
        if (!entry.isLocked()) {
          callbacks.onSelect.invoke(entry.payload)
        }
        Unit
      }
      24 -> {
        val state = target as MaskedInputState
        val value = argument as TextFieldValue
        // Empty text yields an empty TextFieldValue instead of formatting.
        val text = state.text.takeIf { it.length > 0 }
        if (text != null) {
          // Keeps the selection within the bounds of the new text.
          val selection = value.selection
          val length = text.length
          // The selection is read as a packed Long, with the start in the high 32 bits and the end
          // in the low 32 bits. For text "1234" with start 6 and end 7, both values are clamped to
          // 4 and repacked; when neither value changes, the original packed value is kept.
          val start = (selection shr 32).toInt()
          val coercedStart = start.coerceIn(0, length)
          val end = (selection and 0xffffffffL).toInt()
          val coercedEnd = end.coerceIn(0, length)
          state.selection =
            if (coercedStart != start || coercedEnd != end) RangePacking.pack(coercedStart, coercedEnd) else selection
          // Returns a copy with the formatted text and the stored selection; the selection was
          // clamped against the length of the unformatted text.
          value.copy(state.format(text), state.selection)
        } else {
          TextFieldValue()
        }
      }
      25 -> {
        val function = target as (Any?) -> Unit
        val content = argument as RalneTroState.Content
        // Sends the opposite of the current flag, so each call toggles whether the item is
        // included in the chart.
        function.invoke(RalneTroEvent.OnIncludeInChartChanged(!content.isIncludeInChart))
        Unit
      }
      26 -> {
        val activity = target as AppCompatActivity
        val handler = argument as ScanResultHandler
        // The activity is passed through a WeakReference, and the result handler is wrapped in an
        // NfcCallback.
        ScanNfcCardFragment.show(WeakReference(activity), NfcCallback(handler, 11))
        Unit
      }
      27 -> {
        val function = target as (Any?) -> Unit
        val hint = argument as IiaCalculatorState.AmountHint
        function.invoke(IiaGarneNixDetailsEvent.AmountHintSelected(hint.value))
        Unit
      }
      28 -> {
        val function = target as (Any?) -> Unit
        val content = argument as CoolingPeriodState.Content
        function.invoke(CoolingPeriodEvent.CancelClicked(content.applicationId))
        Unit
      }
      else -> {
        // Covers every kind not matched above and treats the argument as a clicked document.
        val function = target as (Any?) -> Unit
        val model = argument as DocumentModel
        function.invoke(DocumentsEvent.DocumentClicked(model))
        Unit
      }
    }
  }
}
