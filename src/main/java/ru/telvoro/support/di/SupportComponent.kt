/*
 * Component contract that exposes the support feature's API and its view model.
 */
package ru.telvoro.support.di

import ru.telvoro.support.SupportApi
import support.SupportViewModel

interface SupportComponent {
    fun api(): SupportApi
    fun viewModel(): SupportViewModel
}
