/*
 * Serves KYC data from the network and keeps verification-check and application-info results in
 * the shared KycSessionDelegates memory under fixed keys. Each load method reads the cache first
 * and calls the API only when the entry is missing or an update is forced. It then returns
 * whatever the cache holds.
 */
package kyc.data

import ru.telvoro.kyc.ConfigActions
import ru.telvoro.kyc.data.network.api.RestApi
import ru.telvoro.kyc.domain.entity.ApplicationInfoEntity
import ru.telvoro.kyc.domain.entity.VerificationCheckEntity
import ru.telvoro.kyc.domain.repo.KycRepository

import kyc.session.KycSessionDelegates

class KycRepositoryImpl(
    private val api: RestApi,
    private val kycCache: KycSessionDelegates,
    private val configActions: ConfigActions,
) : KycRepository {

    /**
     * Uses the temporary customer-info endpoint when configActions reports KYC as required.
     * Otherwise it unwraps details from the full customer-info response.
     */
    override suspend fun getUserDetails(): KycVerificationTemporaryCustomerInfoResponse {
        if (configActions.isKycRequired()) {
            return api.getKycVerificationTemporaryCustomerInfo()
        } else {
            return api.getKycVerificationCustomerInfo().details
        }
    }

    override suspend fun loadVerificationStatus(
        forceUpdate: Boolean
    ): VerificationCheckEntity {
        // If the API returns null, the cached entry is removed, so the requireNotNull below throws
        // IllegalArgumentException rather than returning the previous value.
        if (kycCache.verificationCheckMemory.get(kycCache.verificationKey) == null || forceUpdate) {
            api.getKycVerificationCheckEntity().also { entity ->
                if (entity == null) {
                    kycCache.verificationCheckMemory.remove(kycCache.verificationKey)
                } else {
                    kycCache.verificationCheckMemory.putEntry(entity, withKey = kycCache.verificationKey)
                }
            }
        }

        return requireNotNull(kycCache.verificationCheckMemory.get(kycCache.verificationKey))
    }

    override suspend fun loadUserDetails(
        forceUpdate: Boolean
    ): ApplicationInfoEntity {
        // Follows the same cache-or-fetch flow as loadVerificationStatus, using the
        // application-info memory and key.
        if (kycCache.applicationInfoMemory.get(kycCache.applicationInfoKey) == null || forceUpdate) {
            api.getApplicationInfoEntity().also { entity ->
                if (entity == null) {
                    kycCache.applicationInfoMemory.remove(kycCache.applicationInfoKey)
                } else {
                    kycCache.applicationInfoMemory.putEntry(entity, withKey = kycCache.applicationInfoKey)
                }
            }
        }

        return requireNotNull(kycCache.applicationInfoMemory.get(kycCache.applicationInfoKey))
    }

    override suspend fun saveKycData() {
        api.rejectCustomerInfo()
    }

    override suspend fun clearKycData() {
        api.confirmCustomerInfo()
    }
}
