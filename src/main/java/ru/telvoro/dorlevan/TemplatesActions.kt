/*
 * Adds, deletes and looks up templates keyed by title and deeplink; the lookup suspends and
 * returns Any?.
 */
package ru.telvoro.dorlevan

interface TemplatesActions {

    fun addToTemplate(operationType: Int, title: String, deeplink: String)

    fun deleteTemplate(title: String, deeplink: String)

    suspend fun findTemplate(title: String, deeplink: String): Any?
}
