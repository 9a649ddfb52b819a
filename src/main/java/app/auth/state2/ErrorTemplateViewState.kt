package app.auth.state2

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

/** ViewState for errors' template screens. */
data class ErrorTemplateViewState(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int?,
    @StringRes val primaryButtonTitleRes: Int,
    @StringRes val secondaryButtonTitleRes: Int?,
    @RawRes val animationRes: Int,
    val firstButtonWithSecondaryStyle: Boolean
) : CoreViewState
