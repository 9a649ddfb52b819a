/*
 * Lists the outcomes of navigating a web view URL: a PDF with its file name, a deeplink, or
 * nothing.
 */
package ru.telvoro.search.presentation.model

sealed interface NavigateUrlFromWebViewModel {

    data class PDF(val url: String, val fileName: String) : NavigateUrlFromWebViewModel

    data class Deeplink(val deeplink: String) : NavigateUrlFromWebViewModel

    data object Nothing : NavigateUrlFromWebViewModel
}
