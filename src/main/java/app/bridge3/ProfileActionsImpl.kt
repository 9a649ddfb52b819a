/*
 * Navigates the bottom bar to the main tab first, then calls setEnabled(false) on the profile API
 * from ProfileComponentProvider.
 */
package app.bridge3

import app.profile.ProfileComponentProvider
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.galrodex.ProfileActions

class ProfileActionsImpl : ProfileActions {

    override fun openProfile() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
        ProfileComponentProvider.INSTANCE.profileComponent.getProfileApi().setEnabled(false)
    }
}
