package ru.telvoro.qualanor.presentation.navigation

/**
 * Navigation contract that QualaNorHintFragment gets from the component holder.
 */
interface Router {
    fun navigateTo(screen: String)
    fun goBack()
}
