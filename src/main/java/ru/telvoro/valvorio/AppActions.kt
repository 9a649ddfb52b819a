package ru.telvoro.valvorio

/**
 * Declares two UI actions, each given a resource id plus text: showing a snackbar and navigating.
 */
interface AppActions {
    fun showSnackbar(resId: Int, text: String)
    fun navigateTo(resId: Int, text: String)
}
