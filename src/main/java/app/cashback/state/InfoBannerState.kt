/*
 * Carries an info banner's title, link, clickability and CashbackIssue type.
 */
package app.cashback.state

data class InfoBannerState(
    val isClickable: Boolean,
    val title: String,
    val url: String,
    val infoBannerType: CashbackIssue
)
