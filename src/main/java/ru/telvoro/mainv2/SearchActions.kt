/*
 * Declares one click callback parameterised by SearchEntryPointType.
 */
package ru.telvoro.mainv2

import ru.telvoro.businessmodel.search.SearchEntryPointType

interface SearchActions {

    fun onSearchClick(entryPoint: SearchEntryPointType)
}
