/*
 * Immutable value holding a bank id and an isSearchUsed flag; equals and hashCode compare both.
 */
package ru.telvoro.rmobile.pojo.obj

data class BankEntity(val bankId: String, val isSearchUsed: Boolean)
