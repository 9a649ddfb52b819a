/*
 * Declares what the requisites feature needs: a shared api and router, plus factory methods that
 * each build one screen's view model. Most factories take the value their screen starts from, such
 * as a phone, email, address, passport or status string.
 */
package ru.telvoro.digitalrublerequisites.di

import app.bravitro.email.BraviTroEmailAskViewModel
import app.ixrania.PhoneNumberViewModel
import app.ixrania.AddressViewModel
import app.bravitro.email.BraviTroEmailViewModel
import app.ixrania.PassportViewModel
import app.ixrania.PhoneAddViewModel
import app.ixrania.PhoneAskViewModel
import app.ixrania.RequisitesViewModel
import app.ixrania.StatusExitViewModel
import ru.telvoro.digitalrublerequisites.BraviTroRequisitesApi
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router

interface BraviTroRequisitesComponent {

    val api: BraviTroRequisitesApi

    val router: Router

    fun createPhoneAddFeature(): PhoneAddViewModel
    /**
     * Receives the phone as a plain String, and the interface sets no null or format rule on it.
     */
    fun createPhoneNumberFeature(phone: String): PhoneNumberViewModel
    fun createPhoneAskFeature(): PhoneAskViewModel
    fun createEmailFeature(email: String): BraviTroEmailViewModel
    fun createEmailAskFeature(email: String): BraviTroEmailAskViewModel

    fun createRequisitesFeature(): RequisitesViewModel

    /**
     * Takes the same BraviTroAddress type that BraviTroRequisitesEntity.Success carries,
     * so a loaded address can be passed straight in.
     */
    fun createAddressFeature(address: BraviTroAddress): AddressViewModel

    fun createPassportFeature(passport: BraviTroPassport): PassportViewModel
    /**
     * Takes the status as a plain String, the same type as the non-null walletStatus in
     * BraviTroRequisitesEntity.Success.
     */
    fun createStatusExitFeature(status: String): StatusExitViewModel
}
