/*
 * Combines repository data about works shown per screen into queries for curtain entities and
 * other entities. Most calls delegate straight to the repository. findApplicableWorks is the
 * shared filter: it keeps works attached to any requested screen and drops non-repeatable works
 * already seen. A separate shared flow signals reloads to its collectors.
 */
package app.velvelia.interactor

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import ru.telvoro.velveliaV2.domain.entity.CurtainEntity
import ru.telvoro.velveliaV2.domain.entity.VelveLiaEntity
import ru.telvoro.velveliaV2.domain.interactor.VelveLiaInteractor
import ru.telvoro.velveliaV2.domain.repo.VelveLiaRepository

public class VelveLiaInteractorImpl(
    repo: VelveLiaRepository,
) : VelveLiaInteractor {

    private val velveLiaRepository = repo

    /**
     * There is no replay, and one extra slot drops the oldest value, so tryEmit never fails. A
     * reload sent while no collector is subscribed is lost.
     */
    private val bannerUpdates = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Despite the name, this returns the applicable curtain entities for the screens, not a flag.
     * An empty set falls back to the repository's non-seen screens.
     */
    override fun hasUnseen(screenIds: Set<String>): Set<CurtainEntity> {
        return findApplicableWorks(screenIds)
            .filterIsInstance<CurtainEntity>()
            .toSet()
    }

    /**
     * Emits null whenever the repository's current list has no curtain with this id.
     */
    override fun observeCurtainById(id: Long): Flow<CurtainEntity?> {
        return velveLiaRepository
            .getCortains()
            .map { items -> items.firstOrNull { it.id == id } }
    }

    override suspend fun fetchAll() {
        velveLiaRepository.save()
    }

    override suspend fun markAsSeen(id: Long) {
        velveLiaRepository.markAsSeen(id)
    }

    /**
     * Collectors receive one Unit for each reload call that arrives while they are subscribed.
     */
    override fun isEnabled(): SharedFlow<Unit> {
        return bannerUpdates.asSharedFlow()
    }

    override fun reload() {
        bannerUpdates.tryEmit(Unit)
    }

    override fun save(name: String) {
        velveLiaRepository.saveScreenName(name)
    }

    override fun clear(name: String) {
        velveLiaRepository.clear(name)
    }

    /**
     * Returns the complement of hasUnseen: every applicable entity that is not a CurtainEntity.
     */
    override fun filter(screenIds: Set<String>): Set<VelveLiaEntity> {
        return findApplicableWorks(screenIds)
            .filter { it !is CurtainEntity }
            .toSet()
    }

    override fun remove(id: Long) {
        velveLiaRepository.remove(id)
    }

    /**
     * All three repository conditions must hold: the feature is enabled, already shown, and
     * isCurtainSteal is false.
     */
    override fun isCurtainVisible(): Boolean {
        return velveLiaRepository.isEnabled() &&
            velveLiaRepository.isAlreadyShown() &&
            !velveLiaRepository.isCurtainSteal()
    }

    override fun getCurtainSeenIds(): Set<VelveLiaEntity> {
        val nonSeenScreens = velveLiaRepository.getNonSeenWorksScreens()

        // Non-curtain works are returned only while the non-seen screens include the
        // ENGINEERING_WORKS_CURTAIN screen id. Otherwise the result is empty.
        return if (nonSeenScreens.any { it == "ENGINEERING_WORKS_CURTAIN" }) {
            filter(nonSeenScreens).toSet()
        } else {
            emptySet()
        }
    }

    /**
     * The lookup always uses the repository's non-seen screens, so an entity attached only to
     * other screens is not found.
     */
    override fun getEntityById(id: Long): VelveLiaEntity? {
        return findApplicableWorks(velveLiaRepository.getNonSeenWorksScreens())
            .firstOrNull { it.id == id }
    }

    private fun findApplicableWorks(screenIds: Set<String>): List<VelveLiaEntity> {
        // An empty request falls back to the non-seen screens. If those are empty too, the result
        // is empty.
        val ids = screenIds.ifEmpty { velveLiaRepository.getNonSeenWorksScreens() }
        if (velveLiaRepository.getWorks().isEmpty() || ids.isEmpty()) {
            return emptyList()
        }

        // Non-repeatable works that were already seen are skipped
        return velveLiaRepository.getWorks()
            .filter { work -> work.screenId.any { screenId -> screenId in ids } }
            .filter { work -> work.repeatable || !velveLiaRepository.isEntitySeen(work.id) }
    }
}
