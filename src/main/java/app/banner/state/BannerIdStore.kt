package app.banner.state

import androidx.camera.core.e_2
import session.SessionMemory

internal class BannerIdStore(
    sessionMemory: SessionMemory,
) {

    /**
     * Both maps are backed by the same sessionMemory given to the constructor.
     */
    private val currentBannerIdMap: MutableMap<String, String> by e_2.F(sessionMemory)

    private val shownBannerIdMap: MutableMap<String, String> by e_2.F(sessionMemory)

}
