/*
 * One-argument function whose selector picks the action: selector 0 reads the argument as an Int
 * position and returns the result of the owner's dataLayer.update with its string form; every
 * other selector hands a DataStreamNotification to owner.D and returns Unit.
 */
package address.suggestions

import app.stream.DataStreamNotification

class DictionarySelectionListener(
    val owner: DataLayerViewModel,
    val selector:Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {

            0 -> {
                // A non-Int argument throws ClassCastException here, as the cast on the other
                // branch does for a non-notification.
                val position = p1 as Int
                return owner.dataLayer.update(position.toString(), )
            }
            else -> {
                val args = p1 as DataStreamNotification
                owner.D(args, )
                return Unit
            }

        }
    }
}
