package accountdetails

/**
 * Where the account details screen was opened from (AccountDetailsParams.entryPointToAccount).
 * The values are the ones its callers pass.
 */
enum class TabType {
    MAIN_SCREEN,
    DEEPLINK,
    SAVINGS_DASHBOARD,
    OTHER
}
