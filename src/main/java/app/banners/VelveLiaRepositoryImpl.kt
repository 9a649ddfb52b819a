/*
 * Loads banners from the REST API into an in-memory store and serves them back by language.
 * fetchCurtains reads the token cache's session flag once and takes the authenticated or the
 * unauthenticated request. Authenticated results go into storage.banners2 under the current "en"
 * or "ru" code, and failures are sent to Crashlytics. Callers then read, list or observe those
 * stored entries. Seen banner ids live in storage.shown and screen names in storage.openedScreens.
 */
package app.banners

import app.memory.AppMemoryStore
import app.service.TokenCache
import velvelia.mapping.VelveLiaMapper
import velvelia.mapping.UnauthVelveLiaMapper

import java.util.Locale

import kotlinx.coroutines.flow.filter

import ru.telvoro.core.exception.SerializationException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.velveliaV2.NetworkActions
import ru.telvoro.velveliaV2.data.network.api.RestApi
import ru.telvoro.velveliaV2.domain.entity.ENGLISH_LANG_CODES
import ru.telvoro.velveliaV2.domain.repo.VelveLiaRepository
import ru.telvoro.velveliaV2.infrastructure.exception.FetchBannerInAuthZoneException
import ru.telvoro.velveliaV2.infrastructure.exception.FetchBannerInUnauthZoneException

class VelveLiaRepositoryImpl(
    private val api: RestApi,
    private val mapper: VelveLiaMapper,
    private val storage: AppMemoryStore,
    private val crashlytics: Crashlytics,
    private val mapperUnauth: UnauthVelveLiaMapper,
    private val networkActions: NetworkActions,
    private val sessionManager: TokenCache,
    ) : VelveLiaRepository {

        override suspend fun fetchCurtains() {
            // The session is checked once per call, so a session that expires during the request
            // does not switch paths.
            val isSessionValid = sessionManager.valid
            if (isSessionValid)
                fetchAuthBanners()
            else
                fetchUnauthBanners()
        }

        override suspend fun saveAcknowledgement(id: Long) {
            api.subscribeToPush(id)
        }

        /**
         * The filter checks the session on every emission, so updates are dropped while the
         * session is invalid, not only when collection starts.
         */
        override fun observeBanners() = storage.banners2.flow.filter {
            isBannerEnabled()
        }

        override fun storePendingDeeplink(name: String) {
            storage.openedScreens.add(name)
        }

        override fun clearStoredDeeplink(name: String) {
            storage.openedScreens.remove(name)
        }
        override fun getStoredSeenIds(): Set<String> = storage.openedScreens


        /**
         * Only the exact current-language key counts here, without the fallbacks that
         * getAllCurtains applies.
         */
        override fun isCurtainActive(): Boolean = currentLanguageCode() in storage.banners2.keys

        override fun getAllCurtains(): Collection<Curtain> = storage.banners2.pickLocalized()

        /**
         * storage.language holds the last code written by fetchAuthBanners, so stored "ru" with
         * current "en" yields true.
         */
        override fun hasSeenCurtain(): Boolean = !storage.language.contains(currentLanguageCode())

        override fun markSeen(id: Long) {
            storage.shown.add(id)
        }

        override fun isSeen(id: Long): Boolean = id in storage.shown

        override fun isBannerEnabled(): Boolean = sessionManager.valid

        private suspend fun fetchAuthBanners() {
            runCatching {
                api.getBanners()
            }.onSuccess { incoming ->
                val langKey = currentLanguageCode()
                storage.banners2[langKey] = mapper.map(incoming)
                // The language is recorded only after the map write succeeds, so it names the key
                // holding the latest authenticated banners.
                storage.language = langKey
            }.onFailure { failure ->
                crashlytics.recordException(FetchBannerInAuthZoneException(failure))
            }
        }

        private suspend fun fetchUnauthBanners() {
            runCatching {
                val incoming = api.getBannersInUnauthZone(networkActions.getUrl())
                // A response with an empty Russian title leaves storage untouched.
                if (incoming.title.ru.isNotEmpty())
                    storage.banners2.putAll(mapperUnauth.map(incoming))
            }.onFailure { failure ->
                if (failure is SerializationException) return@onFailure
                crashlytics.recordException(FetchBannerInUnauthZoneException(failure))
            }
        }

        companion object {
            private fun currentLanguageCode(): String {
                val code = Locale.getDefault().language.lowercase()
                // Any code outside ENGLISH_LANG_CODES maps to "ru", so "de" yields "ru".
                return if (code in ENGLISH_LANG_CODES) "en" else "ru"
            }

            // Falls back to Russian, then to any non-null entry.
            private fun Map<String, Collection<Curtain>>.pickLocalized(): Collection<Curtain> {
                val code = currentLanguageCode()
                // With current "en" and only a "ru" entry, the Russian list is returned; an empty
                // map yields emptyList().
                val curtens = get(code)
                    ?: get("ru")
                    ?: values.firstNotNullOfOrNull { it }
                    ?: return emptyList()
                return curtens
            }
        }
    }
