/*
 * Holds the bodies of many small one-argument lambdas in one class. invoke switches on id, casts
 * first and second to the values that body captured, and casts p1 to the argument type that body
 * expects. Most bodies are one of a few kinds: click or keyboard handlers that forward item data
 * to a callback, reducers that return a copy of a view state, DrawScope callbacks, a database
 * upsert, and builders that return a list item, view model or view. The casts are unchecked `as`
 * casts, so an instance built with an id and values of the wrong types throws ClassCastException
 * on its first call.
 */
package app.lambdas3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ru.telvoro.compositeadapter.getItem
import account.transfers.collect.AccountDetailsViewModel
import accounttransfers2.AccountTransferState
import android.content.Context
import android.database.SQLException
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.n1_2
import androidx.sqlite.SQLiteConnection
import app.actions3.UiHelpers
import app.auth.mapping.SetPasswordViewModel
import authentication.AuthenticationStrings
import app.elrenix.di.MeldeRixApiImpl
import app.elrenix.viewmodel.MeldeRixViewModel
import brinenor.limitorder.LimitOrderTimeState
import brinenor.limitorder.LimitOrderTimeViewModel
import brinenor.limitorder.PeriodPreset
import app.galrivex.PluralsRes
import dalrarel.items.DescriptionHeaderDelegate
import dalrarel.items.GroupTitleItemDelegate
import dalrarel.items.SecurityDetailItemDelegate
import app.dalrarel.items.QuotesGroupTitle
import app.dalrarel.items.SecurityDescriptionHeader
import app.dalrarel.items.SecurityDetailDescriptionData
import app.dalrarel.items.SecurityDetailItem
import app.ixtario.content.ScreenComponents
import app.callbacks.InsertionAdapter
import app.carddetails.presentation.CardDetailsViewModel
import tortezo.state.ChooseAddressState2
import app.tortezo.viewmodel.AddressViewModel
import app.codeword.presenter.HintInputViewModel
import fenvero.ui.LazyItemContent
import app.cache.state.ComposableLambda
import accountdetails.widgets.ListItemInvoker
import transfers.ui.ComposableSwitchFunction
import app.bravitro.esia.AgreementViewModel
import app.bravitro.esia.BraviTroSetupViewModel
import app.filters2.FiltersViewModel
import app.filters2.FiltersViewState
import app.filters2.SumChangedEvent
import app.gift.ui2.EntitySimpleNameLambda
import app.graphics.ArcDrawArgs
import app.graphics.vector.ColorValue
import app.infotypes.ConditionsDelegate
import app.infotypes.LinkDelegate
import app.infotypes.LinkItemType
import app.infotypes.TariffItemType
import app.text.EditValue
import app.util2.ListFormatter
import app.utils.StringResources
import app.viewmodel.extras.ViewModelCreationArgs
import auth.mapping.PhoneViewState
import auth.mapping.SetPasswordViewState
import filedownloader.db.UpdateAdapter
import java.time.LocalDate
import phonecalls.dao.CallDaoImpl
import ru.telvoro.accountslist.presentation.model.AccountsListState
import ru.telvoro.authentication.presentation.model.PhoneActionButtonType
import ru.telvoro.authentication.presentation.model.SetPasswordFlowType
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState
import ru.telvoro.businessmodel.authentication.password.PasswordRuleEntity
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.WelviTroState
import ru.telvoro.carddetailscommon.presentation.model.widgets.moneyBlockedBannerWidget.MoneyBlockedBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.pushBannerWidget.PushBannerWidgetState
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState
import ru.telvoro.codeword.presentation.model.hintinput.HintInputEvent
import ru.telvoro.codeword.presentation.model.hintinput.HintInputState
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.core.exception.RmException
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementState
import ru.telvoro.sollabex.presentation.model.BraviTroSetupState
import ru.telvoro.sollabex.presentation.model.BraviTroSetupState.ErrorState.RequestType
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.phonecallsdetector.data.database.dto.CallDbEntity
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryState
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import ru.telvoro.alrazo.compose.widget.chips.item.ViennaChipsItemDimensions
import ru.telvoro.alrazo.compose.widget.timer.NorviViaStyle

// Grouped lambda bodies; [id] selects the body, [first] and [second] are its captured values.
class SwitchLambda(val id: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
  /**
   * Bodies run only for their side effects return Unit. Reducers return a new state, and builders
   * return the object they created.
   */
  override fun invoke(p1: Any?): Any? {
    when(id) {
      // Builds a grid item for position p1. The span from the adapter's span lookup is passed to
      // constraintsFor and again to createItem, together with the component's default spacing.
      0 -> {
        val adapter: ActionAdapter = first as ActionAdapterK
        val component = second as AccountComponent
        val index = p1 as Int
        val span = adapter.spanLookup.spanOf(index)
        val constraints = adapter.constraintsFor(0, span)
        return component.createItem(index, 0, span, constraints, component.defaultSpacing)
      }
      // The clicked View is ignored, and only the captured item's tariffsUrl reaches the
      // delegate's click action.
      1 -> {
        val delegate = first as ConditionsDelegate
        val item = second as TariffItemType
        p1 as View
        delegate.tariffsClickAction.invoke(item.tariffsUrl)
        return Unit
      }
      2 -> {
        val delegate = first as LinkDelegate
        val item = second as LinkItemType
        p1 as View
        val clickAction = delegate.tariffsClickAction
        val link = item.link
        // A null link is sent as an empty string, so the click action always receives a String.
        clickAction.invoke(link ?: "")
        return Unit
      }
      // The screen is switched to its error state first, and then the captured message is logged
      // with the exception's innerException.
      3 -> {
        val viewModel = first as AgreementViewModel
        val message = second as String
        val throwable = p1 as RmException
        viewModel.updateState(BraviTroAgreementState.ErrorState)
        viewModel.telemetryActions.logError(message, throwable.innerException)
        return Unit
      }
      4 -> {
        val viewModel = first as BraviTroSetupViewModel
        val requestType = second as RequestType
        val throwable = p1 as RmException
        viewModel.updateState(BraviTroSetupState.ErrorState(requestType))
        // The error state is set before router.exit(). The when below covers both RequestType
        // values with no else branch, so adding a RequestType value stops this from compiling
        // until a message is added for it.
        viewModel.router.exit()
        val message = when(requestType) {
          RequestType.LICENSE -> "error while loading license"
          RequestType.ESIA_URL -> "error while loading esia url"
        }
        viewModel.telemetryActions.logError(message, throwable.innerException)
        return Unit
      }
      // Does nothing unless the captured condition returns true. The entry keyed by p1 is removed
      // from the collection obtained for the owner, and a member is called on the removed value
      // only if one was present.
      5 -> {
        val condition = first as Function0<*>
        val owner = second as n1_2
        if (condition.invoke() as Boolean) {
          val viewModels = ScreenComponents.obtainViewModel(owner).o
          val last = viewModels.remove(p1) as n1_2?
          last?.a()
        }
        return Unit
      }
      6 -> {
        val phone = first as String
        val buttonType = second as PhoneActionButtonType
        val viewState = p1 as PhoneViewState
        // Stores the new phone, clears any earlier error message and sets the captured action
        // button type in a single copy.
        return viewState.copy(currentPhone = phone, errorMessage = null, actionButtonType = buttonType)
      }
      7 -> {
        val repeatPassword = first as String
        val viewModel = second as SetPasswordViewModel
        val viewState = p1 as SetPasswordViewState
        // An error is set only once the repeat is at least as long as the password and differs
        // from it. For example, with password "abcd", the repeat "ab" gives no error because the
        // user is still typing, "abce" gives an error, and "abcd" clears it.
        return if (repeatPassword.length < viewState.passwordValue.length || repeatPassword == viewState.passwordValue) {
            viewState.copy(repeatPasswordValue = repeatPassword, repeatPasswordErrorMessage = null)
          } else {
            viewState.copy(repeatPasswordValue = repeatPassword, repeatPasswordErrorMessage = viewModel.resourceManager.getString(AuthenticationStrings.authentication_set_password_dont_match_error_message))
          }
      }
      8 -> {
        val viewModel = first as SetPasswordViewModel
        val rule = second as PasswordRuleEntity
        val viewState = p1 as SetPasswordViewState
        // The rule's error is mapped to a string resource id, which must come back as a Number.
        val messageRes = (viewModel.passwordErrorTypeMapper.map(rule.error) as Number).toInt()
        val string = viewModel.resourceManager.getString(messageRes)
        val flowType = viewModel.flowType
        // The password is hidden only in the Registration flow when its details are not biometric.
        // In every other flow, passwordHidden is false.
        val isNonBiometricRegistration = flowType is SetPasswordFlowType.Registration && !flowType.details.isBiometric
        return viewState.copy(passwordErrorMessage = string, passwordHidden = isNonBiometricRegistration)
      }
      9 -> {
        val api = first as MeldeRixApiImpl
        val screen = second as PushBannerScreenEntity
        // The creation args are ignored. The view model comes from the API's viewModel function
        // applied to the captured screen.
        p1 as ViewModelCreationArgs
        return api.viewModel.invoke(screen) as MeldeRixViewModel
      }
      10 -> {
        val dimensions = first as ViennaChipsItemDimensions
        val colorState = second as State<*>
        val scope = p1 as DrawScope
        val radius = dimensions.spacing
        // The color is read from the State on each call, so a changed color is used on the next
        // draw without rebuilding this lambda.
        val color = (colorState.value as ColorValue).colorBits
        val theFloat = scope.B1(radius)
        // both corner radii packed into one long: x in the high bits, y in the low bits
        val highBits = theFloat.toRawBits().toLong().shl(32)
        // The mask keeps the sign extension of toLong() from filling the high half. Because both
        // halves hold the same float, the x and y radii are equal.
        val packedRadius = highBits or (theFloat.toRawBits().toLong() and 0xffffffffL)
        DrawScope.T(scope, color, 0L, 0L, packedRadius, 0, 246)
        return Unit
      }
      11 -> {
        val dao = first as CallDaoImpl
        val entity = second as CallDbEntity
        val connection = p1 as SQLiteConnection
        val adapters = dao.upsertAdapter
        // Performs an upsert: an insert is tried first, and the update runs only if the insert
        // fails with a matching conflict.
        try {
          (adapters.insertAdapter as InsertionAdapter).insert(connection, entity)
        } catch (exception: SQLException) {
          // An exception without a message is rethrown unchanged, because it cannot be classified.
          val thisMessage = exception.message ?: throw exception
          // a uniqueness or primary key conflict turns the insert into an update
          val bool = thisMessage.contains("unique", ignoreCase = true) || thisMessage.contains("2067") || thisMessage.contains("1555")
          // Only a message that contains "unique" in any case, or one of the two numeric codes,
          // counts as a conflict. Every other SQLException propagates to the caller.
          if (bool) {
            (adapters.updateAdapter as UpdateAdapter).update(connection, entity)
          } else {
            throw exception
          }
        }
        return Unit
      }
      12 -> {
        val style = first as NorviViaStyle
        val progress = second as Animatable<Float, AnimationVector1D>
        val scope = p1 as DrawScope
        // The stroke width comes from the style's cornerRadius. The animatable's current value is
        // read at each call, so every redraw uses the progress at that moment.
        val strokeWidth = scope.B1(style.cornerRadius)
        DrawScope.k1(scope, style.textColor, -90.0f, (progress.currentValue() as Number).toFloat(), 0L, 0L, 0.0f, ArcDrawArgs(strokeWidth, 0.0f, 1, 0, 26), 880)
        return Unit
      }
      13 -> {
        val onEvent = first as Function1<Any?, Any?>
        val nameState = second as PolicyFormViewState.ScreenState.CyrillicNameState
        // Each keyboard handler here and in the next two bodies sends the field's current inner
        // value as a button-click event of the matching kind. The KeyboardActionScope itself is
        // unused.
        p1 as KeyboardActionScope
        onEvent.invoke(PolicyFormViewEvent.CyrillicNameButtonClick(nameState.value.value))
        return Unit
      }
      14 -> {
        val onEvent = first as Function1<Any?, Any?>
        val dateState = second as PolicyFormViewState.ScreenState.DateOfBirthState
        p1 as KeyboardActionScope
        onEvent.invoke(PolicyFormViewEvent.DateOfBirthButtonClick(dateState.value.value))
        return Unit
      }
      15 -> {
        val onEvent = first as Function1<Any?, Any?>
        val nameState = second as PolicyFormViewState.ScreenState.LatinNameState
        p1 as KeyboardActionScope
        onEvent.invoke(PolicyFormViewEvent.LatinNameButtonClick(nameState.value.value))
        return Unit
      }
      16 -> {
        val preset = first as PeriodPreset
        val viewModel = second as LimitOrderTimeViewModel
        val timeState = p1 as LimitOrderTimeState
        val formatter = viewModel.daysMapper
        // Days are counted from today's date on the device clock at the time of the call, not from
        // any value stored in the state.
        val today = LocalDate.now()
        val days = when(preset) {
          // DayOfWeek ordinals run from Monday as 0 to Sunday as 6, so this counts the days from
          // today through Sunday. For example, Wednesday gives 7 - 2 = 5, and Sunday gives 1.
          PeriodPreset.WEEK -> 7 - today.dayOfWeek.ordinal
          PeriodPreset.MONTH -> {
            val i = today.dayOfMonth
            val length = today.month.length(today.isLeapYear)
            // This counts the days from today to the month's end, including today, capped at 30.
            // For example, the 10th of a 31-day month gives 22, while the 1st of a 31-day month
            // gives 31, which is capped to 30.
            val min = Math.min(length - i + 1, 30)
            min
          }
          PeriodPreset.THIRTY_DAYS -> 30
        }
        // The plural title and the description are both derived from the same day count, so they
        // always agree with selectedDays.
        return timeState.copy(selectedDays = days, selectedFilter = preset, selectedDaysTitle = formatter.resourceManager.formatStringRange(arrayOf<Any>(days), PluralsRes.brinenor_days, days), selectedDaysDescription = formatter.formatLimitTime(days))
      }
      17 -> {
        val content = first as CodeWordState.Content
        val reason = second as String
        // The incoming state may be null and is ignored; the result is always the captured Content
        // with the new reason.
        p1 as CodeWordState?
        return content.copy(selectedDismissReason = reason)
      }
      18 -> {
        val event = first as HintInputEvent
        val viewModel = second as HintInputViewModel
        val inputState = p1 as HintInputState
        // The event must be InputValueChanged, or this cast throws.
        val changed = event as HintInputEvent.InputValueChanged
        val value = changed.value
        val error = viewModel.codeWordValidator.validate(changed.value, viewModel.codeWord)
        // The new value and its validation error are passed to copy by position, so they fill its
        // first two parameters in declaration order.
        return inputState.copy(value, error)
      }
      19 -> {
        val delegate = first as DescriptionHeaderDelegate
        val holder = second as BindingViewHolder<*>
        val v = p1 as View
        // Haptic feedback is given on every click, even when no subtitle is sent.
        v.performHapticFeedback(1, 1)
        // The bound item is looked up at click time, so it reflects the holder's current binding.
        // A null item or a null subtitle sends nothing.
        val item = getItem(holder) as SecurityDescriptionHeader?
        val subTitle = item?.subTitle
        if (subTitle != null) {
          delegate.onSubtitleClick.invoke(subTitle)
        }
        return Unit
      }
      20 -> {
        val delegate = first as GroupTitleItemDelegate
        val holder = second as BindingViewHolder<*>
        p1 as View
        // Nothing is sent when the bound item or its event is null.
        val item = getItem(holder) as QuotesGroupTitle?
        val event = item?.event
        if (event != null) {
          delegate.onItemClick.invoke(event)
        }
        return Unit
      }
      21 -> {
        val delegate = first as SecurityDetailItemDelegate
        val holder = second as BindingViewHolder<*>
        p1 as View
        val item = getItem(holder) as SecurityDetailItem?
        if (item != null) {
          // Missing hint texts become empty strings, so the description data is always built once
          // an item is bound.
          val detailsHintTitle = item.detailsHintTitle ?: ""
          val detailsHintDescription = item.detailsHintDescription ?: ""
          delegate.onDetailsClick.invoke(SecurityDetailDescriptionData(detailsHintTitle, detailsHintDescription, item.averagePriceHint, item.analyticsElementName))
        }
        return Unit
      }
      22 -> {
        val listState = first as AccountsListState
        val onClick = second as Function1<Any?, Any?>
        val lazyListScope = p1 as LazyListScope
        val accounts = listState.accounts
        // Keys, content types and item content are all built over the same ListFormatter wrapping
        // the accounts, and there is one lazy item per account. The content lambda also receives
        // onClick.
        val formatter = ListFormatter(accounts)
        val keySelector = ComposableSwitchFunction(24)
        val size = accounts.size
        val itemKey = ListItemInvoker(27, keySelector, formatter)
        val itemContentType = EntitySimpleNameLambda(formatter, 22)
        val itemContent = ComposableLambda(LazyItemContent(formatter, onClick, 4), true, 2039820996)
        lazyListScope.items(size, itemKey, itemContentType, itemContent)
        return Unit
      }
      23 -> {
        val activity = first as FragmentActivity
        val historyState = second as CommonHistoryState
        val context = p1 as Context
        val containerView = FragmentContainerView(context)
        // A freshly generated id gives the transaction a container it can target by id, distinct
        // from other views' ids.
        containerView.setId(View.generateViewId())
        val supportFragmentManager = activity.supportFragmentManager
        val transaction = BackStackRecord(supportFragmentManager)
        // The TransactionListFragment, built from the history state's list config, is placed into
        // that container through a BackStackRecord on the activity's supportFragmentManager. The
        // container itself is returned as the view.
        transaction.h(
          containerView.id,
          TransactionListFragment.newTransactionListFragment(historyState.transactionListConfig),
          null
        )
        transaction.l()
        return containerView
      }
      24 -> {
        val event = first as SumChangedEvent
        val viewModel = second as FiltersViewModel
        val viewState = p1 as FiltersViewState
        val sum = event.sum
        // The current error is kept only when the view model's stored sum equals the new sum. For
        // example, with a stored sum of 100, an event sum of 100 keeps valueToError, while an
        // event sum of 150 clears it to null.
        val error = if ((viewModel.stateData as FiltersViewState).sum == event.sum) (viewModel.stateData as FiltersViewState).valueToError else null
        return viewState.copy(sum = sum, valueToError = error)
      }
      25 -> {
        val viewModel = first as CardDetailsViewModel
        val event = second as CardDetailsEvent
        val state = p1 as CardDetailsState
        val mapper = viewModel.pushBannerWidgetMapper
        // The event must be BottomSheetVisibilityChanged, or this cast throws.
        val isVisible = (event as CardDetailsEvent.BottomSheetVisibilityChanged).isVisible
        // The push banner is shown only when its feature toggle is on and the bottom sheet is
        // hidden.
        return state.copy(pushBannerWidgetState = PushBannerWidgetState(mapper.featureTogglesActions.isPushBannerEnabled() && !isVisible))
      }
      26 -> {
        first as CardDetailsViewModel
        val welviTroState = second as WelviTroState
        val state = p1 as CardDetailsState
        val isMoneyBlocked = welviTroState.isMoneyBlocked
        // The widget state is Visible when money is blocked and Gone otherwise.
        return state.copy(moneyBlockedBannerWidgetState = (MoneyBlockedBannerWidgetState.Visible.takeIf {
            isMoneyBlocked
          } ?: MoneyBlockedBannerWidgetState.Gone))
      }
      27 -> {
        val viewModel = first as AddressViewModel
        val addresses = second as ArrayList<Nothing>
        p1 as ChooseAddressState2
        // The address list goes into a copy of the view model's current stateData, not into p1.
        val state = viewModel.stateData as ChooseAddressState2
        return state.copy(suggestAddressList = addresses)
      }
      28 -> {
        val fieldState = first as InputFieldState
        val onValueChange = second as Function1<Any?, Any?>
        val value = p1 as EditValue
        var charSequence2 = value
        val length = fieldState.length
        val thisString = value.content.text
        // This trims the text to the field's maximum length. For example, a limit of 5 with text
        // "1234567" becomes "12345", with rangeOf(5, 5). A null limit, or text at or under the
        // limit, passes the value through unchanged.
        if (length != null) {
          if (thisString.length > length) {
            val substring = thisString.take(length)
            val thisLength = substring.length
            charSequence2 = value.copy(substring, StringResources.rangeOf(thisLength, thisLength))
          }
        }
        // The callback is always invoked, with either the original value or the trimmed one.
        onValueChange.invoke(charSequence2)
        return Unit
      }
      else -> {
        // Any id not matched above lands here, not only 29. This body sets account in a copy of
        // the view model's current stateData, ignoring p1.
        val viewModel = first as AccountDetailsViewModel
        val helpers = second as UiHelpers
        p1 as AccountTransferState
        val state = viewModel.stateData as AccountTransferState
        return state.copy(account = helpers)
      }
    }
  }
}
