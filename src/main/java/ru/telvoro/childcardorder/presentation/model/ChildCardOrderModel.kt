/*
 * Data class with one string field; equals, hashCode and copy are generated.
 */
package ru.telvoro.childcardorder.presentation.model

data class ChildCardOrderModel(val sample: String)
