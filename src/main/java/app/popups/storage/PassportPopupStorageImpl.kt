/*
 * Keeps a nullable "popup shown" flag in session memory. The key is built from this object and a
 * private property, and reads cast the stored value back to Boolean?. Writing null removes the
 * entry instead of storing null.
 */
package app.popups.storage

import app.bundle.BundleFactory
import app.session.SessionMemory
import ru.telvoro.popups.infrastructure.PopupStorage
import kotlin.reflect.KProperty

class PassportPopupStorageImpl(
    private val sessionMemory: SessionMemory,
) : PopupStorage {

    override fun isPopupShown(): Boolean? = eltaVoPopupShowedInCurrentSession

    override fun setPopupShown(value: Boolean?) {
        eltaVoPopupShowedInCurrentSession = value
    }

    private var eltaVoPopupShowedInCurrentSession: Boolean?
        get() {
            val key = BundleFactory.keyOf(this, properties[0])
            return sessionMemory.get(key) as Boolean?
        }
        set(value) {
            val key = BundleFactory.keyOf(this, properties[0])
            // Null means "not recorded", so the key is dropped rather than kept with an empty
            // value.
            if (value == null) {
                sessionMemory.remove(key)
                return
            }
            sessionMemory.put(value, key)
        }

    private companion object {
        // the property's name builds the session memory key
        val properties: Array<KProperty<*>> =
            arrayOf(PassportPopupStorageImpl::eltaVoPopupShowedInCurrentSession)
    }

}
