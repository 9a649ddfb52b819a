/*
 * Holds everything the update screen renders: texts, link, download progress, button labels and
 * loading state, and whether the update can be skipped.
 */
package ru.telvoro.appupdate.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class AppUpdateState(
    val title: String,
    val subtitle: String,
    val link: String,
    val progress: Float = 0f,
    val topButtonText: String,
    val bottomButtonText: String = "",
    val topButtonIsLoading: Boolean = false,
    val canBeSkipped: Boolean
) : CoreViewState
