/*
 * Reads the builder's listener at click time: type 0 runs positiveClickListener and any other type
 * runs negativeClickListener. The which argument is ignored, and a null dialog throws at the !!.
 */
package app.capture

import android.content.DialogInterface

class DialogButtonListener(
    val builder: DialogBuilder,
    val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val listener = builder.positiveClickListener
                listener.invoke(dialog!!)
            }
            else -> {
                val listener = builder.negativeClickListener
                listener.invoke(dialog!!)
            }
        }
    }
}
