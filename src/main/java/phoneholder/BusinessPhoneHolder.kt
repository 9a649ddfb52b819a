/*
 * Holds the views of one inflated layout section, so callers reach them as fields instead of
 * looking them up. The root LinearLayout stays private and is handed out only through getRoot. The
 * nine child views are @JvmField fields, which Java code reads directly without getters.
 */
package phoneholder

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import ru.telvoro.ui.view.materialedittext.UiTooltipView
import ru.telvoro.ui.view.phone.UiPhoneEditText

/**
 * View binding of the one-click job company section (view_oneclick_job_company); the root is the
 * company view itself.
 */
class BusinessPhoneHolder(
    private val rootView: LinearLayout,
    @JvmField val businessTelephoneNumber: UiPhoneEditText,
    @JvmField val businessTelephoneTooltip: UiTooltipView,
    @JvmField val companyNameEditText: UiFormEditText,
    @JvmField val divider: View,
    @JvmField val employeesNumberView: UiFormEditText,
    @JvmField val employerAddressEditText: UiFormEditText,
    @JvmField val industryView: UiFormEditText,
    @JvmField val jobStartDate: UiFormEditText,
    @JvmField val positionView: UiFormEditText,
) : ViewBinding {
    /**
     * Returns the root typed only as View, so a caller that needs it as a LinearLayout must cast
     * it.
     */
    override fun getRoot(): View = rootView
}
