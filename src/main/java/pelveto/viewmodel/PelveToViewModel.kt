/*
 * Loads the privilege list for a screen and turns each entity into a display model with a tile
 * size, an icon, an image URL and a navigation target. Loading runs once at construction and again
 * on each RefreshPrivileges event. Both runs record the result in analytics together with the
 * entry point. Back and privilege taps are logged first and then handed to the router.
 */
package pelveto.viewmodel

import privilege.apiurl.ApiUrlHolder
import app.elneto.IconMapRegistry
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity
import ru.telvoro.pelveto.domain.interactor.PelveToInteractor
import ru.telvoro.pelveto.infrastructure.analytics.PelveToAnalyticsTracker
import ru.telvoro.pelveto.presentation.model.PrivilegeItemModel
import ru.telvoro.pelveto.presentation.model.PrivilegeItemViewType
import ru.telvoro.pelveto.presentation.model.PelveToEvent
import ru.telvoro.pelveto.presentation.model.PelveToState
import ru.telvoro.pelveto.presentation.navigation.Router
import app.connection.StringUtils

class PelveToViewModel(
    private val entryPoint: String,
    private val router: Router,
    private val analyticsTracker: PelveToAnalyticsTracker,
    private val privilegesMapper: ApiUrlHolder,
    private val interactor: PelveToInteractor
) : BaseViewModel<PelveToState, PelveToEvent>(
    PelveToState.default()
) {

    /**
     * Loading starts as soon as the view model is built, so no view event is needed for the first
     * load.
     */
    init {
        updateState { it.copy(isLoading = true) }

        // The first lambda given to launchCoroutine clears isLoading and sets isError, and it is
        // the only place in this class that sets isError. The block after it loads and maps the
        // list.
        launchCoroutine({ updateState { state -> state.copy(isLoading = false, isError = true) } }) {
            val privileges = mapPrivileges(interactor.loadPrivileges())

            // An empty result is its own state: isEmpty is set instead of storing a list, and
            // analytics still gets an event, with an empty list.
            if (privileges.isNotEmpty()) {
                updateState { it.copy(isLoading = false, privileges = privileges) }
                analyticsTracker.trackEventWithParams(entryPoint, privileges)
            } else {
                updateState { it.copy(isLoading = false, isEmpty = true) }
                analyticsTracker.trackEventWithParams(entryPoint, emptyList())
            }
        }
    }

    override fun perform(viewEvent: PelveToEvent) {
        when (viewEvent) {
            PelveToEvent.Back -> {
                analyticsTracker.trackEvent(entryPoint)
                router.navigateBack()
            }

            is PelveToEvent.PrivilegeClicked -> {
                val position = viewEvent.position
                val privilege = viewEvent.privilege

                // The tap is logged with the position and event carried by the view event, and the
                // same values go into the params for the next screen.
                analyticsTracker.trackPrivilegeClicked(position, privilege.event, entryPoint)

                val params = FenveRoParams(
                    privilege.id,
                    privilege.title,
                    privilege.event,
                    position,
                    entryPoint
                )

                router.openFenveRo(params, privilege.navigation)
            }

            // This repeats the init load step for step, so a change to loading, error or analytics
            // handling in one copy needs the same change in the other.
            PelveToEvent.RefreshPrivileges -> {
                updateState { it.copy(isLoading = true) }

                launchCoroutine({ updateState { state -> state.copy(isLoading = false, isError = true) } }) {
                    val privileges = mapPrivileges(interactor.loadPrivileges())

                    if (privileges.isNotEmpty()) {
                        updateState { it.copy(isLoading = false, privileges = privileges) }
                        analyticsTracker.trackEventWithParams(entryPoint, privileges)
                    } else {
                        updateState { it.copy(isLoading = false, isEmpty = true) }
                        analyticsTracker.trackEventWithParams(entryPoint, emptyList())
                    }
                }
            }
        }
    }

    private fun mapPrivileges(from: List<PrivilegeItemEntity>): List<PrivilegeItemModel> {
        val size = from.size
        return from.mapIndexed { index, entity ->
            val position = index + 1
            // Both values depend only on size and mark where the last full group of four ends; for
            // 10 items remainder is 2 and fullRowsEnd is 8.
            val remainder = size % 4
            val fullRowsEnd = size - remainder
            // Within complete groups of four, the first and last item of each group are shown big
            val type = when {
                // With 10 items, positions 1, 4, 5 and 8 are BIG and 2, 3, 6 and 7 are SMALL,
                // while 9 and 10 fall past fullRowsEnd and are SMALL.
                position <= fullRowsEnd && (position % 4 == 1 || position % 4 == 0) -> PrivilegeItemViewType.BIG
                position > fullRowsEnd && remainder == 2 -> PrivilegeItemViewType.SMALL
                else -> PrivilegeItemViewType.SMALL
            }
            val navigation = when (val entityNavigation = entity.navigation) {
                is PrivilegeItemEntity.Navigation.Deeplink ->
                    PrivilegeItemModel.Navigation.Deeplink(entityNavigation.value)
                is PrivilegeItemEntity.Navigation.Url ->
                    PrivilegeItemModel.Navigation.Url(entityNavigation.value)
                is PrivilegeItemEntity.Navigation.EventName ->
                    PrivilegeItemModel.Navigation.EventName(entityNavigation.value)
                is PrivilegeItemEntity.Navigation.Unknown ->
                    PrivilegeItemModel.Navigation.Unknown
                // An entity without navigation gives a model with null navigation.
                null -> null
            }
            // Arguments are positional and must follow the constructor's order. The icon is looked
            // up in the registry map by the entity's icon key, so a key the map lacks gives null.
            // The image is the base URL from privilegesMapper passed with the entity's image path
            // to StringUtils.concat.
            PrivilegeItemModel(
                entity.id,
                entity.event,
                entity.name,
                entity.subtitle,
                IconMapRegistry.iconMap()[entity.icon],
                entity.iconColor,
                StringUtils.concat(privilegesMapper.urlProvider.baseUrl(), entity.image),
                type,
                navigation
            )
        }
    }
}
