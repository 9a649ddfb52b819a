/*
 * A single Function1 that picks its behaviour from the index given at construction, so one class
 * serves as many different lambdas. Some indices pull a field out of PersonalDataState, and some
 * return an updated copy of a dispute or refinance state. Some build a view model from a
 * component, and a few only check the argument's type. Every branch casts value first, so passing
 * the wrong type for an index throws ClassCastException. The private helpers at the end validate
 * survey fields for index 21.
 */
package app.carddelivery.map2

import android.os.Bundle
import app.bridge3.ModuleDependenciesAdapter
import appcomponent.AppComponentHolder
import app.dispute.survey.withEnabled
import app.map.sheet.SheetValue
import app.insurance.model.SectionType
import app.selling.Destinations
import app.utils.StringResources
import app.viewmodels.ViewModelComponentHolder
import compose2.createSolmeLin
import ru.telvoro.tortezo.presentation.model.DropdownVariantModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType
import ru.telvoro.talbenia.presentation.model.BottomSheetTypeModel
import ru.telvoro.talbenia.presentation.model.DisputeSurveyData
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.SurveyAttachmentState
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.talbenia.presentation.model.ValidationState
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataState
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.refin.presentation.model.RefinanceLoadLoansState
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * index is fixed for the instance's lifetime. Values above 28 and negative values fall into the
 * else branch.
 */
class StateMapper(private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                // Only checks that value is a SheetValue and yields Unit.
                value as SheetValue
                Unit
            }
            1 -> {
                value as Bundle
                // Returns the Destinations object whatever the bundle contains.
                Destinations
            }
            // Indices 2 to 13 each select one field of the personal data model, while 14 and 15
            // read flags of the state itself.
            2 -> (value as PersonalDataState).model.lastName
            3 -> (value as PersonalDataState).model.firstName
            4 -> (value as PersonalDataState).model.patronymic
            5 -> (value as PersonalDataState).model.lastNamePrevious
            6 -> (value as PersonalDataState).model.firstNamePrevious
            7 -> (value as PersonalDataState).model.patronymicPrevious
            8 -> (value as PersonalDataState).model.mobilePhone
            9 -> (value as PersonalDataState).model.email
            10 -> (value as PersonalDataState).model.birthPlace
            11 -> (value as PersonalDataState).model.birthDate
            12 -> (value as PersonalDataState).model.hasPreviousName
            13 -> (value as PersonalDataState).model.coBorrowerDescription
            14 -> (value as PersonalDataState).showMiteBexPopover
            15 -> (value as PersonalDataState).miteBexAvailable
            16 -> {
                value as CreationExtras
                // The component is built once and cached in StringResources.cachedComponent.
                // Indices 16 to 18 share this cache, so whichever runs first builds it and the
                // others reuse it.
                var component = StringResources.cachedComponent
                if (component == null) {
                    val coreComponent: CoreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                    // Падает, если dependenciesProvider ещё не инициализирован
                    StringResources.dependenciesProvider
                    component = createSolmeLin(coreComponent, ModuleDependenciesAdapter(13))
                    StringResources.cachedComponent = component
                }
                component.viewModel()
            }
            17 -> {
                value as CreationExtras
                var component = StringResources.cachedComponent
                if (component == null) {
                    val coreComponent: CoreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                    // Падает, если dependenciesProvider ещё не инициализирован
                    StringResources.dependenciesProvider
                    component = createSolmeLin(coreComponent, ModuleDependenciesAdapter(13))
                    StringResources.cachedComponent = component
                }
                component.viewModel()
            }
            18 -> {
                value as CreationExtras
                var component = StringResources.cachedComponent
                if (component == null) {
                    val coreComponent: CoreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                    // Падает, если dependenciesProvider ещё не инициализирован
                    StringResources.dependenciesProvider
                    component = createSolmeLin(coreComponent, ModuleDependenciesAdapter(13))
                    StringResources.cachedComponent = component
                }
                component.viewModel()
            }
            19 -> {
                val content = value as TalbeNiaState.Content
                // Only an existing statusScreen is marked as loading; a null statusScreen stays
                // null.
                content.copy(statusScreen = content.statusScreen?.copy(isLoading = true))
            }
            20 -> {
                val content = value as TalbeNiaState.Content
                // Opens the transactions preview by replacing whatever bottomSheet was set before.
                content.copy(bottomSheet = BottomSheetTypeModel.TransactionsPreview)
            }
            21 -> {
                val content = value as TalbeNiaState.Content
                // Re-runs validation over every survey field through withValidation.
                content.copy(survey = content.survey.withValidation())
            }
            22 -> {
                val content = value as TalbeNiaState.Content
                // A null button stays null; otherwise it is switched to enabled.
                content.copy(button = content.button?.withEnabled(true))
            }
            23 -> {
                // Only checks that value is a String and yields Unit.
                value as String
                Unit
            }
            // Accepting the agreement and hiding the sheet happen in the same copy.
            24 -> (value as RefinanceCalculatorState).copy(
                isBottomSheetVisible = false,
                isAgreementAccepted = true,
            )
            // Shows the sheet on the agreement section, and isAgreementAccepted keeps its current
            // value.
            25 -> (value as RefinanceCalculatorState).copy(
                isBottomSheetVisible = true,
                bottomSheetType = SectionType.AGREEMENT,
            )
            // Indices 26 and 27 give the same result: the timer set to STOPPED, with all other
            // fields copied.
            26 -> (value as RefinanceLoadLoansState).copy(timerState = RefinanceLoadLoansState.TimerState.STOPPED)
            27 -> (value as RefinanceLoadLoansState).copy(timerState = RefinanceLoadLoansState.TimerState.STOPPED)
            // Reduces a dropdown variant to its id.
            28 -> (value as DropdownVariantModel).id
            else -> {
                value as CreationExtras
                // Every other index builds its view model from ViewModelComponentHolder's
                // component, not the cached one.
                ViewModelComponentHolder.component().viewModel()
            }
        }
    }
}

// Невалидным помечается только первое непрошедшее проверку поле, остальные считаются валидными
private fun DisputeSurveyData.withValidation(): DisputeSurveyData {
    // invalidFound flips once and then stays true, so isValid is not called for fields after the
    // first failure. For example, fields [ok, bad, bad] become [VALID, INVALID, VALID].
    var invalidFound = false
    val validatedFields = fields.map { field ->
        val state = if (!invalidFound) {
            if (!field.isValid()) {
                invalidFound = true
                ValidationState.INVALID
            } else {
                ValidationState.VALID
            }
        } else {
            ValidationState.VALID
        }
        // Every field gets a new validationState. An earlier INVALID mark is cleared when the
        // field now passes or comes after the first failure.
        field.copy(validationState = state)
    }
    return copy(fields = validatedFields)
}

private fun SurveyQuestionField.isValid(): Boolean {
    // A missing attribute or null value gives null. A value that is not an integer makes toInt
    // throw NumberFormatException.
    val minText = attributes.firstOrNull { it.name == "minText" }?.value?.toInt()
    val text = selected.value
    return when (type) {
        // For these types, empty text fails only when the field is required.
        DisputeSurveyFieldType.DATE,
        DisputeSurveyFieldType.DATE_RANGE,
        DisputeSurveyFieldType.CURRENCY_CHIPS,
        DisputeSurveyFieldType.CHIPS_WITH_FIELD,
        DisputeSurveyFieldType.DECIMAL -> !(required && text.isEmpty())
        // An id of -1 counts as no selection, and it fails only for a required field.
        DisputeSurveyFieldType.LIST,
        DisputeSurveyFieldType.LIST_CHEVRON,
        DisputeSurveyFieldType.LIST_CARD_SELECT -> !(required && selected.id == -1)
        // Номер карты: пусто или ровно 4 цифры
        DisputeSurveyFieldType.CARD_NUM -> text.length == 4 || text.isEmpty()
        // Non-empty text is needed even when the field is not required.
        DisputeSurveyFieldType.BOTTOM_SHEET -> text.isNotEmpty()
        // A minText attribute overrides required. With minText 3, "ab" fails and "abc" passes, and
        // an empty optional field fails too.
        DisputeSurveyFieldType.TEXT,
        DisputeSurveyFieldType.CONDITIONAL_TEXT ->
            if (minText != null) text.length >= minText else !(required && text.isEmpty())
        // A required field needs at least one LOADED attachment; attachments in other states do
        // not count.
        DisputeSurveyFieldType.ATTACHMENT,
        DisputeSurveyFieldType.UPLOAD_FILE ->
            !required || attachments.count { it.state == SurveyAttachmentState.LOADED } > 0
        // These types always pass, while NONE always fails.
        DisputeSurveyFieldType.ELEMENT,
        DisputeSurveyFieldType.STATUS_SCREEN,
        DisputeSurveyFieldType.STATUS_SCREEN_SUCCESS -> true
        DisputeSurveyFieldType.NONE -> false
    }
}
