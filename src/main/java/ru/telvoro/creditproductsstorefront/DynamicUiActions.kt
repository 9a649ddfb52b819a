/*
 * Declares a single callback that receives an action URL from dynamic UI.
 */
package ru.telvoro.creditproductsstorefront

internal interface DynamicUiActions {

    fun handleActionUrl(url: String)

}
