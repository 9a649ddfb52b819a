/*
 * Keeps the phone recognizer status in a session-backed StateFlow of SimpleLce and refreshes it
 * from RestApi. fetchWhiteList and setWhiteListEnabled take a mutex, run
 * fetchPhoneRecognizerStatus only under their own conditions, and on failure emit an error unless
 * the state already holds data. fetchCheckStatus and clearCache post a device description to
 * deactivate or activate, then emit the matching status directly without the mutex. Each status
 * fetch also stores whether the protection level is WITH_REFUND, which isAvailable reads back.
 */
package tordefen.checker.impl

import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.weltero.NetworkActions
import ru.telvoro.weltero.data.network.api.RestApi
import ru.telvoro.weltero.data.network.dto.BodyActivationDto
import ru.telvoro.weltero.data.network.dto.PhoneRecognizerStatus
import ru.telvoro.weltero.data.network.dto.PhoneRecognizerStatusDtoV2
import ru.telvoro.weltero.domain.entity.PhoneRecognizerStatusEntity
import ru.telvoro.weltero.domain.repo.WelteRoRepository
import securebankmapper.WelteRoMapper
import sessiondelegate.SessionMemoryDelegate
import app.session.SessionMemory
import state.store.StateFlowStoreDelegate

internal class WelteRoRepositoryImpl(
    private val api: RestApi,
    mapper: WelteRoMapper,
    private val networkActions: NetworkActions,
    sessionMemory: SessionMemory,
) : WelteRoRepository {
    /**
     * Kept in session memory rather than in the instance, and written only by
     * fetchPhoneRecognizerStatus.
     */
    private var withRefund: Boolean by SessionMemoryDelegate(sessionMemory, 12)
    /**
     * Serialises the two lock-taking methods, so at most one of their status fetches runs at a
     * time.
     */
    private val lock = Mutex()
    /**
     * Shared status flow, stored through session memory and starting as a success holding null;
     * fetchWhiteList hands out this same flow.
     */
    private val state: MutableStateFlow<SimpleLce<PhoneRecognizerStatusEntity>> by StateFlowStoreDelegate(
        sessionMemory,
        ResultHolder(Result.success(null))
    )

    override val isAvailable: Boolean
        get() = withRefund

    override suspend fun fetchCheckStatus() {
        api.phoneRecognizerDeactivate(createActivationBody())
        state.emit(
            ResultHolder(Result.success(PhoneRecognizerStatusEntity.DEACTIVATED))
        )
    }

    override suspend fun fetchWhiteList(): StateFlow<SimpleLce<PhoneRecognizerStatusEntity>> {
        lock.withLock {
            runCatching {
                // A fetch is made only when the state reports loading; otherwise the current flow
                // is returned without any request.
                val isLoading = state.value.isLoading()
                if (isLoading) {
                    fetchPhoneRecognizerStatus()
                }
            }.onFailure {
                // When the state holds data, the failure is dropped and the state is not replaced
                // with an error.
                if (state.value.isData()) {
                    return@onFailure
                }
                state.emit(ResultHolder(Result.failure(SimpleLceException(null, it))))
            }
        }

        return state
    }

    override suspend fun addWhiteListNumber() = api.getWhiteListNumbers()

    override suspend fun removeWhiteListNumber() = api.getWhiteListNumbersVersion()

    override suspend fun setWhiteListEnabled(isEnabled: Boolean) {
        lock.withLock {
            runCatching {
                when {
                    // Refetches when disabling or after an error; enabling while the state is not
                    // an error makes no request and changes nothing.
                    !isEnabled || state.value.isError() -> {
                        fetchPhoneRecognizerStatus()
                    }
                }
            }.onFailure {
                if (state.value.isData()) {
                    return@onFailure
                }
                state.emit(ResultHolder(Result.failure(SimpleLceException(null, it))))
            }
        }
    }

    override suspend fun clearCache() {
        api.phoneRecognizerActivate(createActivationBody())
        state.emit(
            ResultHolder(Result.success(PhoneRecognizerStatusEntity.ACTIVATED))
        )
    }

    private fun createActivationBody(): BodyActivationDto {
        // Fields are the network name, manufacturer and model joined by a space (maker M and model
        // X give "M X"), "Android " plus the release, and a fixed string.
        return BodyActivationDto(
            networkActions.getNetworkName(),
            Build.MANUFACTURER + " " + Build.MODEL,
            "Android " + Build.VERSION.RELEASE,
            "6.59.101"
        )
    }

    private suspend fun fetchPhoneRecognizerStatus() {
        // Resets to a success holding null before the request; skipped when the state already
        // holds data.
        if (!state.value.isData()) {
            state.emit(ResultHolder(Result.success(null)))
        }

        val status = api.getPhoneRecognizerStatusV2(networkActions.getNetworkName())
        // Any other protection level stores false, so isAvailable turns false after the next
        // successful fetch.
        withRefund = status.protectionLevel == PhoneRecognizerStatusDtoV2.ProtectionLevel.WITH_REFUND
        val entity = when (status.status) {
            PhoneRecognizerStatus.ACTIVATED -> PhoneRecognizerStatusEntity.ACTIVATED
            PhoneRecognizerStatus.DEACTIVATED -> PhoneRecognizerStatusEntity.DEACTIVATED
            PhoneRecognizerStatus.NO_ENTRIES -> PhoneRecognizerStatusEntity.NO_ENTRIES
            // An unknown status is treated as having no entries.
            PhoneRecognizerStatus.UNKNOWN -> PhoneRecognizerStatusEntity.NO_ENTRIES
        }
        state.emit(
            ResultHolder(Result.success(entity))
        )
    }
}
