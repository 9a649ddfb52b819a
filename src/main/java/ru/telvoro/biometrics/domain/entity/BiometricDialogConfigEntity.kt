/*
 * Configures prompt texts, each defaulting to empty, with confirmation required unless set to
 * false.
 */
package ru.telvoro.biometrics.domain.entity

data class BiometricDialogConfigEntity(
    val title: String = "",
    val subTitle: String = "",
    val negativeButtonText: String = "",
    val description: String = "",
    val isConfirmationRequired: Boolean = true
)
