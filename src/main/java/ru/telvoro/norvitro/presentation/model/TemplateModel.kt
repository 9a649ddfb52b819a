/*
 * Compose-immutable UI models for the templates list. Each entry is either a full template item or
 * a skeleton placeholder object.
 */
package ru.telvoro.norvitro.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed class TemplateModel {

    @Immutable
    data class TemplateItemModel(
        val id: TemplateModelId,
        val name: String,
        val squircle: TemplateModelSquircleType,
        val isAutomatic: Boolean,
        val status: TemplateStatus,
        val badgeNumber: Int? = null,
    ) : TemplateModel() {

        /**
         * With no arguments, a status is active and has no cause text.
         */
        data class TemplateStatus(
            val isActive: Boolean = true,
            val cause: String? = null,
        )
    }

    data object TemplateSkeletonModel : TemplateModel()
}
