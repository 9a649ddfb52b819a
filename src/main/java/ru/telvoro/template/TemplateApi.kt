/*
 * Suspend calls to fetch a template and send a repeat, plus a synchronous getter for the
 * operation.
 */
package ru.telvoro.template

import app.template.OpenTemplateModel

interface TemplateApi {

    suspend fun fetchTemplate(openTemplateModel: OpenTemplateModel)

    suspend fun sendRepeat(repeatId: RepeatId)

    fun getOperation(): TortaniaOperation
}
