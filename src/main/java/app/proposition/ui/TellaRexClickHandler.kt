/*
 * Click handler for the fragment's details action. Both kind branches make the same g_2.D call on
 * detailsClickEvent, so the kind value does not change what happens.
 */
package app.proposition.ui

import android.view.View
import kotlin.text.g_2
import ru.telvoro.tellarex.presentation.ui.fragment.CommonTellaRexFragment

class TellaRexClickHandler(
    private val fragment: CommonTellaRexFragment,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                g_2.D(fragment.detailsClickEvent)
            }
            else -> {
                g_2.D(fragment.detailsClickEvent)
            }
        }
    }
}
