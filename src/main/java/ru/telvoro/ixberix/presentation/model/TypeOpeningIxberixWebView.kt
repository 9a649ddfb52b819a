/*
 * Two opening targets for the Ixberix web view: the main screen or the consent forms.
 */
package ru.telvoro.ixberix.presentation.model

enum class TypeOpeningIxberixWebView {
    MAIN_SCREEN, CONSENT_FORMS_SCREEN
}
