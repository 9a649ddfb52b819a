/*
 * Stores and reads back one string preference, and null is allowed in both directions.
 */
package ru.telvoro.ccdetails.infrastructure.preferences

interface CardDetailsPreferences {

	fun setPreferenceValue(value: String?)

	fun getPreferenceValue(): String?
}
