/*
 * Fetches delivery intervals for a card and a chosen address suggestion, then either opens the
 * interval picker or publishes an address error. A request is built from the card codes and the
 * suggestion's address fields, sent through the view model's repository, and the reply is filtered
 * down to intervals whose date parses and passes DateChecks. The view model supplies the
 * repository, router, resource provider and state that all of this shares, and every outcome
 * branch hides the progress indicator.
 */
package addresscard.suggest

import app.norrator.impl.Strings
import dateutil.DateChecks
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.synonia.presentation.model.AddressState

public final class IntervalsLoader(
    private val viewModel: AddressViewModel,
    private val suggestion: AddressSuggestionEntity,
    private val card: Card,
    private val text: String,
) {

    public suspend operator fun invoke() {
        val provider = viewModel.resourceProvider
        val router = viewModel.router

        // The card part joins gpc and lpc with a dash, so gpc "A1" and lpc "B2" give "A1-B2"; the
        // address fields are passed positionally from the suggestion.
        val request = GetIntervalsRequestEntity(
            "CreditCardRO",
            "${card.gpc}-${card.lpc}",
            GetIntervalsRequestEntity.ClAddress(
                suggestion.geoLat,
                suggestion.geoLon,
                suggestion.fiasCode,
                suggestion.kladrId,
                suggestion.regionWithType,
                suggestion.areaWithType,
                suggestion.cityWithType,
                suggestion.settlementWithType,
                suggestion.streetWithType,
                suggestion.house,
                suggestion.block,
                suggestion.flat,
                suggestion.value,
            ),
        )
        // Suspends until the repository returns; message, status and intervals are all read from
        // this one reply.
        val busyIntervalsResponse = viewModel.cardOrderRepository.getIntervals(request)

        val errorMessage = busyIntervalsResponse.message
        val status = busyIntervalsResponse.status
        // Only intervals with a parseable date accepted by DateChecks are offered
        val interval = busyIntervalsResponse.intervals?.filter { item ->
            val date = item.date
            if (date != null) {
                // A new formatter per item keeps the date pattern independent of device locale and
                // shares no formatter state between items.
                val format = SimpleDateFormat("MM/dd/yyyy", Locale.ROOT)
                try {
                    // parse either returns a date or throws ParseException, so the non-null
                    // assertion holds.
                    DateChecks.isAvailable(format.parse(date)!!)
                } catch (e: ParseException) {
                    false
                }
            } else {
                false
            }
        }

        // Null, empty, or fully filtered-out interval lists all fall through to the error branches
        // below.
        if (!interval.isNullOrEmpty()) {
            router.showProgress(false)

            router.openIntervals(text, interval.orEmpty(), card, suggestion)
        } else if (errorMessage.isEmpty()) {
            if (status.isEmpty()) {
                viewModel.state.value = AddressState.AddressError(
                    provider.getString(Strings.synonia_intervals_no_status_message),
                )
            } else {
                viewModel.state.value = AddressState.AddressError(
                    provider.getString(Strings.synonia_intervals_are_empty_message),
                )
            }
            router.showProgress(false)
        } else {
            // A non-empty server message is shown as it is.
            router.showProgress(false)
            viewModel.state.value = AddressState.AddressError(errorMessage)
        }
    }
}
