/*
 * Routes the search screen's navigation by delegating to a global navigator and injected action
 * objects. It attaches the SearchActivity as root handler, opens the search, category-results and
 * error fragments with their bundle arguments, and sends a chosen result either to a web view or
 * to the deeplink handler. In the web view, each URL the page navigates to is URL-decoded and
 * classified as a PDF, a deeplink or nothing, and the callback reports whether the app acted on
 * it. finish and openLink do nothing while the navigator has no handler.
 */
package search.navigation

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.intents.IntentExtras
import app.navigation13.WebViewUrlNavigator
import app.search.SearchAnimations
import app.search.SearchStrings
import java.net.URLDecoder
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.search.BottomNavBarActions
import ru.telvoro.search.DeeplinkActions
import ru.telvoro.search.PdfViewerActions
import ru.telvoro.search.ValnoDexActions
import ru.telvoro.search.WebViewActions
import ru.telvoro.search.presentation.model.NavigateUrlFromWebViewModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel
import ru.telvoro.search.presentation.navigation.Router
import ru.telvoro.search.presentation.ui.activity.SearchActivity
import ru.telvoro.search.presentation.ui.fragment.ErrorFragment
import ru.telvoro.search.presentation.ui.fragment.ResultByCategoryFragment
import ru.telvoro.search.presentation.ui.fragment.SearchFragment
import search.analytics.SearchAnalyticsTracker

                /**
                 * Holds no state of its own; every call goes to the injected navigator or action
                 * objects.
                 */
                class SearchRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val deeplinkActions: DeeplinkActions,
    private val valnoDexActions: ValnoDexActions,
    private val pdfViewerActions: PdfViewerActions,
    private val searchEventHandler: SearchAnalyticsTracker,
    navigateUrlFromWebViewManager: WebViewUrlNavigator,
    private val bottomNavBarActions: BottomNavBarActions,
    private val webViewActions: WebViewActions,
            ) : Router {

    override fun initNavigation(navigationHandler: SearchActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun navigateUp() {
        // Going up clears the navigator's whole back stack rather than popping one entry.
        navigator.clearBackStack()
    }

    override fun finish() {
        // Nothing happens when no handler or no activity is attached.
        navigator.navigationHandler?.activity?.let {
            it.finish()
            // Called right after finish so the closing screen leaves with the search fade-out; an
            // enter animation of 0 means none.
            it.overridePendingTransition(0, SearchAnimations.search_fade_out)
        }
    }

    override fun openInitialScreen(searchQuery: String) {
        val fragment = SearchFragment()
        // The query travels under arg_search_query, the same key openLink puts into its intent
        // extras.
        fragment.arguments = BundleFactory.create("arg_search_query" to searchQuery)
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openLink(searchQuery: String) {
        navigator.navigationHandler?.let { handler ->
            val intent = Intent(context, SearchActivity::class.java)
            IntentExtras.putExtras(intent, "arg_search_query" to searchQuery)
            handler.navigate(intent, SearchActivity::class.java, false)
            handler.activity?.overridePendingTransition(0, SearchAnimations.search_fade_out)
        }
    }

    override fun openQuery(phoneNumber: String) {
        valnoDexActions.openValnoDex(phoneNumber)
    }

    override fun openCategoryResults(
        resultByCategoryModel: ResultByCategoryModel,
        currentSearchedText: String
    ) {
        val detailsFragment = ResultByCategoryFragment()
        detailsFragment.arguments = BundleFactory.create(
            "ARG_DETAILS_SEARCH_MODEL" to resultByCategoryModel,
            "ARG_CURRENT_SEARCHED_TEXT" to currentSearchedText
        )
        NavigationHelper.showFragment(navigator, detailsFragment, true, false)
    }

    override fun openResultDetails(selectedResultModel: SelectedResultModel) {
        // Only the plain deeplink branch below relies on the outer catch; the web view callbacks
        // catch RaifIllegalDeeplinkException themselves.
        try {
            when {
                // https is tested before http because every https link also contains "http"; the
                // test is contains, not startsWith, so a link with https anywhere in it opens in
                // the web view.
                selectedResultModel.deeplinkUrl.contains("https") -> {
                    val url = selectedResultModel.deeplinkUrl

                    // On a load failure the progress is hidden, the web view screen is popped and
                    // an error message is shown.
                    webViewActions.openWebView(
                        url,
                        onError = {
                            navigator.hideProgress()
                            navigator.onBackPressed()
                            val builder = MessageBundle.Builder.error()
                            builder.setMessageResId(SearchStrings.search_notification_error)
                            navigator.showMessage(builder.build())
                        },
                        onUrlNavigate = {
                            val url = URLDecoder.decode(it, Charsets.UTF_8.name())
                            val destination = when {
                                url.endsWith(".pdf") ->
                                    NavigateUrlFromWebViewModel.PDF(url, url.substringAfterLast("/"))
                                url.startsWith("intent://") ->
                                    NavigateUrlFromWebViewModel.Deeplink(
                                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME).data.toString()
                                    )
                                url.contains("url=ronline://") ->
                                    NavigateUrlFromWebViewModel.Deeplink(url.substringAfter("url="))
                                url.startsWith("ronline://") -> NavigateUrlFromWebViewModel.Deeplink(url)
                                else -> NavigateUrlFromWebViewModel.Nothing
                            }
                            when (destination) {
                                is NavigateUrlFromWebViewModel.Deeplink -> {
                                    try {
                                        deeplinkActions.openDeeplink(destination.deeplink)
                                    } catch (e: RaifIllegalDeeplinkException) {
                                        // An unknown deeplink falls back to the bottom bar's
                                        // search action instead of leaving the callback as an
                                        // exception.
                                        bottomNavBarActions.onSearchClick()
                                    }
                                    // true is returned once the app has acted on the URL, false
                                    // for Nothing so the page keeps it.
                                    true
                                }
                                is NavigateUrlFromWebViewModel.PDF -> {
                                    // The file name is the last path segment of the decoded URL.
                                    pdfViewerActions.openPdf(destination.url, destination.fileName)
                                    true
                                }
                                NavigateUrlFromWebViewModel.Nothing -> false
                            }
                        }
                    )
                }

                selectedResultModel.deeplinkUrl.contains("http") -> {
                    val url =
                        selectedResultModel.deeplinkUrl.replace(oldValue = "http", newValue = "https", ignoreCase = false)

                    // From here on the handling is the same as in the https branch.
                    webViewActions.openWebView(
                        url,
                        onError = {
                            navigator.hideProgress()
                            navigator.onBackPressed()
                            val builder = MessageBundle.Builder.error()
                            builder.setMessageResId(SearchStrings.search_notification_error)
                            navigator.showMessage(builder.build())
                        },
                        onUrlNavigate = {
                            val url = URLDecoder.decode(it, Charsets.UTF_8.name())
                            val destination = when {
                                url.endsWith(".pdf") ->
                                    NavigateUrlFromWebViewModel.PDF(url, url.substringAfterLast("/"))
                                url.startsWith("intent://") ->
                                    NavigateUrlFromWebViewModel.Deeplink(
                                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME).data.toString()
                                    )
                                url.contains("url=ronline://") ->
                                    NavigateUrlFromWebViewModel.Deeplink(url.substringAfter("url="))
                                url.startsWith("ronline://") -> NavigateUrlFromWebViewModel.Deeplink(url)
                                else -> NavigateUrlFromWebViewModel.Nothing
                            }
                            when (destination) {
                                is NavigateUrlFromWebViewModel.Deeplink -> {
                                    try {
                                        deeplinkActions.openDeeplink(destination.deeplink)
                                    } catch (e: RaifIllegalDeeplinkException) {
                                        bottomNavBarActions.onSearchClick()
                                    }
                                    true
                                }
                                is NavigateUrlFromWebViewModel.PDF -> {
                                    pdfViewerActions.openPdf(destination.url, destination.fileName)
                                    true
                                }
                                NavigateUrlFromWebViewModel.Nothing -> false
                            }
                        }
                    )
                }

                // An empty link does nothing, while any other non-web value is opened as a
                // deeplink.
                selectedResultModel.deeplinkUrl.isEmpty() -> {}
                else -> {
                    deeplinkActions.openDeeplink(selectedResultModel.deeplinkUrl)
                }
            }
        } catch (e: RaifIllegalDeeplinkException) {
            // Records which category and result failed before the error screen is pushed.
            searchEventHandler.analytics.sendEvent(
                "Click_SearchScreenResult_Error",
                mapOf(
                    "selected_category" to selectedResultModel.categoryName,
                    "selected_result" to selectedResultModel.searchResult
                )
            )
            val fragment = ErrorFragment()
            NavigationHelper.showFragment(navigator, fragment, true, false)
        }
    }
}
