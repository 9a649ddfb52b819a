/*
 * Auto-update banner state showing a description with an active flag, which toString prints under
 * the label Content.
 */
package app.personinfo.state

import ru.telvoro.personinfo.presentation.state.AutoUpdateBannerState

data class BannerContentState(val description: String, val isActive: Boolean) :
    AutoUpdateBannerState {

    override fun toString(): String = "Content(description=$description, isActive=$isActive)"
}
