/*
 * Routes a View click to one of several targets by the source id given at construction. An FAQ
 * item toggles its details with an arrow rotation, six ids make the matching form fragment step
 * back, and any other id runs a pay-by-QR callback. The target is typed Any and is cast in each
 * branch.
 */
package app.forms.ui2

import android.view.View
import android.view.animation.LinearInterpolator
import app.window.l0_2
import lanritia.FaqViewHolder
import app.base2.PayByQrDelegate
import ru.telvoro.teldedex.presentation.ui.fragment.ConfirmFragment
import ru.telvoro.teldedex.presentation.ui.fragment.EmployerFragment
import ru.telvoro.teldedex.presentation.ui.fragment.FamilyFragmentCompose
import ru.telvoro.teldedex.presentation.ui.fragment.IncomeFragment
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PositionFragment
import ru.telvoro.uiext.UiextIntegers

/**
 * The target must be the type its sourceId expects, such as FaqViewHolder for 6 or ConfirmFragment
 * for 0; a mismatch throws ClassCastException at click time, not at construction.
 */
class NavigationClickListener(private val target: Any, private val sourceId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (sourceId) {
            CLICK_SOURCE_FAQ -> {
                val holder = target as FaqViewHolder
                holder.run{
                    var detailsLayout = this.detailsLayout
                    var dropDownImageView = this.dropDownImageView
                    // Rotate the arrow back and collapse, or rotate it and expand
                    if (detailsLayout.b()) {
                        // Collapse path: the chain receives the configured rotation, then 0f, then
                        // the circular-reveal duration as a Long and a linear interpolator. The
                        // expand path below passes the two angles the other way round.
                        l0_2.b(dropDownImageView)
                            .d(dropDownImageView.resources.getInteger(UiextIntegers.uiext_default_view_rotation)
                                .toFloat())
                            .c(0f)
                            .e(dropDownImageView.resources.getInteger(UiextIntegers.uiext_default_circular_reveal_anim_duration)
                                .toLong())
                            .f(LinearInterpolator()).h()
                        detailsLayout.a()

                    } else {
                        l0_2.b(dropDownImageView)
                            .d(0f)
                            .c(dropDownImageView.resources.getInteger(UiextIntegers.uiext_default_view_rotation)
                                .toFloat())
                            .e(dropDownImageView.resources.getInteger(UiextIntegers.uiext_default_circular_reveal_anim_duration)
                                .toLong())
                            .f(LinearInterpolator()).h()
                        detailsLayout.setExpanded(true,true)

                    }

                }

            }
            // Ids 0 to 5 each cast the target to one fragment class and call its onBack.
            CLICK_SOURCE_NAV_POSITION -> (target as PositionFragment).onBack()
            CLICK_SOURCE_NAV_INCOME -> (target as IncomeFragment).onBack()
            CLICK_SOURCE_NAV_OCR -> (target as OcrFragment).onBack()
            CLICK_SOURCE_NAV_CONFIRM -> (target as ConfirmFragment).onBack()
            CLICK_SOURCE_NAV_FAMILY -> (target as FamilyFragmentCompose).onBack()
            CLICK_SOURCE_NAV_EMPLOYER -> (target as EmployerFragment).onBack()
            else -> (target as PayByQrDelegate).onPayByQrClick.invoke()
        }
    }

    /**
     * Ids run 0 to 6 with no gaps; any other value, such as 7, reaches the PayByQrDelegate branch.
     */
    companion object {
        const val CLICK_SOURCE_NAV_POSITION = 5
        const val CLICK_SOURCE_NAV_INCOME = 3
        const val CLICK_SOURCE_NAV_OCR = 4
        const val CLICK_SOURCE_NAV_CONFIRM = 0
        const val CLICK_SOURCE_NAV_FAMILY = 2
        const val CLICK_SOURCE_NAV_EMPLOYER = 1
        const val CLICK_SOURCE_FAQ = 6
    }
}
