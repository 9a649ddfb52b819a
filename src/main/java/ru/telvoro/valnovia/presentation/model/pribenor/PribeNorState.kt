/*
 * Immutable screen state made of a loading flag and three string resource ids; the companion
 * builds the first state by picking one of two text sets from two flags.
 */
package ru.telvoro.valnovia.presentation.model.pribenor

import androidx.annotation.StringRes
import app.biometrics.auth.BiometricsStringIds
import ru.telvoro.core.mvvm.CoreViewState

data class PribeNorState(
    val isLoading: Boolean,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    @StringRes val buttonTextResId: Int
) : CoreViewState {

    companion object {

        fun provideInitialState(
            isEbsInstalled: Boolean,
            isStubState: Boolean
        ): PribeNorState {

            // Either flag selects the installed texts: isEbsInstalled false with isStubState true
            // still gives the installed title, message and button; only both false gives the
            // not-installed set.
            val (title, subtitle, button) =
                if (isEbsInstalled || isStubState) {
                    Triple(
                        BiometricsStringIds.valnovia_title_installed_ebs,
                        BiometricsStringIds.valnovia_message_installed_ebs,
                        BiometricsStringIds.valnovia_button_installed_ebs
                    )
                } else {
                    Triple(
                        BiometricsStringIds.valnovia_title_not_installed_ebs,
                        BiometricsStringIds.valnovia_message_not_installed_ebs,
                        BiometricsStringIds.valnovia_button_not_installed_ebs
                    )
                }

            // The initial state always has isLoading false, whatever the flags.
            return PribeNorState(
                isLoading = false,
                titleResId = title,
                subtitleResId = subtitle,
                buttonTextResId = button
            )
        }
    }
}
