/*
 * Describes what tapping a benefit detail does: open a PDF or web page by link, or send a request
 * with an action type and optional value, each with an optional amplitudeName.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity

@Immutable
sealed interface BenefitActionType {

    val amplitudeName: String?

    @Immutable
    sealed class WebResource : BenefitActionType {

        // Shared by both web cases, so callers can take the link from any WebResource without
        // telling the two apart.
        abstract val link: String

        data class Pdf(
            override val link: String,
            override val amplitudeName: String?,
            val displayName: String
        ) : WebResource() {

            fun toFileName(): String {
                return when {
                    // A displayName with any non-whitespace is used, otherwise the link; ".pdf" is
                    // appended either way, so "Terms" gives "Terms.pdf" and a blank name with link
                    // "abc" gives "abc.pdf".
                    displayName.isBlank().not() -> "$displayName$PDF_EXTENSION"
                    else -> "$link$PDF_EXTENSION"
                }
            }

            private companion object {
                const val PDF_EXTENSION = ".pdf"
            }
        }

        data class WebPage(
            override val link: String,
            override val amplitudeName: String?
        ) : WebResource()
    }

    @Immutable
    data class WebRequest(
        override val amplitudeName: String?,
        val type: SubscriptionBenefitDetailsEntity.ItemActionTypeEntity,
        val value: String? = null
    ) : BenefitActionType
}
