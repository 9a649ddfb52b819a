/*
 * Defines the closed set of user actions the templates screen can raise as CoreViewEvent values.
 * Actions needing no data are data objects; actions about a template, filter or move carry that
 * value as a field.
 */
package ru.telvoro.valvorio.presentation.model.templates

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TemplatesEvent : CoreViewEvent {

    data object RefreshTemplatesClick : TemplatesEvent()

    data object AccrualsClick : TemplatesEvent()

    data object AddFromHistoryClick : TemplatesEvent()

    data class TemplateClick(val template: TemplatesModel.TemplateModel): TemplatesEvent()

    data class RemoveTemplateClick(val template: TemplatesModel.TemplateModel) : TemplatesEvent()

    /**
     * Unlike RemoveTemplateClick, this carries no template, so whatever handles it must already
     * know which template to delete.
     */
    data object DeleteTemplate : TemplatesEvent()

    data object CancelTemplateDeletion : TemplatesEvent()

    data object StartReorderingClick : TemplatesEvent()

    data object FinishReorderingClick : TemplatesEvent()

    data object BackClick : TemplatesEvent()

    data class EditTemplateClick(val template: TemplatesModel.TemplateModel) : TemplatesEvent()

    data class FilterClick(val filter: FilterType) : TemplatesEvent()

    /**
     * Both ids are nullable, so a handler must cope with a missing source or target.
     */
    data class TemplateMove(
        val templateModelId: String?,
        val targetTemplateModelId: String?
    ) : TemplatesEvent()

    data object ReorderTemplatesTooltipShown : TemplatesEvent()

    data object ReorderTemplatesTooltipDismissed : TemplatesEvent()

}
