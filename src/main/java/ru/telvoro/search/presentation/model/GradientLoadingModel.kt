/*
 * Holds only the text of a gradient loading state, compared by value.
 */
package ru.telvoro.search.presentation.model

data class GradientLoadingModel(val text: String)
