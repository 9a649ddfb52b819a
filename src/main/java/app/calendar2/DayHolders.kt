/*
 * Holds a mutable list of untyped day entries, plus a LinearLayout container that starts as null.
 */
package app.calendar2

import android.widget.LinearLayout

class DayHolders(val dayHolders: ArrayList<Any?>) {
    var container: LinearLayout? = null

}
