/*
 * Declares component accessors for the module API, its view model and the tax info event handler.
 */
package ru.telvoro.renvinor.di

import app.renvinor.RenviNorViewModel
import app.renvinor.TaxInfoEventHandler
import ru.telvoro.renvinor.RenviNorApi

interface RenviNorComponent {

    fun api(): RenviNorApi

    fun viewModel(): RenviNorViewModel

    fun taxInfoEventHandler(): TaxInfoEventHandler

}
