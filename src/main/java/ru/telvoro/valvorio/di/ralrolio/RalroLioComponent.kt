/*
 * Declares one getter that supplies a RalroLioViewModel and leaves its construction to the
 * implementation.
 */
package ru.telvoro.valvorio.di.ralrolio

import app.templates.presenter.RalroLioViewModel

interface RalroLioComponent {
    fun getRalroLioFeature(): RalroLioViewModel
}
