/*
 * A single callback for approved signing; it takes no data and returns nothing.
 */
package ru.telvoro.teldedex

interface SyriDorActions {
    fun onSigningApproved()
}
