/*
 * Exposes the feature's public API and builds a view model for one card and message pair.
 */
package ru.telvoro.cymeza.di

import app.cymerex.CymeZaViewModel
import ru.telvoro.cymeza.CymeZaApi

interface CymeZaComponent {
    fun getCymeZaApi(): CymeZaApi

    fun createCymeZaFeature(cardId: String, messageId: String): CymeZaViewModel
}
