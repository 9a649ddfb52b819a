/*
 * Gives typed, nullable access to entries in one shared SessionMemory. Each property builds its
 * key with PropertyKeys.keyOf from this instance and its own property reference, then reads by
 * casting the stored value. Writes put a non-null value or remove the key on null. All four memory
 * fields hold the same SessionMemory passed in, so the properties share one store and differ only
 * by key.
 */
package app.advent.session

import app.bundle.BundleFactory as PropertyKeys
import app.session.SessionMemory
import ru.telvoro.advent.domain.entity.AdventAvailabilityEntity

class AdventSessionStorage(sessionMemory: SessionMemory) {
    private val adventMemory: SessionMemory = sessionMemory
    private val bankGuideMemory: SessionMemory = sessionMemory
    private val tooltipMemory: SessionMemory = sessionMemory
    private val storiesMemory: SessionMemory = sessionMemory

    /**
     * This class only reads this entity and never writes it. A stored value of another type makes
     * the cast throw ClassCastException.
     */
    val adventAvailabilityEntity: AdventAvailabilityEntity?
        get() = adventMemory.get(
            PropertyKeys.keyOf(this, AdventSessionStorage::adventAvailabilityEntity)
        ) as AdventAvailabilityEntity?

    var needReadBankGuide: Boolean?
        get() = bankGuideMemory.get(PropertyKeys.keyOf(this, AdventSessionStorage::needReadBankGuide)) as Boolean?
        set(value) {
            val key = PropertyKeys.keyOf(this, AdventSessionStorage::needReadBankGuide)
            // Assigning null deletes the entry instead of storing null, so null always means "no
            // entry" in the store.
            if (value == null) {
                bankGuideMemory.remove(key)
                return
            }
            // put takes the value first and the key second.
            bankGuideMemory.put(value, key)
        }

    private var tooltipShown: Boolean?
        get() = tooltipMemory.get(PropertyKeys.keyOf(this, AdventSessionStorage::tooltipShown)) as Boolean?
        set(value) {
            val key = PropertyKeys.keyOf(this, AdventSessionStorage::tooltipShown)
            if (value == null) {
                tooltipMemory.remove(key)
                return
            }
            tooltipMemory.put(value, key)
        }

    private var onbordingStoriesShown: Boolean?
        get() = storiesMemory.get(PropertyKeys.keyOf(this, AdventSessionStorage::onbordingStoriesShown)) as Boolean?
        set(value) {
            val key = PropertyKeys.keyOf(this, AdventSessionStorage::onbordingStoriesShown)
            if (value == null) {
                storiesMemory.remove(key)
                return
            }
            storiesMemory.put(value, key)
        }
}
