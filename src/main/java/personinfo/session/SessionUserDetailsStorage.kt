/*
 * Keeps the user details, the digital profile and the region list for the current session behind
 * UserDetailsDataStorage. The class has no fields of its own: each property is delegated to
 * SessionMemory, so every save writes into it, every getter reads back from it, and a later save
 * replaces the earlier value.
 */
package personinfo.session

import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.domain.entity.DigitalProfileEntity
import session.SessionMemory

class SessionUserDetailsStorage(
    sessionMemory: SessionMemory
) : UserDetailsDataStorage {

    private var userDetails: UserDetailsEntity.DetailsEntity? by sessionMemory

    private var digitalProfileEntity: DigitalProfileEntity by sessionMemory

    /**
     * The element type is unchecked, so callers must cast what cachedRegions returns.
     */
    private var regionDictionary: List<*>? by sessionMemory

    override fun saveUserDetails(
        details: UserDetailsEntity.DetailsEntity?
    ) {
        // Null is stored as given, so saving null clears the cached details.
        userDetails = details
    }

    override fun saveDigitalProfile(
        digitalProfile: DigitalProfileEntity
    ) {
        digitalProfileEntity = digitalProfile
    }

    override fun getCachedDigitalProfile(): DigitalProfileEntity? = digitalProfileEntity

    override fun saveRegions(
        regions: List<*>
    ) {
        regionDictionary = regions
    }

    override fun getCachedUserDetails(): UserDetailsEntity.DetailsEntity? = userDetails

    override fun cachedRegions(): List<*>? = regionDictionary
}
