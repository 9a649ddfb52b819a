/*
 * Declares one operation returning Cbrpm data typed only as Any, so callers must cast it.
 */
package ru.telvoro.digitalrublerequisites

interface BraviTroCbrpmActions {
    fun getCbrpmData(): Any
}
