/*
 * Declares a dependency-injection component with four accessors; only createScreen takes an
 * argument, a Boolean supplied when obtaining the TemplatesViewModel.
 */
package ru.telvoro.norvitro.di

import templates.navigation2.TemplatesRouter
import ru.telvoro.norvitro.TemplatesV2Actions
import templates.widget.viewmodel.TemplatesViewModel
import templates.widget.NorviTroImpl

interface NorviTroComponent {
    fun getCoreDependencies(): NorviTroImpl
    fun getStore(): TemplatesRouter

    fun getTemplatesActions(): TemplatesV2Actions
    fun createScreen(isEnabled: Boolean): TemplatesViewModel
}
