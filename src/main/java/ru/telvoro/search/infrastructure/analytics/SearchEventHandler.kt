/*
 * Declares a handler that receives the type of search entry point.
 */
package ru.telvoro.search.infrastructure.analytics

import ru.telvoro.businessmodel.search.SearchEntryPointType

interface SearchEventHandler {

    fun handleEntryPoint(entryPoint: SearchEntryPointType)
}
