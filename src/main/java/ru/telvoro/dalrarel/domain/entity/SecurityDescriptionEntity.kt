package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityTypeSerializer

/**
 * Дополнительная информация по ценной бумаге
 */
@Serializable(SecurityDescriptionSerializer::class)
sealed class SecurityDescriptionEntity {
    /**
     * Each subtype overrides this with SecurityTypeSerializer, so the type is encoded the same way
     * in every variant.
     */
    abstract val securityType: SecurityType

    @Serializable
    data class DefaultDescriptionEntity(
        @Serializable(SecurityTypeSerializer::class)
        override val securityType: SecurityType
    ) : SecurityDescriptionEntity()

    @Serializable
    data class FundDescriptionEntity(
        @Serializable(SecurityTypeSerializer::class)
        override val securityType: SecurityType,
        val description: FundDescription,
    ) : SecurityDescriptionEntity() {
        /**
         * The isTelvoro flag is encoded under the key "telvoro"; the tax note and site link
         * may be null.
         */
        @Serializable
        data class FundDescription(
            val text: String,
            val taxAdditionalDescription: String?,
            @SerialName("telvoro")
            val isTelvoro: Boolean,
            val siteUrl: String?,
        )
    }
}
