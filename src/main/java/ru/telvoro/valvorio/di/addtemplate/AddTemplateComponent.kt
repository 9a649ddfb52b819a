/*
 * Declares one getter that supplies an AddTemplatePresenter and leaves its construction to the
 * implementation.
 */
package ru.telvoro.valvorio.di.addtemplate

import app.templates.presenter.AddTemplatePresenter

interface AddTemplateComponent {
    fun getAddTemplateFeature(): AddTemplatePresenter
}
