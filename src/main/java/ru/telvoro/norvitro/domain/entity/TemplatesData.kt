/*
 * Pairs a loading flag with the current list of template module items.
 */
package ru.telvoro.norvitro.domain.entity

data class TemplatesData(
    val isLoading: Boolean,
    val templates: List<TemplateModuleEntity>,
)
