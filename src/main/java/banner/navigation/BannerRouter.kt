/*
 * Opens a banner's deeplink for a display point and reports whether that worked. If the link
 * cannot be resolved, the banner is deleted for that display point, the user may be warned, and
 * banners are fetched again. Only RaifIllegalDeeplinkException is caught, so any other failure
 * reaches the caller.
 */
package banner.navigation

import app.notifications.core.showErrorTop
import app.banner5.BannerStringRes
import app.resources8.ViennaIconIds
import ru.telvoro.banner.AppActions
import ru.telvoro.banner.domain.repo.BannerRepository
import ru.telvoro.banner.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.banner.presentation.Router
import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification

internal class BannerRouter(
	private val appActions: AppActions,
	private val deeplinkHandler: DeeplinkHandler,
	private val notificationInteractor: NotificationInteractor,
	private val bannerRepository: BannerRepository,
	private val resourceManager: ResourceManager
) : Router {

	override suspend fun navigateToBanner(
		url: String,
		displayPoint: BannerDisplayPoint,
		isDelete: Boolean
	): Boolean {
		return try {
			url
				.let { deeplinkHandler.resolveDeeplink(it, displayPoint.value) }
				.also { appActions.openDeepLink(it) }
				.let { true }
		} catch (exception: RaifIllegalDeeplinkException) {
			val bannerPlaceCode = displayPoint.value
			// The value from deleteBanner plus one picks the message. For example, 1 gives 2 and
			// the normal error, while 2 gives 3 and the frequent-error text.
			var count = bannerRepository.deleteBanner(bannerPlaceCode) + 1
			val notificationMessage = if (count < 3) {
				BannerStringRes.banner_navigation_error_message
			} else {
				BannerStringRes.banner_navigation_frequent_error_message
			}
			// The warning is shown only when the caller asks for it, but deletion and refetching
			// happen either way.
			if (isDelete) {
				notificationInteractor.showErrorTop(
					message = resourceManager.getString(notificationMessage),
					icon = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
				)
			}
			bannerRepository.fetchBannersByState(count, bannerPlaceCode)

			// The early return makes this catch branch yield false, while the try branch yields
			// true.
			return false
		}
	}

}
