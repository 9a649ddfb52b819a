/*
 * Declares one getter that supplies a TemplatesViewModel and leaves its construction to the
 * implementation.
 */
package ru.telvoro.valvorio.di.templates

import app.templates.presenter.TemplatesViewModel

interface TemplatesComponent {
    fun getTemplatesFeature(): TemplatesViewModel
}
