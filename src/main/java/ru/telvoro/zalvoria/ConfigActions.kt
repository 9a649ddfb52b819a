/*
 * Declares configuration queries: three Boolean flags and a config URL string.
 */
package ru.telvoro.zalvoria

interface ConfigActions
{

	fun isDebugEnabled(): Boolean

	fun getConfigUrl(): String
	fun isFeatureEnabled(): Boolean
	fun isNightModeAllowed(): Boolean

}
