/*
 * Gives access to CalriRoApi and, for a given currency string, creates a CalriRoViewModelFactory.
 */
package ru.telvoro.calriro.di

import commissionviewmodel.CalriRoViewModelFactory
import ru.telvoro.calriro.CalriRoApi

interface CalriRoComponent {
    fun getApi(): CalriRoApi

    fun createSubcomponent(
        currency: String,
    ): CalriRoViewModelFactory
}
