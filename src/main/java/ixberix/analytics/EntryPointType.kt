package ixberix.analytics

/**
 * Where the passport-updating flow was opened from. Only the initial bottom sheet is tracked; the
 * name goes on to the passport screens as the entry point.
 */
enum class EntryPointType {
    INIT_BOTTOMSHEET,
    BANNER,
    PERSONAL_INFO,
    DEEPLINK,
    DEEPLINK_KYC,
}
