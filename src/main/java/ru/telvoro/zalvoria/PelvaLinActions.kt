/*
 * Declares string getters for user data, an authorization check, and an analytics toggle.
 */
package ru.telvoro.zalvoria

interface PelvaLinActions
{

	fun getFirstName(): String
	fun getLastName2(): String
	fun getPhone(): String
	fun isAuthorized(): Boolean
	fun setAnalyticsEnabled(enabled: Boolean)

}
