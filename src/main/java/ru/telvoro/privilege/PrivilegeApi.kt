/*
 * Screen contract with lifecycle hooks for start, stop and refresh. It has composable sections for
 * the header, the footer and OTP commission and benefit details. It also has plain setters for the
 * title and for loading, empty and error states, and calls to open details or links, select a tab
 * and set a badge count. Composable members must be called from composition; the others are
 * ordinary calls.
 */
package ru.telvoro.privilege

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.businessmodel.otp.OtpInformationDetail

interface PrivilegeApi {

    fun onStart()

    fun onStop()

    fun onRefresh()

    @Composable
    fun showHeader()

    @Composable
    fun showFooter(modifier: Modifier)

    fun showTitle(title: String)

    @Composable
    fun showOtpInfo(
        commission: OtpInformationDetail,
        benefit: OtpInformationDetail,
    )

    @Composable
    fun showOtpDetails(
        commission: OtpInformationDetail,
        benefit: OtpInformationDetail,
    )

    fun setLoading(isRefreshLoading: Boolean)

    fun hideLoader()

    fun showEmptyState()

    fun showError(error: String)

    fun openDetails(code: String, vaultType: String?, isForceRefresh: Boolean)

    fun openLink(link: String)

    fun selectTab(tab: Int)

    fun setBadgeCount(count: Int?)
}
