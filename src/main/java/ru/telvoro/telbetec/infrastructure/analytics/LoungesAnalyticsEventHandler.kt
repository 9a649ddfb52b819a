/*
 * Declares the analytics callbacks for the lounges feature, covering screen opening, loading and
 * errors, back and retry clicks, banners, lounge views, filters, FAQ, search, links, file uploads,
 * toggles, dialogs, sharing, tabs, cards and pull-to-refresh. Every method returns Unit, so
 * callers get nothing back from tracking.
 */
package ru.telvoro.telbetec.infrastructure.analytics

import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.domain.entity.LoungeEntity

interface LoungesAnalyticsEventHandler {
    fun trackScreenOpened()
    /**
     * The flag is nullable, so callers may report without a known loading state and
     * implementations must accept null.
     */
    fun trackLoadingState(show: Boolean?)
    fun trackErrorShown(title: String, description: String, buttonText: String)

    fun trackRetryClick()
    fun trackBackClick()

    fun trackBannerClick(id: String, screenName: String, destination: Boolean)
    fun trackLoungeViewed(lounge: LoungeEntity)
    fun trackLoungeOpened(name: String, code: String)

    fun trackFilterChanged(active: Boolean?, filter: String)
    fun trackFaqOpened(question: String)

    fun trackSearchQuery(query: String, source: String)
    fun trackLinkClick(url: String)

    fun trackFenveRo(params: FenveRoParams)
    fun trackFileUpload(status: String)

    fun trackSwitchToggled(enabled: Boolean?)
    fun trackNotificationToggle(enabled: Boolean?)

    fun trackDialogDismissed()

    fun trackShareClick(lounge: String, serviceType: String)
    fun trackTabSelected(tabName: String, navigationType: String, articleName: Boolean)
    fun trackCardClick(location: String, privilegeName: String, article: Boolean)
    fun trackPullToRefresh()
}
