package ru.telvoro.otpv2.presentation.model

import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.otpv2.presentation.model.inputs.OtpConfirmationInputModel

/** Состояние для представления на UI */
data class OtpConfirmationState(
    val title: OtpInformationDetail?,
    val subtitle: OtpInformationDetail?,
    val params: List<OtpInformationDetail>,
    val input: OtpConfirmationInputModel,
) : CoreViewState
