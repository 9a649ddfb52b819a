/*
 * Holds one string in a data class, compared and copied by value.
 */
package ru.telvoro.quabetra.presentation.model

data class SpecialOffersV2Model(val sample: String)
