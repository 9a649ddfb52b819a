/*
 * Declares a dependency component that hands out the template API implementation.
 */
package ru.telvoro.prideno.di.template

import app.zalmelor.TemplateApiImpl

internal interface TemplateComponent {
    fun getTemplates(): TemplateApiImpl
}
