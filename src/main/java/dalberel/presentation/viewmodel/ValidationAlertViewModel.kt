/*
 * Builds and drives the alert shown when account validation returns a FORBIDDEN status. At
 * construction, validationState turns the AccountValidateEntity into a ValidationAlertState. Title
 * and button text come from the resource manager, chosen by status and action. The message can
 * have a required-fields placeholder substituted and bolded. Back closes the alert, and the call
 * button opens the phone link and then the account.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalberel.presentation.viewmodel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.connection.StringUtils
import dalberel.presentation.mapper.DalbeRelMapper
import dalberel.res.DalbeRelStrings
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.Action
import ru.telvoro.dalberel.domain.entity.Status
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.model.validation.DalbeRelValidationEvent
import ru.telvoro.dalberel.presentation.model.validation.ValidationAlertState
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ValidationAlertViewModel(
    validationData: AccountValidateEntity,
    mapper: DalbeRelMapper,
    analytics: DalbeRelAmplitudeAnalytics,
    private val router: Router,
) : BaseViewModel<ValidationAlertState, CoreViewEvent>(
    initialState = validationState(validationData, mapper)
) {

    init {
        // Runs once per instance, at construction, before any event is handled.
        analytics.trackComplete()
    }

    fun handleEvent(viewEvent: DalbeRelValidationEvent) {
        when (viewEvent) {
            DalbeRelValidationEvent.BackClick -> {
                router.close()
            }
            DalbeRelValidationEvent.CallClick -> {
                val phoneNumber = stateData.phoneNumber
                // A missing phone is passed as an empty string. The account opens right after the
                // link, whatever the link call did.
                router.openLink(phoneNumber.orEmpty())
                router.openAccount()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a DalbeRelValidationEvent throws ClassCastException here.
        handleEvent(event as DalbeRelValidationEvent)
    }
}

private fun validationState(
    validationData: AccountValidateEntity,
    mapper: DalbeRelMapper
): ValidationAlertState {
    val resourceManager = mapper.resourceManager
    val message = validationData.message.orEmpty()
    // Only CALL_BROKER and CALL_MANAGER get a button title. A null actionText also forces
    // showErrorPhrase to false.
    val actionText = when (validationData.action) {
        Action.CALL_BROKER -> {
            resourceManager.getString(DalbeRelStrings.dalberel_citizenship_alert_call_bank_button)
        }
        Action.CALL_MANAGER -> {
            resourceManager.getString(DalbeRelStrings.dalberel_citizenship_alert_call_manager_button)
        }
        else -> null
    }

    // Statuses other than the two FORBIDDEN ones give a null title, which becomes an empty
    // AnnotatedString in the returned state.
    val title = when (validationData.status) {
        Status.FORBIDDEN -> resourceManager.getString(DalbeRelStrings.dalberel_citizenship_alert_title)
        Status.FORBIDDEN_DUE_REQUIRED_FIELDS -> resourceManager.getString(DalbeRelStrings.dalberel_citizenship_alert_title_required)
        else -> null
    }

    val textModel: AnnotatedString = when(validationData.status) {
        Status.FORBIDDEN -> AnnotatedString(text = message)
        Status.FORBIDDEN_DUE_REQUIRED_FIELDS -> {

            // For example, required fields ["passport", "address"] become "passport, address", and
            // an empty list becomes "".
            val fields = validationData.requiredFields.joinToString(separator = ", ")

            // The escaped dollar makes this a literal match for the placeholder text, not string
            // interpolation.
            val fieldsIndex = message.indexOf("\${requiredFields}")

            // Example: the message "Fill in ${requiredFields}." with fields "passport, address"
            // becomes "Fill in passport, address.", with "passport, address" bolded.
            if (fieldsIndex != -1) {
                // 17 is the length of the "${requiredFields}" placeholder
                val text = message.replaceRange(
                    startIndex = fieldsIndex,
                    endIndex = fieldsIndex + 17,
                    replacement = fields,
                ).toString()

                // The bold range is the first occurrence of the joined fields in the new text. An
                // empty field list gives indexOf 0 and an empty span.
                val startIndexBold = text.indexOf(fields)
                val endInedxBold = startIndexBold + fields.length

                buildAnnotatedString {
                    append(text)
                    addStyle(
                        style = SpanStyle(fontWeight = p4.t_2.v),
                        start = startIndexBold,
                        end = endInedxBold
                    )
                }
            } else {
                // A message without the placeholder is shown as is, with no bold text and no field
                // list.
                AnnotatedString(text = message)
            }
        }
        else -> AnnotatedString(text = message)
    }

    val phone = validationData.phone
    // showErrorPhrase is true only when there is a button title and StringUtils.hasText accepts
    // the phone.
    return ValidationAlertState(
        title = AnnotatedString(title.orEmpty()),
        text = textModel,
        phoneNumber = validationData.phone,
        callButtonTitle = actionText,
        showErrorPhrase = actionText != null && StringUtils.hasText(phone)
    )
}
