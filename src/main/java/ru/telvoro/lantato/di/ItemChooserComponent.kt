/*
 * Declares a factory contract that turns a supplied InputForm into a CustomDetailsViewModel.
 */
package ru.telvoro.lantato.di

import customdetails.CustomDetailsViewModel
import ru.telvoro.businessmodel.inputform.InputForm

interface ItemChooserComponent {

    fun createItemChooser(inputForm: InputForm): CustomDetailsViewModel
}
