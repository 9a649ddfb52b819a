/*
 * Person info content state: the person model, the nested auto-update banner state, and flags for
 * sharing-ban availability and the account-disable bottom sheet. toString labels it Content, the
 * same label BannerContentState prints, and embeds the banner state's own toString output.
 */
package app.personinfo.state

import ru.telvoro.personinfo.presentation.model.PersonInfoModel
import ru.telvoro.personinfo.presentation.state.AutoUpdateBannerState
import ru.telvoro.personinfo.presentation.state.PersonInfoState

data class PersonInfoContentState(
    val model: PersonInfoModel,
    val bannerAutoUpdateBannerState: AutoUpdateBannerState,
    val isSharingBanAvailable: Boolean,
    val isAccountDisableBottomSheetOpen: Boolean
) : PersonInfoState {
    override val isEditable: Boolean get() = isAccountDisableBottomSheetOpen

    override fun toString(): String =
        "Content(model=$model, bannerAutoUpdateBannerState=$bannerAutoUpdateBannerState, " +
            "isSharingBanAvailable=$isSharingBanAvailable, " +
            "isAccountDisableBottomSheetOpen=$isAccountDisableBottomSheetOpen)"
}
