/*
 * Component contract through which callers obtain the KYC module's API, router and secure content
 * policy. The get methods take no arguments, while the two create methods take a presentation
 * model and return the matching view model.
 */
package ru.telvoro.kyc.di

import app.kyc.status.PersonalInfoViewModel
import app.kyc.status.ResultViewModel
import app.kyc.status.VerificationBottomViewModel
import ru.telvoro.kyc.KycApi
import ru.telvoro.kyc.SecureContentPolicyActions
import ru.telvoro.kyc.presentation.model.result.ResultModel
import ru.telvoro.kyc.presentation.model.verificationbottom.VerificationBottomModel
import ru.telvoro.kyc.presentation.navigation.Router

interface KycComponent {

    fun getKycApi(): KycApi

    fun getKycRouter(): Router

    /**
     * Despite its name, returns a PersonalInfoViewModel.
     */
    fun getVerificationActions(): PersonalInfoViewModel

    fun getSecureContentPolicyActions(): SecureContentPolicyActions

    fun createVerificationBottomSheet(model: VerificationBottomModel): VerificationBottomViewModel

    fun createResultScreen(model: ResultModel): ResultViewModel

}
