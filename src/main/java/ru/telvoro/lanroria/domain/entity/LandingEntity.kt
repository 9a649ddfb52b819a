/*
 * Builds a serializable landing-form payload in which the caller supplies only the phone number
 * and email, and every other field defaults to a fixed constant from the companion object.
 */
package ru.telvoro.lanroria.domain.entity

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * EncodeDefault is experimental API, hence the opt-in; it makes each defaulted field appear in the
 * serialized output even when left at its default, which kotlinx.serialization would otherwise
 * omit.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class LandingEntity(
    @EncodeDefault val authenticationType: String = AUTHENTICATION_TYPE,
    @EncodeDefault val channel: String = CHANNEL,
    @EncodeDefault val companyName: String = COMPANY_NAME,
    val phoneNumber: PhoneNumber?,
    val email: String,
    @EncodeDefault val segment: String = SEGMENT,
    @EncodeDefault val accountOpeningMethod: String = ACCOUNT_OPENING_METHOD,
    @EncodeDefault val utmCampaign: String = UTM_CAMPAIGN,
    @EncodeDefault val utmMedium: String = UTM_MEDIUM,
    @EncodeDefault val utmSource: String = UTM_SOURCE,
    @EncodeDefault val utmTerm: String = UTM_TERM,
) {

    /**
     * These constants are private, so callers can change the values only through named constructor
     * arguments.
     */
    companion object {
        private const val UTM_CAMPAIGN = "campaign"
        private const val UTM_MEDIUM = "medium"
        private const val UTM_SOURCE = "source"
        private const val UTM_TERM = "term"
        private const val SEGMENT = "CLASSIC"
        private const val COMPANY_NAME =
            "Примербанк для физических лиц. Оставить заявку на РКО за 5 минут"
        private const val ACCOUNT_OPENING_METHOD = "ACCOUNT_FOR_PI_FROM_R_ONLINE"
        private const val AUTHENTICATION_TYPE = "USERNAME_PASSWORD_AUTHENTICATION"
        private const val CHANNEL = "R_ONLINE"

    }

}
