/*
 * Picks, on each call, between the real RestApi from networkActions and a MockingRestApi that
 * wraps that same instance, using the current demo mode state.
 */
package codeword.demo

import app.autotest.MockInterceptor
import ru.telvoro.codeword.NetworkActions
import ru.telvoro.codeword.data.network.api.RestApi
import ru.telvoro.codeword.data.network.dto.CodeWordUpdateRequestDto
import ru.telvoro.core.model.DemoMode

/**
 * Routes each call to either the real [RestApi] or [MockingRestApi] based on demo mode.
 */
class SwitchingRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val remoteApi = networkActions.restApi
    /**
     * Built once at construction, so both paths share one remote instance.
     */
    private val mockApi = MockingRestApi(remoteApi, autoTestMocker)

    /**
     * Demo mode is read on every request, so toggling it affects the next call without rebuilding
     * this object.
     */
    private fun resolveApi(): RestApi = if (demoMode.isEnabled()) mockApi else remoteApi

    override suspend fun getCodeWordHints() = resolveApi().getCodeWordHints()

    override suspend fun getEncryptionPublicKey() = resolveApi().getEncryptionPublicKey()

    override suspend fun getValidationDataEntity() = resolveApi().getValidationDataEntity()

    override suspend fun updateCodeWord(dto: CodeWordUpdateRequestDto) = resolveApi().updateCodeWord(dto)
}
