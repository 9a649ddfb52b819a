/*
 * Parcelable launch parameters that carry an entry point, an optional source account id and
 * optional template data. All of these are nullable, and the companion object builds the template
 * case.
 */
package ru.telvoro.prideno.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrideNoParamsEntity(
    val entryPoint: String?,
    val sourceAccountId: Long?,
    val templateData: TemplateData? = null
) : Parcelable {
    companion object {
        /**
         * Template launches always use entry point template_widget and leave sourceAccountId null,
         * and isActiveOperationV2 defaults to false.
         */
        fun createFromTemplate(
            templateId: String,
            providerIconUrl: String?,
            isActiveOperationV2: Boolean = false
        ) = PrideNoParamsEntity(
            entryPoint = "template_widget",
            sourceAccountId = null,
            templateData = TemplateData(templateId, providerIconUrl, isActiveOperationV2)
        )
    }

    @Parcelize
    data class TemplateData(
        val templateId: String,
        val providerIconUrl: String?,
        val isActiveOperationV2: Boolean
    ) : Parcelable
}
