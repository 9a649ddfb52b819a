/*
 * Three getters hand out template APIs; the first and third both return the operation API type.
 */
package ru.telvoro.a2a.di.template

import app.a2a.transfer.A2ATemplateApi
import app.a2a.transfer.A2ATemplateOperationApi

interface TemplateComponent {
    fun getPrimary(): A2ATemplateOperationApi
    fun getSecondary(): A2ATemplateApi
    fun getTertiary(): A2ATemplateOperationApi
}
