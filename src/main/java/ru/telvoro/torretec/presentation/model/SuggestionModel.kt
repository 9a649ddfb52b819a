/*
 * Couples a shown suggestion string with its Dadata value; covariant in T.
 */
package ru.telvoro.torretec.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata

data class SuggestionModel<out T : Dadata>(val suggest: String, val domainModel: T)
