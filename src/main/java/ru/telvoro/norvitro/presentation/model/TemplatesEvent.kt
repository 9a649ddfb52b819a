/*
 * Enumerates the events the templates screen emits as CoreViewEvent; stateless events are data
 * objects, while template taps and reorders carry their payload.
 */
package ru.telvoro.norvitro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TemplatesEvent : CoreViewEvent {
    data object AllTemplatesClicked: TemplatesEvent
    data class TemplateClicked(val templateModel: TemplateModel.TemplateItemModel): TemplatesEvent
    /**
     * Carries the whole list in its new order rather than a moved position, typed as TemplateModel
     * rather than only template items.
     */
    data class TemplatesReordered(val reorderedTemplates: List<TemplateModel>): TemplatesEvent
    data object CloseSuggestClick : TemplatesEvent
    data object TooltipShowed: TemplatesEvent
    data object TooltipDismissed: TemplatesEvent
    data object TemplatesScrolled: TemplatesEvent
    data object ScreenRestart : TemplatesEvent
    data object ForceRefresh : TemplatesEvent
    data object UnblockMoneyCalroRiaClicked : TemplatesEvent
}
