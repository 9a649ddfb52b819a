package sorting

import android.view.View
import app.window.ViewCompatHelper
import androidx.core.view.ViewCompat
import java.util.Comparator

/**
 * cmpType 0 orders Views by descending Z; any other value orders Strings, ignoring their first
 * four characters.
 */
class SortComparator(val cmpType: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        return when (this.cmpType) {
            0 -> {
                val view1 = o1 as View
                val view2 = o2 as View
                val viewMap = ViewCompatHelper.viewMap
                val z1 = ViewCompat.getZ(view1)
                val z2 = ViewCompat.getZ(view2)

                // Higher views come first
                when {
                    z1 > z2 -> -1
                    z1 < z2 -> 1
                    else -> 0
                }
            }
            else -> {
                val first = o1 as String
                val second = o2 as String

                compareFromOffset(first, second, 4)
            }
        }
    }

    /**
     * Compares the strings character by character starting at [offset].
     * If all compared characters match, the shorter string comes first.
     */
    private fun compareFromOffset(first: String, second: String, offset: Int): Int {
        val minLen = minOf(first.length, second.length)

        // A string shorter than the offset skips this loop, so only lengths decide. For "abcdX"
        // and "wxyzA" only index 4 is compared, and 'X' > 'A' gives 1.
        for (i in offset until minLen) {
            val c1 = first[i]
            val c2 = second[i]
            if (c1 != c2) return if (c1 < c2) -1 else 1
        }

        // all characters from offset on are equal
        return when {
            first.length == second.length -> 0
            first.length < second.length -> -1
            else -> 1
        }
    }
}
