/*
 * Holds popup load timestamps, loaded image URL and data flag; fields default to zero, null or
 * false.
 */
package mainpopup.cache

internal data class LoadTimings(
    val startLoadTime: Long = 0,
    val backendLoadEndTime: Long = 0,
    val imageLoadEndTime: Long = 0,
    val loadedImageUrl: String? = null,
    val isLoadedData: Boolean = false,
)
