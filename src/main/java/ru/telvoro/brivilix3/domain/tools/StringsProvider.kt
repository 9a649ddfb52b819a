/*
 * Looks up a string or string array by integer resource id.
 */
package ru.telvoro.brivilix3.domain.tools

interface StringsProvider {
    fun getString(stringResId: Int): String
    fun getStringArray(arrayResId: Int): Array<String>
}
