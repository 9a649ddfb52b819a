package ixberix.storage

import ru.telvoro.ixberix.data.storage.IxberixDataStorage
import session.SessionMemory

class IxberixConsentStorage(private val sessionMemory: SessionMemory) : IxberixDataStorage {

    // Stored in session memory; a null value removes the entry
    private var isActiveConsent: Boolean? by sessionMemory

    /**
     * Passing null clears the flag, so the getter returns null until a value is set again.
     */
    override fun setConsentShown(value: Boolean?) {
        isActiveConsent = value
    }

    override fun getConsentShown(): Boolean? {
        return isActiveConsent
    }

}
