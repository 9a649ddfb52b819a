/*
 * Declares a single action that opens a qualification identified by its id.
 */
package ru.telvoro.evrilio

interface ValraTraActions {

    fun openQualification(qualificationId: String)
}
