/*
 * Exposes the A2D template API implementation through a component interface.
 */
package ru.telvoro.a2d.di.template

import app.mapping5.TemplateApiImpl

interface A2DTemplateComponent {
    fun getTemplate(): TemplateApiImpl
}
