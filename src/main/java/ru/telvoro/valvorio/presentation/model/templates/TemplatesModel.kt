/*
 * Defines the immutable item types of a templates list: loading and error placeholders, an
 * accruals entry carrying a count, and template entries with icon and status details.
 */
package ru.telvoro.valvorio.presentation.model.templates

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.template.TemplateId

@Immutable
sealed class TemplatesModel(val id: String? = null) {

    data object LoadingModel : TemplatesModel()

    data object ErrorModel : TemplatesModel()

    data class AccrualsListModel(val accrualsCount: Int) : TemplatesModel("AccrualsListModel")

    data class TemplateModel(
        val templateId: TemplateId,
        val name: String,
        val icon: TemplateIcon,
        val isAutomatic: Boolean,
        val status: TemplateStatus,
    ) : TemplatesModel(templateId.id) {

        data class TemplateIcon(
            val iconUrl: String,
            @param:DrawableRes val iconOperationType: Int,
            val isOriginalColorFromIcon: Boolean = false,
        )

        /**
         * With no arguments a status is active and has no cause.
         */
        data class TemplateStatus(
            val isActive: Boolean = true,
            val cause: String? = null,
        )
    }
}
