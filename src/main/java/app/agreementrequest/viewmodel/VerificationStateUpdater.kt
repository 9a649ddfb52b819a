package app.agreementrequest.viewmodel

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.rmobile.pojo.obj.oneclick.Address

/**
 * The predicates and mappings of the one-click credit card form's streams, one per index (as
 * OneClickMapper). Indexes outside 6..29 take the last branch, an error check on a notification.
 */
class VerificationStateUpdater(val index: Int) : Function1<Any?, Any?> {

    override fun invoke(t: Any?): Any? {
        when (index) {
            // A failed suggestion request is not retried: the stream ends quietly.
            6, 9, 18, 20, 23 -> {
                t as Throwable
                return false
            }
            // Only non-empty suggestion lists go on.
            7, 13, 15, 19, 21 -> return (t as List<*>).isNotEmpty()
            8, 22, 25 -> {
                @Suppress("UNCHECKED_CAST")
                val from = t as List<Dadata.Address>
                return from.map { Address.fromDadataAddress(it) }
            }
            // The best suggestion is the first one.
            10, 17 -> return (t as List<*>).first() as Dadata.Address
            16 -> return Address.fromDadataAddress((t as List<*>).first() as Dadata.Address)
            11, 24, 27 -> {
                val notification = t as mp.b<*>
                return notification.b()
            }
            14, 28 -> {
                val notification = t as mp.b<*>
                return notification.b!! as List<*>
            }
            else -> {
                val notification = t as mp.b<*>
                return notification.a()
            }
        }
    }
}
