/*
 * Runs one of sixteen callbacks, picked by the index given at construction, against an
 * OneClickFormState. Indexes 0 to 3 start lookups and return the loader's result. The notification
 * cases forward a value or pass the notification to viewModel.D, and the list cases refill the
 * state's backing lists or push to its relays. Any index above 14 falls into the organization
 * branch, and a value of the wrong type fails its cast with ClassCastException.
 */
package address.suggestions

import ru.telvoro.rmobile.pojo.obj.oneclick.Address

class OneClickEventHandler(val viewModel: OneClickFormState, val index: Int) : Function1<Any?, Any?> {

    // The index selects which of the view model's stream callbacks this instance runs.
    override fun invoke(t: Any?): Any? {
        when (index) {
            0 -> {
                val it = t as String
                return viewModel.dadata.suggestAddress(it).h()
            }
            1 -> {
                val it = t as String
                return viewModel.dadata.suggestAddress(it).h()
            }
            2 -> {
                val it = t as String
                // The query travels together with the dictionary source as one Pair, so the
                // position loader gets both in a single argument.
                return viewModel.employeePositionSource.load(it to viewModel.dictionarySource)
            }
            3 -> {
                val it = t as String
                return viewModel.organizationSource.load(it)
            }
            4 -> {
                val notification = t as mp.b<*>
                // The !! makes a notification with a null b throw NullPointerException instead of
                // emitting null.
                viewModel.employeeNumbersSubject.onNext(notification.b!!)
                return Unit
            }
            5 -> {
                val notification = t as mp.b<*>
                viewModel.D(notification)
                return Unit
            }
            6 -> {
                val it = t as List<Any?>
                // Clearing and refilling in place keeps addressesView, which refers to the same
                // list object, showing exactly the new items.
                viewModel.addresses.clear()
                viewModel.addresses.addAll(it)
                return Unit
            }
            7 -> {
                val notification = t as mp.b<*>
                viewModel.D(notification)
                return Unit
            }
            8 -> {
                val it = t as List<*>
                // Only the first element is used; an empty list leaves selectedAddressRelay
                // untouched.
                val address = it.firstOrNull() as Address?
                if (address != null) {
                    viewModel.selectedAddressRelay.onNext(address)
                }
                return Unit
            }
            9 -> {
                val it = t as List<Any?>
                viewModel.organizations.clear()
                viewModel.organizations.addAll(it)
                return Unit
            }
            10 -> {
                val notification = t as mp.b<*>
                viewModel.D(notification)
                return Unit
            }
            11 -> {
                val it = t as List<Any?>
                viewModel.employmentTypes.clear()
                viewModel.employmentTypes.addAll(it)
                return Unit
            }
            12 -> {
                val notification = t as mp.b<*>
                viewModel.D(notification)
                return Unit
            }
            13 -> {
                val notification = t as mp.b<*>
                viewModel.positionSubject.onNext(notification.b!!)
                return Unit
            }
            14 -> {
                val notification = t as mp.b<*>
                viewModel.D(notification)
                return Unit
            }
            else -> {
                val it = t as List<*>
                viewModel.organizationSubject.onNext(it)
                return Unit
            }
        }
    }
}
