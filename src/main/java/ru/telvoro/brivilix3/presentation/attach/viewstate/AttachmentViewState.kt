/*
 * Single-field view state recording whether camera permission is enabled.
 */
package ru.telvoro.brivilix3.presentation.attach.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Immutable lets Compose treat equal states as unchanged and skip recomposition.
 */
@Immutable
data class AttachmentViewState(
    val isCameraPermissionEnabled: Boolean
) : MviView.ViewState
