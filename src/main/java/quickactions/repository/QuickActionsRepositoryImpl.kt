/*
 * Builds the quick-action list by replacing the last local action with one time-limited action,
 * taken from the cache or from the network. loadActions reads only the cache. refreshActions
 * fetches the first remote slot and caches it if it is still valid. Both return null when no valid
 * action is available, while getActions returns the local list unchanged.
 */
package quickactions.repository

import app.cache.AppCache
import app.utils.DateUtils
import quickactions.mapper.QuickActionMapper
import ru.telvoro.quickactions.data.network.api.RestApi
import ru.telvoro.quickactions.data.source.local.LocalDataSource
import ru.telvoro.quickactions.domain.entity.QuickActionButton.QuickAction
import ru.telvoro.quickactions.domain.repo.QuickActionsRepository

internal class QuickActionsRepositoryImpl(
    private val localCacheDataSource: AppCache,
    private val localDataSource: LocalDataSource,
    private val restApi: RestApi,
    private val mapper: QuickActionMapper,
    private val dateUtils: DateUtils
) : QuickActionsRepository {

    override suspend fun loadActions(): List<QuickAction>? {
        val localActions = localDataSource.getAll()
        val cachedAction = localCacheDataSource.getCachedAction()

        // For example, local [A, B, C] with a valid cached D gives [A, B, D], and an empty local
        // list gives just [D].
        return when {
            // Кэш не просрочен
            cachedAction != null && dateUtils.isNotInPast(cachedAction.validTo) ->
                localActions.dropLast(1) + cachedAction

            // Нет кэша или он просрочен
            else -> null
        }
    }

    override suspend fun refreshActions(): List<QuickAction>? {
        return try {
            val localActions = localDataSource.getAll()
            // A missing or empty slots list returns null before anything is mapped or cached.
            val remoteAction = restApi.getQuickActions().slots?.firstOrNull() ?: return null
            val mappedAction = mapper.toQuickAction(remoteAction)

            when {
                // Свежие данные
                dateUtils.isNotInPast(mappedAction.validTo) -> {
                    // Only a still-valid action is saved, so an expired remote action leaves the
                    // previous cache untouched.
                    localCacheDataSource.save(mappedAction)
                    localActions.dropLast(1) + mappedAction
                }

                // Полученное действие просрочено
                else -> null
            }
        } catch (e: Exception) {
            // Any exception from the local read, the request or the mapping yields null, the same
            // result as having no valid action.
            null
        }
    }

    override fun getActions(): List<QuickAction> {
        return localDataSource.getAll()
    }
}
