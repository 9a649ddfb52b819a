/*
 * Turns repository address data into map markers. Points are loaded asynchronously and filtered by
 * the map filter. They are then merged bottom-up into clusters over zoom levels taken in numeric
 * order, and each level's visible markers are kept in two sorted sets. The fetch starters replace
 * shared deferreds that applyFilter later awaits, so they must run first or filtering sees empty
 * data. Single-point details are looked up by bank and branch flag through their own mappers.
 */
package app.address.async

import app.details.mapper.ClusterDetailsMapper
import app.details.mapper.PartnersAtmDetailsMapper
import app.details.mapper.RaifAtmDetailsMapper
import app.details.mapper.RaifBranchDetailsMapper
import app.sort.ComparatorAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.telvoro.addressv2.domain.entity.ClusterEntity
import ru.telvoro.addressv2.domain.entity.DetailsEntity
import ru.telvoro.addressv2.domain.entity.MapCluster
import ru.telvoro.addressv2.domain.entity.MapFilter
import ru.telvoro.addressv2.domain.entity.PointEntity
import ru.telvoro.addressv2.domain.entity.PointStateEntity
import ru.telvoro.addressv2.domain.interactor.AddressInteractor
import ru.telvoro.addressv2.domain.repo.AddressRepository
import ru.telvoro.addressv2.presentation.model.SortedClusters
import app.state3.InitializerRegistry
import java.util.Comparator
import java.util.Locale
import java.util.TreeSet

class AddressInteractorImpl(
    private val addressRepository: AddressRepository,
    private val raifAtmDetailsMapper: RaifAtmDetailsMapper,
    private val raifBranchDetailsMapper: RaifBranchDetailsMapper,
    private val partnersAtmDetailsMapper: PartnersAtmDetailsMapper,
    private val clusterDetailsMapper: ClusterDetailsMapper
) : AddressInteractor {
    /**
     * Pending repository loads shared between the starter methods and applyFilter; each stays null
     * until its starter runs, and is cancelled and replaced on every rerun.
     */
    private var pointsFlow: Deferred<List<PointEntity>?>? = null
    private var clustersFlow: Deferred<Map<String, List<ClusterEntity>>?>? = null
    private var pointStatesFlow: Deferred<Map<String, PointStateEntity>?>? = null
    /**
     * Cluster sizes keyed by zoom and cluster id, written only in dark mode and read to decide
     * whether a cluster keeps its own coordinates.
     */
    private val clusterCache = InitializerRegistry<ClusterKey, Int>(4)

    override suspend fun saveAddresses(addressEntries: List<AddressEntry>): List<ClusterEntity> =
        clusterDetailsMapper.map(addressRepository.saveAddresses(addressEntries))

    override suspend fun applyFilter(
        filter: MapFilter,
        isDarkMode: Boolean
    ): Map<String, SortedClusters> = withContext(Dispatchers.Default) {
        // Collected bank ids are not used here; the filtered points go straight into clustering.
        val (pointsWithTypes, _) = buildFilteredPoints(filter)
        buildSortedClusters(pointsWithTypes, isDarkMode)
    }

    override suspend fun searchAddress(
        addressId: String,
        bankId: String,
        isBranch: Boolean
    ): DetailsEntity = when {
        // The bank id and branch flag pick the path: TELVORO branches, other TELVORO points and
        // all other banks each use their own repository call and details mapper.
        bankId == "TELVORO" && isBranch -> raifBranchDetailsMapper.map(addressRepository.fetchAddressById(addressId))
        bankId == "TELVORO" -> raifAtmDetailsMapper.map(addressRepository.deleteAddress(addressId))
        else -> partnersAtmDetailsMapper.map(addressRepository.saveAddress(addressId))
    }

    /**
     * Cancels any earlier point-state load before launching a new one in the caller's scope, so
     * only the latest deferred is awaited.
     */
    override fun startObserving(scope: CoroutineScope) {
        pointStatesFlow?.cancel()

        pointStatesFlow = scope.async { addressRepository.getPointStates() }
    }

    /**
     * Cancels earlier points and clusters loads and launches fresh ones in the given scope for
     * applyFilter to await.
     */
    override fun stopObserving(scope: CoroutineScope) {
        pointsFlow?.cancel()
        clustersFlow?.cancel()

        pointsFlow = scope.async { addressRepository.getPoints() }

        clustersFlow = scope.async { addressRepository.getClusters() }
    }

    private suspend fun buildFilteredPoints(
        filter: MapFilter
    ): Pair<MutableMap<String, MapCluster>, MutableSet<String>> {
        val pointsWithTypes = mutableMapOf<String, MapCluster>()
        val bankIds = mutableSetOf<String>()
        // A missing deferred or a null result yields empty data, while awaiting a cancelled
        // deferred throws.
        val points = pointsFlow?.await() ?: emptyList()
        val pointStates = pointStatesFlow?.await() ?: emptyMap()

        // Each repository point becomes a size-1 POINT marker keyed by its uuid; cash-in defaults
        // to false when no state exists for that uuid.
        val allPoints = points.map { point ->
            val type = MapCluster.Type.POINT
            bankIds.add(point.bankId)

            Pair(
                point.uuid, MapCluster(
                    id = point.uuid,
                    latitude = point.latitude,
                    longitude = point.longitude,
                    size = 1,
                    type = type,
                    pointState = MapCluster.PointState(
                        bankId = point.bankId,
                        bankPointType = MapCluster.PointState.BankPointType.entries.firstOrNull {
                            // Uppercasing with Locale.ROOT makes the enum match case-insensitive,
                            // so "branch" matches BRANCH; an unknown type leaves bankPointType
                            // null.
                            it.name == point.bankPointType.uppercase(Locale.ROOT)
                        },
                        isCashInActive = pointStates[point.uuid]?.isCashInActive ?: false
                    )
                )
            )
        }

        pointsWithTypes.putAll(allPoints.filter { (_, pointWithType) ->
            !shouldRemovePoint(pointWithType, filter)
        })

        return Pair(pointsWithTypes, bankIds)
    }

    private fun shouldRemovePoint(
        point: MapCluster,
        filter: MapFilter
    ): Boolean {
        val pointState = point.pointState

        // A point is kept only if it passes the cash-in gate and one enabled category matches.
        // With cash-in-only set, even a shown branch is removed when its cash-in is inactive. A
        // null state counts as a non-branch partner point, but it always fails the cash-in gate.
        return !(
                !(filter.showAtmsWithCashInOnly && pointState?.isCashInActive != true) &&
                        (
                                (filter.showRaifAtms && pointState?.bankId == "TELVORO" && pointState?.bankPointType != MapCluster.PointState.BankPointType.BRANCH) ||
                                        (filter.showPartnerAtms && pointState?.bankId != "TELVORO" && pointState?.bankPointType != MapCluster.PointState.BankPointType.BRANCH) ||
                                        (filter.showBranches && pointState?.bankPointType == MapCluster.PointState.BankPointType.BRANCH)
                                )
                )
    }

    /**
     * Clusters are built level by level in one shared map: each cluster absorbs its members,
     * points or previous-level clusters, and takes their place, so later levels nest earlier ones.
     */
    private suspend fun buildSortedClusters(
        pointsWithTypes: MutableMap<String, MapCluster>,
        isDarkMode: Boolean
    ): Map<String, SortedClusters> {
        val sortedClusters = mutableMapOf<String, SortedClusters>()
        val uniqueClustersList = mutableMapOf<String, MapCluster>()

        val allClusters = clustersFlow?.await() ?: emptyMap()

        // Zoom keys sort numerically after a decimal comma becomes a dot, so "9" comes before "10"
        // and "10,5" falls between "10" and "11".
        allClusters.toSortedMap(
            Comparator.comparing<String, Double> { it.replace(",", ".").toDouble() }
        ).entries.forEachIndexed { index, (zoom, data) ->
            data.forEach clusterForEach@{ cluster ->
                // Clusters of the first zoom level are drawn as null clusters
                val needLensedCluster = index == 0
                val latPoints = mutableListOf<Float>()
                val longPoints = mutableListOf<Float>()
                var size = 0
                var isRaifCluster = true
                val singleClusterPoints = mutableListOf<MapCluster>()

                // Member ids no longer in the map, because they were filtered out or already
                // absorbed, are skipped; coordinates are weighted by member size.
                cluster.points.forEach pointForEach@{ pointId ->
                    val point = pointsWithTypes[pointId] ?: return@pointForEach
                    latPoints.add(point.latitude * point.size)
                    longPoints.add(point.longitude * point.size)
                    size += point.size
                    singleClusterPoints.add(point)
                    if (point.pointState?.bankId != "TELVORO") {
                        isRaifCluster = false
                    }
                    pointsWithTypes.remove(pointId)
                }

                if (isDarkMode) {
                    clusterCache.entries[ClusterKey(zoom, cluster.id)] = size
                }

                // A one-member cluster is remembered as that member, or as whatever that member's
                // id already resolves to, so the output shows the marker itself.
                if (size == 1) {
                    val existingOneMarkerClusterById = uniqueClustersList[singleClusterPoints[0].id]
                    uniqueClustersList[cluster.id] = existingOneMarkerClusterById ?: singleClusterPoints[0]
                }
                // Clusters with no surviving members are left out.
                if (size == 0) {
                    return@clusterForEach
                }

                // The cluster keeps its own position unless its cached size differs
                val cachedSize = clusterCache.entries[ClusterKey(zoom, cluster.id)]
                // Without a matching cached size the position is the size-weighted mean: a size-3
                // cluster at latitude 10 plus a point at 20 gives (30 + 20) / 4 = 12.5.
                val isChanged = cachedSize == null || cachedSize != size
                val mercatorX = if (isChanged) latPoints.sum() / size else cluster.latitude
                val mercatorY = if (isChanged) longPoints.sum() / size else cluster.longitude

                pointsWithTypes[cluster.id] = MapCluster(
                    id = cluster.id,
                    latitude = mercatorX,
                    longitude = mercatorY,
                    size = size,
                    type = if (needLensedCluster && isRaifCluster) {
                        MapCluster.Type.NULL_CLUSTER_RAIF
                    } else if (needLensedCluster) {
                        MapCluster.Type.NULL_CLUSTER
                    } else {
                        MapCluster.Type.CLUSTER
                    },
                    points = singleClusterPoints.map { it.id }
                )
            }
            // The current top-level markers, with one-member clusters swapped for their member,
            // are saved under this zoom, ordered once by longitude and once by latitude.
            if (pointsWithTypes.isNotEmpty()) {
                val clusters = pointsWithTypes.values.map {
                    uniqueClustersList[it.id] ?: it
                }
                sortedClusters[zoom] = SortedClusters(
                    clusters.toCollection(TreeSet(ComparatorAdapter(Comparator.comparing<MapCluster, Float> { it.longitude }, 1))),
                    clusters.toCollection(TreeSet(ComparatorAdapter(Comparator.comparing<MapCluster, Float> { it.latitude }, 2)))
                )
            }
        }

        return sortedClusters
    }
}
