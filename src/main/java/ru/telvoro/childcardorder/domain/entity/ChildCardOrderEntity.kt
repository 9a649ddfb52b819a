/*
 * Data class with one string field; equals, hashCode and copy are generated.
 */
package ru.telvoro.childcardorder.domain.entity

data class ChildCardOrderEntity(val sample: String)
