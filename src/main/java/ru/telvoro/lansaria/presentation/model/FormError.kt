/*
 * Closed set of three singleton form error cases, so a when over FormError can be exhaustive
 * without an else branch.
 */
package ru.telvoro.lansaria.presentation.model

sealed interface FormError {

    object ApplicationFormCanNotBeCreated : FormError

    object UneditableFormLoadingFailed : FormError

    object CanNotBeLoaded : FormError
}
