package solsalin

/**
 * Shared refresh flag of the asset showcase; null means unset.
 */
object Store {
    var isRefreshAvailable: Boolean? = null
}
