package app.melvolio.registration

import app.bundle.BundleFactory as PropertyKeys
import app.session.SessionMemory
import ru.telvoro.belbevik.domain.entity.SearchProcurationCardRequestEntity

class SearchProcurationCardStore(private val sessionMemory: SessionMemory) {

    // Stored in the session memory under a key derived from this property
    var searchProcurationCardRequest: SearchProcurationCardRequestEntity?
        get() = sessionMemory.get(
            PropertyKeys.keyOf(this, SearchProcurationCardStore::searchProcurationCardRequest)
        ) as SearchProcurationCardRequestEntity?
        set(value) {
            // The getter and setter derive the same key, so a stored value is read back under it.
            val key = PropertyKeys.keyOf(this, SearchProcurationCardStore::searchProcurationCardRequest)
            // Assigning null removes the entry rather than storing null; the getter then returns
            // null.
            if (value == null) {
                sessionMemory.remove(key)
            } else {
                // Argument order is value first, then key.
                sessionMemory.put(value, key)
            }
        }
}
