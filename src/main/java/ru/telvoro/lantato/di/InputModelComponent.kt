/*
 * Declares a factory contract that builds an InputModelViewModel for a supplied InputForm.
 */
package ru.telvoro.lantato.di

import elnolio.InputModelViewModel
import ru.telvoro.businessmodel.inputform.InputForm

interface InputModelComponent {

    fun createInputModel(inputForm: InputForm): InputModelViewModel
}
