/*
 * Declares the getters through which the password feature obtains its API, router, CBRPM actions
 * and two view models.
 */
package ru.telvoro.digitalrublepassword.di

import bravitro.cert.DigitalRubPassInputViewModel
import bravitro.cert.BraviTroPasswordViewModel
import ru.telvoro.digitalrublepassword.BraviTroCbrpmActions
import ru.telvoro.digitalrublepassword.BraviTroPasswordApi
import ru.telvoro.digitalrublepassword.presentation.navigation.Router

interface BraviTroPasswordComponent {

    fun getApi(): BraviTroPasswordApi

    fun getRouter(): Router

    /**
     * Returns BraviTroPasswordViewModel, and getDependencies returns DigitalRubPassInputViewModel,
     * so these getter names do not match their types.
     */
    fun getConfig(): BraviTroPasswordViewModel

    fun getDependencies(): DigitalRubPassInputViewModel

    fun getCbrpmActions(): BraviTroCbrpmActions
}
