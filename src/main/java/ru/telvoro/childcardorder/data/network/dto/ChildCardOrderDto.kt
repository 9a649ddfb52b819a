/*
 * Data class with one string field; equals, hashCode and copy are generated.
 */
package ru.telvoro.childcardorder.data.network.dto

data class ChildCardOrderDto(val sample: String)
