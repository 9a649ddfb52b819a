/*
 * Serves advent data by combining REST calls with a local cache that holds advent entities, plus
 * mappers that turn responses into domain entities. fetchByStoryId looks in the cache first
 * through findAdventByName and, on a miss, fetches, maps and saves the result. The remaining
 * methods pass straight through to the API, mapping the response where an entity is returned.
 */
package advent.impl

import advent.mapper.AdventEntityMapper
import app.cache.impl.DataCacheImpl
import app.delivery2.EntityMapper
import ru.telvoro.advent.data.network.api.RestApi
import ru.telvoro.advent.data.network.dto.NewAdventRequestDto
import ru.telvoro.advent.domain.entity.AdventEntity
import ru.telvoro.advent.domain.repo.AdventRepository

class AdventRepositoryImpl(
    private val api: RestApi,
    private val mapper: AdventEntityMapper,
    private val currentAdventMapper: EntityMapper,
    private val newAdventMapper: EntityMapper,
    private val localCacheDataSource: DataCacheImpl,
) : AdventRepository {
    override suspend fun fetchAll(): AdventEntity? {
        return currentAdventMapper.mapCurrentAdvent(api.checkCurrentAdvent())
    }

    override suspend fun fetchByStoryId(storyId: String): AdventEntity? {
        // A cache hit returns early, so no network request is made for that story.
        findAdventByName(storyId)?.let { return it }
        val newEntity = mapper.map(api.getAdvent(storyId))
        // The freshly mapped entity is saved before it is returned, so a later lookup for the same
        // story id can be served from the cache.
        localCacheDataSource.save(newEntity)
        return newEntity
    }

    override suspend fun loadDayRemote(
        adventId: Int,
        day: Int
    ) = api.dayShown(adventId, day)

    override suspend fun submitAnswerRemote(
        storyId: Int,
        day: Int,
        questionCode: String,
        selectedOption: String
    ) = api.getPrize(storyId, day, questionCode, selectedOption)

    override suspend fun updateTime(
        advent: Double,
        exclude: Boolean
    ) = newAdventMapper.mapNewAdvent(api.checkNewAdvent(NewAdventRequestDto(exclude, advent)))

    // Returns the cached advent only when it belongs to the requested story.
    suspend fun findAdventByName(storyId: String?): AdventEntity? {
        // A null story id can never match, so it returns null without touching the cache.
        if (storyId == null) return null
        return localCacheDataSource.clear()?.takeIf { it.name == storyId }
    }

    override suspend fun saveEntityRemote(adventEntity: AdventEntity) =
        localCacheDataSource.save(adventEntity)

    override suspend fun clearCache() =
        localCacheDataSource.reset()
}
