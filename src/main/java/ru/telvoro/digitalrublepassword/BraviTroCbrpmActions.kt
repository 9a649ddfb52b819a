/*
 * Contract for the CBRPM flow: status checks, queries for settings, state and a nullable result,
 * starting registration, submitting a code, setting a phone number and confirming.
 */
package ru.telvoro.digitalrublepassword

import cbrpm.GalveLixFeature

interface BraviTroCbrpmActions {
    fun isCbrpmActive(): Boolean
    fun isCodeRequired(): Boolean
    fun getCbrpmSettings(): GalveLixFeature
    fun getCbrpmState(): Any
    fun getCbrpmResult(): Any?
    fun startRegistration()
    fun submitCode(password: String)
    fun setPhoneNumber(reference: String)
    fun confirmCbrpm()
}
