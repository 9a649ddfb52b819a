package ru.telvoro.finpicker.di

import app.finpicker.ui2.FinPickerViewModel
import app.finpicker.ui2.SolroRaViewModel
import ru.telvoro.finpicker.CommonUiWidgetActions
import ru.telvoro.finpicker.FinPickerApi
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaParams
import ru.telvoro.finpicker.presentation.navigation.Router

/**
 * FinPicker component.
 */
interface FinPickerComponent {

    /**
     * Opens the picker by an entry point string, the same kind of value createProductPicker takes.
     */
    val finPickerApi: FinPickerApi

    /**
     * Router for FinPicker and SolroRa flow.
     */
    val router: Router

    /**
     * Used by picker screens to draw WidgetEntity items.
     */
    val widgetActions: CommonUiWidgetActions

    /**
     * Creates the View Model of the Term Picker feature.
     */
    fun createSolroRa(params: SolroRaParams): SolroRaViewModel

    /**
     * Creates the View Model of the Product Picker feature.
     */
    fun createProductPicker(entryPoint: String): FinPickerViewModel
}
