/*
 * Serves as the entry point of the paperless feature's dependency graph, exposing its public API
 * and router. It also acts as a factory for each screen's view model. Screen-specific values are
 * passed as arguments to these factory methods instead of being injected.
 */
package ru.telvoro.lansaria.di

import ru.telvoro.lansaria.LansaRiaApi
import ru.telvoro.lansaria.domain.entity.ChangedFieldsDataEntity
import ru.telvoro.lansaria.presentation.navigation.Router
import app.actions4.BankCardFormViewModel
import app.actions4.FinishViewModel
import app.actions4.FormReviewViewModel
import app.actions4.PaperlessEditableFormViewModel
import app.actions4.SopdReviewViewModel
import app.actions4.UneditableFormViewModel

/**
 * Функциия компонента фичи безбумажки
 */
interface LansaRiaComponent {
    val lansaRiaApi: LansaRiaApi

    val router: Router

    fun createFormFeature(isEditableFlow: Boolean): FinishViewModel

    /**
     * Both lists are typed List<*>, so the receiving view model has to handle element types
     * itself.
     */
    fun createChangesFeature(
        changableFields: List<*>,
        requisitesTypes: List<*>
    ): PaperlessEditableFormViewModel

    fun createConfirmationFeature(
        clientPhone: String,
        showMeetingButton: Boolean
    ): FormReviewViewModel

    /**
     * isEditableFlow also appears in createFormFeature and createSopdFeature, so one flag value
     * travels through several screens.
     */
    fun createChangedFieldsFeature(
        availableFields: List<String>,
        showDescription: Boolean,
        changedFieldsData: ChangedFieldsDataEntity,
        isEditableFlow: Boolean
    ): BankCardFormViewModel

    fun createSopdFeature(isEditableFlow: Boolean): SopdReviewViewModel

    fun createDocumentFeature(): UneditableFormViewModel
}
