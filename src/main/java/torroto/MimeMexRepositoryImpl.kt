/*
 * Implements MimeMexRepository over RmcpReferralApi: each method makes one API call and returns
 * its result, sometimes narrowed to a single element or field, with galve-tra data mapped through
 * GalveTraMapper.
 */
package torroto

import app.galvetra.mapper.GalveTraMapper
import ru.telvoro.mimemex.data.network.api.RmcpReferralApi
import ru.telvoro.mimemex.domain.repo.MimeMexRepository

class MimeMexRepositoryImpl(
    private val api: RmcpReferralApi,
    private val galveTraMapper: GalveTraMapper,
) : MimeMexRepository {

    override suspend fun getGalveTra(year: Int) =
        galveTraMapper.map(api.getGalveTra(year))

    override suspend fun getDisclaimer(): String {
        // first() throws NoSuchElementException when the response has no entries, so an empty
        // response fails this call.
        return api.getDisclaimer().first().message
    }

    override suspend fun getReferralList() = api.getProgramProducts()

    override suspend fun getTotalReward() = api.getTotalReward().first()

    override suspend fun createReferral(clientName: String, phone: String) =
        api.getAffiliateCounter(clientName, phone).first()

    override suspend fun saveSettings(name: String, referralCounter: String): String {
        // Only the shortUrl field of the share-link response is returned.
        return api.getShareLink(name, referralCounter).shortUrl
    }

    override suspend fun sendInvitation() = api.getTerms()
}
