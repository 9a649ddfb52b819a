/*
 * Notification banner that inflates its layout as a single child and looks up the button, icon and
 * text. It then applies optional XML attributes for message, mode, button title, icon and button
 * visibility. The mode sets the background tint, the icon, and the text and link colors together,
 * using tints resolved once at construction. Messages are parsed as HTML with tappable links, and
 * click listeners are routed to the button.
 */
package ru.telvoro.ui.component.notification

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.MultiLayoutBinding
import app.animation.values.ActionClickListener
import app.resource.ids.LayoutIds
import app.resource.ids.StyleableIds
import app.resource.ids.ViewIds
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import viewlookup.ViewLookup
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaTextView

@Deprecated(message = "Используем дизайн-систему")
class UiNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MultiLayoutBinding

    private val neutralTint: ColorStateList?
    private val errorTint: ColorStateList?

    init {
        // The root is inflated unattached and then added, so it becomes one child of this view;
        // the cast below requires that root to be a ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(LayoutIds.ui_view_notification, this, false)
        addView(view)

        // a required child view is absent from the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing view yields null and throws with its resource name; a view of another type
        // fails the cast itself with ClassCastException.
        val button = ViewLookup.findChildViewById(ViewIds.notificationButton, view) as TorleVia?
            ?: throw missingView(ViewIds.notificationButton)
        val icon = ViewLookup.findChildViewById(ViewIds.notificationIcon, view) as ImageView?
            ?: throw missingView(ViewIds.notificationIcon)
        val layout = view as ConstraintLayout
        val text = ViewLookup.findChildViewById(ViewIds.notificationText, view) as ViennaTextView?
            ?: throw missingView(ViewIds.notificationText)
        // The methods below cast firstView to the text and thirdView to the icon, and they use
        // secondView as the button and fourthView for the background tint.
        binding = MultiLayoutBinding(layout, button, icon, layout, text)

        neutralTint = ContextCompat.getColorStateList(context, ViennaColorIds.vienna_background_alt_secondary)
        errorTint =
            ContextCompat.getColorStateList(context, ViennaColorIds.vienna_constant_pastel_nice1)
        // Without attrs, as when built in code, no mode or message is applied and the inflated
        // layout stays as it is.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.UiNotificationView)

            // An unset id reads as 0 and becomes null, so the setter is skipped; the Int overload
            // called here is the private string-resource one.
            typedArray.getResourceId(StyleableIds.UiNotificationView_ui_message, 0)
                .let { if (it > 0) it else null }
                ?.let {
                    setUiMessageText(it)
                }

            // The stored int indexes the enum by ordinal: 0 (the default) is NEUTRAL, 1 is
            // NEGATIVE, and any other value throws ArrayIndexOutOfBoundsException.
            setUiNotificationMode(
                NotificationMode.entries.toTypedArray()[
                    typedArray.getInt(
                        StyleableIds.UiNotificationView_ui_notificationMode, 0
                    )
                ]
            )

            typedArray.getResourceId(StyleableIds.UiNotificationView_ui_buttonText, 0)
                .let { if (it > 0) it else null }
                ?.let {
                    button.setTitle(it)
                }

            typedArray.getResourceId(StyleableIds.UiNotificationView_ui_icon, 0)
                .let { if (it > 0) it else null }
                ?.let {
                    icon.setImageResource(it)
                }

            // Any positive value hides the button; 0 leaves it as inflated.
            typedArray.getInt(StyleableIds.UiNotificationView_ui_button_visibility, 0).let {
                if (it > 0) {
                    button.hide()
                }
            }

            typedArray.recycle()
        }
    }

    /**
     * NEUTRAL shows the info icon untinted, while NEGATIVE loads the warning icon tinted with the
     * error color and uses that color for text and links as well.
     */
    private fun setUiNotificationMode(notificationMode: NotificationMode) {
        with(binding) {
            when (notificationMode) {
                NotificationMode.NEUTRAL -> {
                    fourthView.backgroundTintList = neutralTint
                    (thirdView as ImageView).setImageResource(ViennaIconIds.vienna_icon_info_ring)

                    val textColor = context.getThemeColor(ViennaColorIds.vienna_text_and_icons_primary)
                    (firstView as ViennaTextView).setTextColor(textColor)
                    (firstView as ViennaTextView).setLinkTextColor(textColor)
                }

                NotificationMode.NEGATIVE -> {
                    fourthView.backgroundTintList = errorTint
                    (thirdView as ImageView).setImageDrawable(
                        context.getTintedDrawable(
                            ViennaIconIds.vienna_icon_warning_tr,
                            ViennaColorIds.vienna_text_and_icons_error
                        )
                    )

                    val textColor = context.getThemeColor(ViennaColorIds.vienna_text_and_icons_error)
                    (firstView as ViennaTextView).setTextColor(textColor)
                    (firstView as ViennaTextView).setLinkTextColor(textColor)
                }
            }
        }
    }

    /**
     * Both this and setOnClickListener set the button's single listener, so whichever is called
     * last wins.
     */
    fun setOnButtonClickListener(onClick: () -> Unit) {
        with(binding) {
            secondView.setOnClickListener(ActionClickListener(onClick, 5))
        }
    }

    /**
     * A listener set on the whole banner also handles button clicks.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        with(binding) {
            secondView.setOnClickListener(listener)
        }
    }

    /**
     * Parses the string as HTML; LinkMovementMethod makes links in it respond to taps.
     */
    fun setUiMessageText(text: String) {
        (binding.firstView as ViennaTextView).movementMethod = LinkMovementMethod.getInstance()
        (binding.firstView as ViennaTextView).text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Used for the ui_message attribute; resolves the string and parses it like the public
     * overload.
     */
    private fun setUiMessageText(@StringRes textId: Int) {
        (binding.firstView as ViennaTextView).movementMethod = LinkMovementMethod.getInstance()
        (binding.firstView as ViennaTextView).text =
            Html.fromHtml(context.getString(textId), Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Ordinals match the ui_notificationMode int read in init, so reordering the entries changes
     * which XML value selects which mode.
     */
    enum class NotificationMode {
        NEUTRAL,
        NEGATIVE
    }
}
