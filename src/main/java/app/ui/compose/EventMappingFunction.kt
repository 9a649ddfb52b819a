/*
 * Adapts UI callbacks into screen events. An instance is built with a selector and a downstream
 * callback. Each invoke casts the incoming value to the type its selector expects, usually wraps
 * it in an event object, and hands that to the callback. The selector is fixed at construction, so
 * one instance always performs the same mapping, and a value of the wrong type fails its cast with
 * ClassCastException. Most branches return Unit whatever the callback returns; selector 28 instead
 * returns the callback result in a one-element list, and selectors 23 and 24 throw rather than
 * call back.
 */
package app.ui.compose

import android.os.Bundle

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates

import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.garronia.presentation.model.onboarding.OnboardingEvent
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleEvent
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListContent
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListEvent
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.FormFieldModel
import ru.telvoro.talsara.presentation.model.event.PersonalDataFormEvent
import ru.telvoro.talsara.presentation.model.event.WhereWishToGetCardEvent
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewEvent
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewEvent
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity
import ru.telvoro.teldara.domain.entity.UpgradeEntity
import ru.telvoro.teldara.presentation.model.ChartBarItemModel
import ru.telvoro.teldara.presentation.model.MonthHistoryEvent
import ru.telvoro.teldara.presentation.model.PeriodModel
import ru.telvoro.teldara.presentation.model.TeldaRaEvent
import ru.telvoro.teldara.presentation.model.FenveRoEvent
import ru.telvoro.teldara.presentation.model.PrivilegeModel
import ru.telvoro.teldara.presentation.model.UpgradeEvent
import ru.telvoro.valratra.presentation.model.survey.QualificationStepOptionModel
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyEvent
import ru.telvoro.selfemployed.presentation.model.ChangeLoginEvent

import app.util.ListStringAppender

/**
 * Selector values 0 through 28 each choose a fixed branch; any other value, negatives included,
 * falls through to the layout-coordinates branch at the end.
 */
class EventMappingFunction(
    val selector: Int,
    val callback: (Any?) -> Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {

        return when (selector) {
            0 -> {
                val model = value as DropdownEditorVariantModel
                // The clicked dropdown variant is placed into the event exactly as received.
                val event = PersonalDataFormEvent.OnDropdownItemCLicked(model)
                (callback)(event)
                Unit
            }

            1 -> {
                // The integer is passed through unchanged as the failure code; a null or non-Int
                // value throws at the cast.
                val code = value as Int
                val event = PersonalDataFormEvent.OnValidationFailure(code)
                (callback)(event)
                Unit
            }

            // Selectors 2 and 3 accept the same FormFieldModel type and differ only in the event
            // they emit, so the selector, not the value, decides between personal and passport
            // handling.
            2 -> {
                val field = value as FormFieldModel
                val event = PersonalDataFormEvent.PersonalFormFieldClicked(field)
                (callback)(event)
                Unit
            }

            3 -> {
                val field = value as FormFieldModel
                val event = PersonalDataFormEvent.PassportFormFieldClicked(field)
                (callback)(event)
                Unit
            }

            4 -> {
                val clickedVariant = value as DropdownVariantModel
                val event = WhereWishToGetCardEvent.OnVariantClicked(clickedVariant)
                (callback)(event)
                Unit
            }

            5 -> {
                // The map's keys are never read; only its values take part in the result.
                val permissionsMap = value as Map<*, *>
                // true only when every requested permission was granted
                val iterator = permissionsMap.values.iterator()
                // A map with no entries has nothing to fold, so it throws
                // UnsupportedOperationException instead of reporting a result, and the callback is
                // not called.
                if (!iterator.hasNext()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                // Example: values true, false, true give true and false = false, then false and
                // true = false, so the event carries false. Every value must be a Boolean or its
                // cast throws.
                var allGranted = iterator.next() as Boolean
                while (iterator.hasNext()) {
                    val granted = iterator.next() as Boolean
                    // The non-short-circuit and means every remaining entry is still read and cast
                    // after a false has been seen.
                    allGranted = allGranted and granted
                }
                val event = WhereWishToGetCardEvent.GeoLocationPermissionRequest(allGranted)
                (callback)(event)
                Unit
            }

            6 -> {
                val focusState = value as FocusState
                // Only gaining focus emits InputFocused; a change to unfocused is dropped and
                // nothing reaches the callback.
                if (focusState.isFocused) {
                    val event = WhereWishToGetCardEvent.InputFocused
                    (callback)(event)
                }
                Unit
            }

            7 -> {
                // The whole TextFieldValue is passed on, including its selection and composition
                // range, not just its text.
                val input = value as TextFieldValue
                val event = WhereWishToGetCardEvent.OnAddressInputChanged(input)
                (callback)(event)
                Unit
            }

            8 -> {
                val type = value as Int
                val event = SetOrderScheduleEvent.OnTypeClick(type)
                (callback)(event)
                Unit
            }

            9 -> {
                val day = value as SetOrderScheduleState.DayOfMonth
                val event = SetOrderScheduleEvent.OnDayOfMonthClick(day)
                (callback)(event)
                Unit
            }

            10 -> {
                val account = value as ChooseAccountCurrencyViewState.Data.Account
                val event = ChooseAccountCurrencyViewEvent.CurrencyClick(account)
                (callback)(event)
                Unit
            }

            11 -> {
                val widget = value as AccountWidgetEntity
                val event = FenroVikDetailsViewEvent.WidgetClick(widget)
                (callback)(event)
                Unit
            }

            // Same mapping as selector 11: both turn an AccountWidgetEntity into a WidgetClick
            // event.
            12 -> {
                val widget = value as AccountWidgetEntity
                val event = FenroVikDetailsViewEvent.WidgetClick(widget)
                (callback)(event)
                Unit
            }

            13 -> {
                val option = value as QualificationStepOptionModel
                val event = QualificationSurveyEvent.AnswerChosen(option)
                (callback)(event)
                Unit
            }

            14 -> {
                // Here the value is already an OnboardingEvent, so it is forwarded without
                // wrapping.
                val event = value as OnboardingEvent
                (callback)(event)
                Unit
            }

            15 -> {
                val privilege = value as PrivilegeDescriptionEntity
                val event = MonthHistoryEvent.OnPrivilegeClick(privilege)
                (callback)(event)
                Unit
            }

            16 -> {
                val privilege = value as PrivilegeModel
                // Unlike the other branches, the callback receives the model's info value rather
                // than an event, and a null info means no call at all.
                val info = privilege.info
                if (info != null) {
                    (callback)(info)
                }
                Unit
            }

            17 -> {
                val barItem = value as ChartBarItemModel
                val event = TeldaRaEvent.BarItemClick(barItem)
                (callback)(event)
                Unit
            }

            18 -> {
                val period = value as PeriodModel
                val event = TeldaRaEvent.PeriodItemClick(period)
                (callback)(event)
                Unit
            }

            19 -> {
                val privilege = value as PrivilegeModel
                val event = TeldaRaEvent.PrivilegeItemClick(privilege)
                (callback)(event)
                Unit
            }

            20 -> {
                val text = value as String
                val event = FenveRoEvent.ButtonClick(text)
                (callback)(event)
                Unit
            }

            21 -> {
                // The string reaches the callback unwrapped, so the callback must accept plain
                // strings for this selector.
                val text = value as String
                (callback)(text)
                Unit
            }

            22 -> {
                val benefit = value as UpgradeEntity.UpgradeBenefitEntity
                // Only the benefit's id and title are carried into the event; the rest of the
                // entity is not passed on.
                val event = UpgradeEvent.PrivilegeClick(benefit.id, benefit.title)
                (callback)(event)
                Unit
            }

            // Selectors 23 and 24 never reach the callback; they throw the exception that
            // ListStringAppender.createException builds from the value.
            23 -> throw ListStringAppender.createException(value)
            24 -> throw ListStringAppender.createException(value)
            25 -> {
                val newValue = value as String
                // Selectors 25 and 26 both take a String and differ only in whether it is reported
                // as a phone or an email change.
                val event = ChangeLoginEvent.PhoneValueChanged(newValue)
                (callback)(event)
                Unit
            }

            26 -> {
                val newValue = value as String
                val event = ChangeLoginEvent.EmailValueChanged(newValue)
                (callback)(event)
                Unit
            }

            27 -> {
                val account = value as MbbAccountsListContent.MbbAccount
                val event = MbbAccountsListEvent.AccountClicked(account)
                (callback)(event)
                Unit
            }

            28 -> {
                val bundle = value as Bundle
                // The callback's result is kept and returned inside a list; this is the only
                // branch whose return value depends on the callback.
                val result = (callback)(bundle)
                listOf(result)
            }

            else -> {
                // Only the measured height is forwarded; the width and the position held by the
                // coordinates are not used.
                val coordinates = value as LayoutCoordinates
                // lower 32 bits of the packed value
                val lowerBits = coordinates.size.height
                (callback)(lowerBits)
                Unit
            }
        }
    }
}
