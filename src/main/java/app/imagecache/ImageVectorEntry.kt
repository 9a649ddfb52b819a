package app.imagecache

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Pairs a cached ImageVector with the configFlags stored alongside it.
 */
internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
