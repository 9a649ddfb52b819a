/*
 * Pairs a zoom key with a cluster id for cached cluster sizes.
 */
package app.address.async

data class ClusterKey(val zoomFactor: String, val clusterId: String) {
    override fun toString(): String = "Key(zoomFactor=$zoomFactor, clusterId=$clusterId)"
}
