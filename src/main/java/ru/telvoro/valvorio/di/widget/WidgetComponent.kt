/*
 * Builds a TemplateLoadingViewModel from a TemplateId, two strings and an enabled flag, so each
 * widget gets its own view model from its own values, and separately exposes a MultiRoleHolder.
 */
package ru.telvoro.valvorio.di.widget

import app.dispatch4.MultiRoleHolder
import app.templates.presenter.TemplateLoadingViewModel
import ru.telvoro.template.TemplateId

interface WidgetComponent {
    fun createWidget(
        templateId: TemplateId,
        operationSubtype: String,
        entryPoint: String,
        isEnabled: Boolean
    ): TemplateLoadingViewModel

    fun getWidgetDependencies(): MultiRoleHolder
}
