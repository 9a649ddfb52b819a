/*
 * An immutable UI model of a category that holds its display name, an optional type string, a
 * JobTypeEntity and an icon.
 */
package ru.telvoro.pririnix.presentation.model.settings

import androidx.compose.runtime.Immutable

import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.pririnix.domain.entity.JobTypeEntity

@Immutable
data class CategoryModel(
    val name: String,
    val type: String?,
    val jobType: JobTypeEntity,
    val icon: ViennaIconName,
) {
    companion object {
        /**
         * This string equals the name of CategoryIllustration.OWN_GOAL, so fromValue maps it to
         * that entry.
         */
        const val OWN_GOAL_TYPE = "OWN_GOAL"
    }
}
