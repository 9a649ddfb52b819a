/*
 * Callbacks for the two outcomes of verification: completed or cancelled.
 */
package ru.telvoro.kyc

interface AppActions {

    fun onVerificationCompleted()

    fun onVerificationCancelled()

}
