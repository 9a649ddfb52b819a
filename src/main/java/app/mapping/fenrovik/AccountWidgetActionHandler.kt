/*
 * Turns account widget actions into navigation. For each Action widget it records an analytics
 * event, then picks a step from the route type: open a deep link, open a document in the PDF
 * viewer, go back, or show a bottom sheet. Bottom sheet content is looked up in a route map that
 * openWidgetWithParams must store first. If the lookup fails, an exception is recorded and nothing
 * is shown. Sheets are pushed into a state flow, and widgetHost exposes that flow with the initial
 * null filtered out.
 */
package app.mapping.fenrovik

import accountconditions.getSortedConditions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import fenrovik.R
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.fenrovik.domain.entity.FenroVikConditionsEntity
import ru.telvoro.fenrovik.domain.entity.widget.AccountRoute
import ru.telvoro.fenrovik.domain.entity.widget.AccountRouteType
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity
import ru.telvoro.fenrovik.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.fenrovik.presentation.model.CommonBottomSheetState
import ru.telvoro.fenrovik.presentation.navigation.AccountWidgetRouterDelegate
import ru.telvoro.fenrovik.presentation.navigation.Router
import urls.takeUrlName

class AccountWidgetActionHandler(
    private val router: Router,
    private val crashlytics: Crashlytics,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    private val resources: ResourceManager
) : AccountWidgetRouterDelegate {

    /**
     * This map is empty until openWidgetWithParams replaces it. Until then, a bottom-sheet route
     * finds no entry and is only reported to Crashlytics.
     */
    private var routeMap: Map<AccountRoute, FenroVikConditionsEntity> = emptyMap()

    /**
     * The flow starts as null, so widgetHost collectors get nothing until a sheet is set. As a
     * StateFlow it keeps only the latest value and skips a value equal to the current one.
     */
    private val bottomSheetState = MutableStateFlow<CommonBottomSheetState?>(null)

    override fun openWidgetWithParams(routeMap: Map<AccountRoute, FenroVikConditionsEntity>) {
        this.routeMap = routeMap
    }

    override fun showWidget(widget: AccountWidgetEntity) {
        // Only Action widgets are handled. Every other widget type is ignored without tracking or
        // navigation.
        when (widget) {
            is AccountWidgetEntity.Action -> {
                val route = widget.route
                amplitudeAnalyticsEventHandler.trackEvent(route, widget.url)

                when (AccountRouteType(widget.route)) {
                    AccountRouteType.NEXT_PAGE -> {
                        router.openDeepLink(widget.url)
                    }
                    AccountRouteType.DOC_PAGE -> {
                        // file name comes from the last path segment, falling back to the whole url
                        val title = takeUrlName(widget.url.substringAfterLast("/"))
                            ?: widget.url

                        val pdfViewerTitle =
                            resources.getString(R.string.open_current_account_tariffs)

                        // Arguments go in openWebView's order: the url as the address, the derived
                        // name as the file name and the resource string as the display name.
                        router.openWebView(widget.url, title, pdfViewerTitle)
                    }
                    AccountRouteType.CLOSE_FLOW -> {
                        router.navigateBack()
                    }
                    AccountRouteType.BOTTOM_SHEET -> {
                        showBottomSheet(route)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Nothing in this class sets the state back to null. A new collector therefore gets the most
     * recently shown sheet at once.
     */
    override val widgetHost = bottomSheetState.asStateFlow().filterNotNull()

    private fun showBottomSheet(route: AccountRoute) {
        val params = getConditions(route)

        // The sheet state is published first and router.closeFlow() is called after it. Neither
        // happens when no conditions are found.
        if (params != null) {
            showBottomSheet(params)
            router.closeFlow()
        } else {
            // The failure is recorded, not thrown, and the user sees no sheet. The same message is
            // used when the entry exists but its conditions are null or sorting returns null.
            val t = RuntimeException("There is no $route route in routeMap")
            crashlytics.recordException(t)
        }
    }

    override fun showBottomSheet(params: CommonBottomSheetState) {
        bottomSheetState.update {
            params
        }
    }

    /**
     * Returns null in three cases: no entry for the route, an entry with null conditions, or
     * getSortedConditions returning null. Otherwise it builds the state from the header, the
     * sorted list and a null third argument.
     */
    private fun getConditions(route: AccountRoute): CommonBottomSheetState? {
        val currentRoute = routeMap[route] ?: return null
        val conditions = currentRoute.conditions ?: return null

        return conditions.getSortedConditions()?.let { sortedConditions ->
            CommonBottomSheetState(
                conditions.header,
                sortedConditions,
                null
            )
        }
    }
}
