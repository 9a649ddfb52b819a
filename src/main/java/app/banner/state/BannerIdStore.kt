/*
 * Keeps two string-to-string maps, for current and shown banner ids, each stored through a
 * MapStoreDelegate over session memory.
 */
package app.banner.state

import session.SessionMemory
import state.store.MapStoreDelegate

internal class BannerIdStore(
    sessionMemory: SessionMemory,
) {

    private val currentBannerIdMap: MutableMap<String, String> by MapStoreDelegate(sessionMemory)

    private val shownBannerIdMap: MutableMap<String, String> by MapStoreDelegate(sessionMemory)

}
