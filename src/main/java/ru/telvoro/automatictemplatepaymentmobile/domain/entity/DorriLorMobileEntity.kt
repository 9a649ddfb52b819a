/*
 * Domain data class holding one string, with generated equals, hashCode and copy.
 */
package ru.telvoro.automatictemplatepaymentmobile.domain.entity

internal data class DorriLorMobileEntity(val sample: String)
