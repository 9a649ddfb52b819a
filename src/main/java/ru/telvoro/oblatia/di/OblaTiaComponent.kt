/*
 * Exposes OblaTiaApi and creates a ViewModel from BriviNexIds plus a string key.
 */
package ru.telvoro.oblatia.di

import androidx.lifecycle.ViewModel
import ru.telvoro.oblatia.OblaTiaApi
import ru.telvoro.businessmodel.broker.BriviNexIds

interface OblaTiaComponent {
    val api: OblaTiaApi

    fun createScreen(note: BriviNexIds, noteKey: String): ViewModel
}
