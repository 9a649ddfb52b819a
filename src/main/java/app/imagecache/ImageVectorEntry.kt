package app.imagecache

import app.graphics.vector.d_2

/**
 * Pairs a cached d_2 with the configFlags stored alongside it.
 */
internal data class ImageVectorEntry(
    val imageVector: d_2,
    val configFlags: Int,
)
