/*
 * Error-screen state in which title, primary button and animation are always set, while the
 * description and secondary button are nullable.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class ErrorTemplateViewState(
    val titleRes: Int,
    val descriptionRes: Int?,
    val primaryButtonTitleRes: Int,
    val secondaryButtonTitleRes: Int?,
    val animationRes: Int,
    val firstButtonWithSecondaryStyle: Boolean,
) : CoreViewState
