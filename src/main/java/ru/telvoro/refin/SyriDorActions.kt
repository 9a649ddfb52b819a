/*
 * Single-method callback contract; implementers react in onSigningApproved.
 */
package ru.telvoro.refin

interface SyriDorActions {

    fun onSigningApproved()
}
