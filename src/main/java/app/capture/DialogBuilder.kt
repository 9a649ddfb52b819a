/*
 * Mutable holder of dialog settings: text fields start empty, both click listeners are no-ops, and
 * cancelable is true. The resource-id setters resolve strings through context at call time.
 * DialogButtonListener reads the listeners from here when a click happens, so replacing one after
 * that listener exists still takes effect.
 */
package app.capture

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes

class DialogBuilder(
    @JvmField val context: Context
) {
    @JvmField
    var style: Int = 0
    @JvmField
    var title: String = ""
    @JvmField
    var message: String = ""
    @JvmField
    var positiveButtonText: String = ""
    @JvmField
    var positiveClickListener: (DialogInterface) -> Unit = {}
    @JvmField
    var negativeButtonText: String = ""
    @JvmField
    var negativeClickListener: (DialogInterface) -> Unit = {}
    @JvmField
    var cancelable: Boolean = true

    fun setTitle(title: String) {
        this.title = title
    }

    fun setTitle(@StringRes titleRes: Int) {
        val string = context.getString(titleRes)
        title = string
    }

    fun setMessage(@StringRes messageRes: Int) {
        val string = context.getString(messageRes)
        message = string
    }

    fun setPositiveButtonText(@StringRes positiveButtonTextRes: Int) {
        val string = context.getString(positiveButtonTextRes)
        positiveButtonText = string
    }

    fun setNegativeButtonText(@StringRes negativeButtonTextRes: Int) {
        val string = context.getString(negativeButtonTextRes)
        negativeButtonText = string
    }
}
