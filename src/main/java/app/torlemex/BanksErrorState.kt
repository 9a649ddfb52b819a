package app.torlemex

/**
 * The banks error screen shows fixed content, so its state carries no data.
 */
data object BanksErrorState
