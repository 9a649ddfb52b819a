/*
 * Configures the search header; only the redesign flag and nullable placeholder have no defaults.
 */
package ru.telvoro.search.presentation.model

data class SearchHeaderModel(
    val isRedesignEnabled: Boolean,
    val placeholder: String?,
    val initialText: String? = null,
    val shouldRequestFocus: Boolean = false,
    val isFullHeight: Boolean = false
)
