/*
 * An extension on ChooseAddressViewModel builds a coroutine body that requests delivery intervals
 * for an address, setting the loading flag around the call. Available slots open the address form
 * with the view model's passport data, personal data and selected city. No delivery shows the
 * response message and logs an analytics error. Any other status launches another coroutine, whose
 * ErrorDispatcher and BackgroundTask are bound to the same view model and address.
 */
package app.address

import addresscard.suggest.ErrorDispatcher
import kotlinx.coroutines.CoroutineScope
import app.notifications.core.showTopNotification
import ru.telvoro.talsara.domain.entity.DeliverySlotsStatusEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.IntervalsRequestAddressEntity
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import app.tasks.BackgroundTask

/**
 * The body is returned rather than run, so nothing is requested until the caller launches it.
 */
internal fun ChooseAddressViewModel.loadIntervals(address: FormAddressEntity): suspend CoroutineScope.() -> Unit = {
	setLoading(loading = true)
	val input = IntervalsRequestAddressEntity(
		geoLatitude = address.geoLatitude,
		geoLongitude = address.geoLongitude,
		unparsedAddress = address.unparsedAddress
	)
	val intervalsResponse = intervalsInteractor.getIntervals(input)
	setLoading(loading = false)
	when (intervalsResponse) {
		is DeliverySlotsStatusEntity.AvailableDeliverySlots -> {
			router.openAddressForm(
				passportData = passportData,
				personalData = personalData,
				intervals = intervalsResponse.intervals,
				address = address,
				selectedCity = selectedCity
			)
		}

		is DeliverySlotsStatusEntity.NoDeliveryToAddress -> {
			notificationInteractor.showTopNotification(intervalsResponse.message)
			analyticsInteractor.trackErrorEvent(
				event = AnalyticsEvent.ErrorEvent.NATIVE_FORM_INTERVALS,
				step = AnalyticsEvent.NativeFormEvent.VIEW_DELIVERY_PLACE,
				errorCode = null,
				errorText = intervalsResponse.message
			)
		}

		else -> launchCoroutine(
			errorHandler = ErrorDispatcher(
				context = this@loadIntervals,
				address = address
			), task = BackgroundTask(
				context = this@loadIntervals,
				address = address
			)
		)
	}
}
