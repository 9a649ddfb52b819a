/*
 * Dependency graph for the feature, handing out its public API and the view models for its
 * screens.
 */
package ru.telvoro.belnolor.di

import app.belnolor.viewmodel.BelnoLorFormViewModel
import app.belnolor.viewmodel.BelnoLorRulesViewModel
import viewmodel.AutomaticTemplateViewModel
import app.belnolor.viewmodel.LastDatePickerViewModel
import java.time.LocalDate
import ru.telvoro.belnolor.BelnoLorApi

interface BelnoLorComponent {

    fun getApi(): BelnoLorApi
    /**
     * Takes the starting date as a parameter, unlike the parameterless getters for the other view
     * models.
     */
    fun createLastDatePickerViewModel(date: LocalDate): LastDatePickerViewModel
    fun getBelnoLorViewModel(): AutomaticTemplateViewModel
    fun getBelnoLorFormViewModel(): BelnoLorFormViewModel
    fun getBelnoLorRulesViewModel(): BelnoLorRulesViewModel
}
