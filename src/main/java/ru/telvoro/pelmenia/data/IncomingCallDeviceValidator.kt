/*
 * Declares a check that decides whether a map of destination device ids, with nullable values, is
 * valid.
 */
package ru.telvoro.pelmenia.data

interface IncomingCallDeviceValidator {

    fun isValidDevice(destinationMobileDevId: Map<String, String?>): Boolean
}
