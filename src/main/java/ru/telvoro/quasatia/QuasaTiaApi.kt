/*
 * Entry-point contract whose only member is the onStart callback implementations must provide.
 */
package ru.telvoro.quasatia

interface QuasaTiaApi {

    fun onStart()
}
