/*
 * Bundles three independent callbacks in one class: an RxJava Function that turns an
 * OrganizationSuggestion into an Organization with its Address, an insets listener that sets a
 * view's bottom padding, and a Material corner-size operator that clamps absolute corner sizes.
 * The three methods share no state, so each can be passed on its own wherever its interface is
 * expected. A static helper also exposes a running task's top activity.
 */
package app.suggestions3

import android.app.ActivityManager
import android.content.ComponentName
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
import dev.chrisbanes.insetter.OnApplyInsetsListener
import dev.chrisbanes.insetter.ViewState
import io.reactivex.functions.Function
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.Organization
import ru.telvoro.rmobile.pojo.obj.suggests.OrganizationSuggestion

class OrganizationSuggestionMapper : Function<Any, Any>,
    CornerSizeUnaryOperator, OnApplyInsetsListener {
    override fun apply(t: Any): Any {
        // The cast throws ClassCastException for any other input, so this function must only be
        // applied to streams of OrganizationSuggestion.
        val suggestion = t as OrganizationSuggestion
        val builder = Address.builder()
            .value(suggestion.data.addressSuggestion.unrestrictedValue)
        // The address text is always set; kladrId, house, street, flat, block and blockType are
        // copied only when the suggestion carries address details, otherwise they stay unset on
        // the builder.
        if (suggestion.data.addressSuggestion.data != null) {
            builder.kladrId(suggestion.data.addressSuggestion.data.kladrId)
                .house(suggestion.data.addressSuggestion.data.house)
                .street(suggestion.data.addressSuggestion.data.street)
                .flat(suggestion.data.addressSuggestion.data.flat)
                .block(suggestion.data.addressSuggestion.data.block)
                .blockType(suggestion.data.addressSuggestion.data.blockType)
        }
        // The organization's name comes from the suggestion's own value, while inn, kpp and the
        // opf code and short form come from its data.
        return Organization.builder().name(suggestion.value).inn(suggestion.data.inn)
            .kpp(suggestion.data.kpp).opfCode(suggestion.data.opf.code)
            .opfShort(suggestion.data.opf.opfShort).address(builder.build()).build()
    }

    /**
     * Only the bottom padding changes; left, top and right keep the view's current padding, not
     * the values held in initialState.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsCompat, initialState: ViewState) {
        // No bottom padding while the keyboard is shown, otherwise pad for the navigation bar
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0)
        } else {
            view.setPadding(
                view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
        }
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        // An absolute size is rewrapped as a ClampedCornerSize of the same value; relative or
        // other corner sizes pass through unchanged.
        if (cornerSize is AbsoluteCornerSize) {
            return ClampedCornerSize(cornerSize.cornerSize)
        }
        return cornerSize
    }

    companion object {
        /**
         * Static for Java callers; returns whatever topActivity holds, which may be null.
         */
        @JvmStatic
        fun topActivityOf(info: ActivityManager.RunningTaskInfo): ComponentName? {
            return info.topActivity
        }
    }
}
