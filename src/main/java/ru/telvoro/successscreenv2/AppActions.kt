/*
 * Callbacks to open the main screen, start template creation with a suggested name, or close.
 */
package ru.telvoro.successscreenv2

import ru.telvoro.businessmodel.template.TemplateCreateData

interface AppActions {
    fun openMain()

    fun openTemplateCreate(data: TemplateCreateData, suggestTemplateName: String)

    fun close()
}
