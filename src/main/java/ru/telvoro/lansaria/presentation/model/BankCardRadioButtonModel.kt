/*
 * Holds a card's id, name and checked flag for one radio button.
 */
package ru.telvoro.lansaria.presentation.model

data class BankCardRadioButtonModel(
    val id: String,
    val name: String,
    val isChecked: Boolean,
)
