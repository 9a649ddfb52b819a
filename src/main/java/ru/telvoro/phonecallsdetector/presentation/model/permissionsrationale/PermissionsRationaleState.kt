package ru.telvoro.phonecallsdetector.presentation.model.permissionsrationale

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана объяснения необходимости разрешений.
 */
@Immutable
internal data class PermissionsRationaleState(
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val imageResId: Int? = null,
) : CoreViewState
