/*
 * Single-method contract for opening requisites; it returns nothing to the caller.
 */
package ru.telvoro.digitalrublerequisites

interface BraviTroRequisitesApi {
    fun openRequisites()
}
