/*
 * Keeps a nullable popup show timestamp delegated to session memory.
 */
package app.mainpopup.time

import session.SessionMemory

class PopupShowDateStorage(
    sessionMemory: SessionMemory
) {

    var cachedPopupShowDateTime: Long? by sessionMemory

}
