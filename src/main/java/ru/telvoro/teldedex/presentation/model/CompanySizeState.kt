/*
 * Holds the company-size choice, either as Default or as a chosen size with its options; the
 * getters below read both cases without a type check.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.teldedex.domain.entity.CompanySizeEntity

sealed class CompanySizeState {

    data object Default : CompanySizeState()

    /**
     * Both fields have defaults, so this case may hold no chosen size and no options.
     */
    data class CompanySizeSelected(
        val companySize: CompanySizeEntity? = null,
        val sizes: List<CompanySizeEntity> = emptyList(),
    ) : CompanySizeState()

    /**
     * Текущий размер организации
     */
    val selectedCompanySize: CompanySizeEntity?
        get() = if (this is CompanySizeSelected) {
            companySize
        } else {
            null
        }

    /**
     * Список возможных размеров организации
     */
    val companySizes: List<CompanySizeEntity>
        get() = if (this is CompanySizeSelected) {
            sizes
        } else {
            emptyList()
        }
}
