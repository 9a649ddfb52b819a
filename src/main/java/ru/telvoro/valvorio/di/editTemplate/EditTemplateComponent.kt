/*
 * Declares one getter that supplies an EditTemplateViewModel and leaves its construction to the
 * implementation.
 */
package ru.telvoro.valvorio.di.editTemplate

import app.templates.presenter.EditTemplateViewModel

interface EditTemplateComponent {
    fun getEditTemplateFeature(): EditTemplateViewModel
}
