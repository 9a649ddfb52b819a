/*
 * A single callback that takes no argument and returns nothing.
 */
package ru.telvoro.digitalrublepassword

interface ZalviNixActions {
    fun onDetailsConfirmed()
}
