/*
 * Describes one map marker, whose type tells a single point from a cluster kind.
 */
package ru.telvoro.addressv2.domain.entity

/**
 * pointState defaults to null and innerPointIds to an empty list, so callers may leave both out.
 */
data class MapCluster(
    val id: String,
    val latitude: Float,
    val longitude: Float,
    val size: Int,
    val type: Type,
    val pointState: PointState? = null,
    val innerPointIds: List<String> = emptyList()
) {
    enum class Type {
        POINT,
        CLUSTER,
        NULL_CLUSTER,
        NULL_CLUSTER_RAIF
    }

    data class PointState(
        val bankId: String,
        val bankPointType: BankPointType?,
        val isCashInActive: Boolean,
    ) {
        enum class BankPointType {
            ATM, BRANCH, TERMINAL
        }
    }
}
