/*
 * Auto-update banner state carrying only an error description, which toString prints as Error.
 */
package app.personinfo.state

import ru.telvoro.personinfo.presentation.state.AutoUpdateBannerState

data class BannerErrorState(val description: String) : AutoUpdateBannerState {

    override fun toString(): String = "Error(description=$description)"
}
