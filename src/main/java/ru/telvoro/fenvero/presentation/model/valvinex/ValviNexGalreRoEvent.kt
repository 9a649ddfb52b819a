package ru.telvoro.fenvero.presentation.model.valvinex

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the insurance privilege screen: the policy issue and its retries, the issued policy's
 * buttons, the tariff points and the upgrade to DMS.
 */
sealed class ValviNexGalreRoEvent : CoreViewEvent {
    data object IssuePolicyClicked : ValviNexGalreRoEvent()

    data object LevelsClicked : ValviNexGalreRoEvent()

    data object BackClicked : ValviNexGalreRoEvent()

    data object InsuranceDetailsClicked : ValviNexGalreRoEvent()

    data object RetryGetPrivilegeClicked : ValviNexGalreRoEvent()

    data object RetryIssuePolicyClicked : ValviNexGalreRoEvent()

    data object UpdateIssuePolicyClicked : ValviNexGalreRoEvent()

    data class CopyCertificateNumberClicked(val certificateNumber: String) : ValviNexGalreRoEvent()

    data class VisitValviNexClicked(val link: String) : ValviNexGalreRoEvent()

    data class SendCertificateClicked(val message: String) : ValviNexGalreRoEvent()

    /** buttonName: the title of the tapped point, sent to analytics. */
    data class TariffPointDetailsClicked(
        val buttonName: String,
        val details: ValviNexIntroModel.TariffPoint.Details,
    ) : ValviNexGalreRoEvent()

    data object PolicyOwnerClicked : ValviNexGalreRoEvent()

    data object UpdateToDmsInfoClicked : ValviNexGalreRoEvent()

    data object IssuePolicyToDmsClicked : ValviNexGalreRoEvent()

    data object BackFromDmsInfoClicked : ValviNexGalreRoEvent()
}
