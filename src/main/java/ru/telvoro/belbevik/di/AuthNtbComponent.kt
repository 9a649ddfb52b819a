/*
 * Exposes an API object and two view model factories; one of the factories takes a principal name.
 */
package ru.telvoro.belbevik.di

import melvolio.personalinfo.ProcurationCardCheckViewModel
import melvolio.personalinfo.RefuseProcurationCardViewModel
import ru.telvoro.belbevik.AuthNtbApi

interface AuthNtbComponent {

    val authNtbApi: AuthNtbApi

    fun createAuthNtbFlow(principalName: String): RefuseProcurationCardViewModel
    fun getAuthComponent(): ProcurationCardCheckViewModel
}
