/*
 * Holds point and subway lists typed only as Any, without serialization support.
 */
package carddelivery.model

data class DetailPointEntity(
    val pointEntities: List<Any>,
    val subwayEntities: List<Any>
)
