/*
 * An expandable tooltip panel built on ExpandableLayout: it inflates a header, an info row with an
 * icon, and an arrow. It can be bound to a UiFormEditText whose right-hand button opens and closes
 * it. bindEditText stores the field, puts the icon for the current state on it, and installs a
 * click handler that toggles the panel and swaps the icon. Binding happens either by an outside
 * call or, when tp_bind_to is set, in onAttachedToWindow by looking the field up through the
 * parent. Icon and tint settings show on screen only once a field is bound.
 */
package ru.telvoro.ui.view.materialedittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat as ContextResources
import formholders.OneClickFormHolder
import net.cachapa.expandablelayout.ExpandableLayout
import resourcecompat.ResourceValues
import ru.telvoro.uiext.getTintedDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.uiext.toBitmap
import app.resource.ids.DrawableIds
import app.resource.ids.LayoutIds
import app.resource.ids.StyleableIds
import app.resource.ids.ViewIds
import app.resources8.ViennaColorIds
import viewlookup.ViewLookup

/**
 * Используем дизайн-систему
 */
@Deprecated("Используем дизайн-систему")
public class UiTooltipView public constructor(context: Context, attrs: AttributeSet) : ExpandableLayout(context, attrs) {

    private val binding: OneClickFormHolder
    /**
     * Null until bindEditText runs; applyCollapsedIcon and applyExpandedIcon do nothing while it
     * is null.
     */
    private var editText: UiFormEditText? = null
    /**
     * Drawable IDs for the expanded and collapsed states; init fills them from attributes with
     * fallback icons.
     */
    @DrawableRes
    private var expandedIconRes: Int = 0
    @DrawableRes
    private var collapsedIconRes: Int = 0
    /**
     * A single tint color resource ID shared by both states, where -1 means set the icon untinted.
     * setCollapsedButtonRes and setExpandedButtonRes each overwrite it, so the last call decides
     * the tint for both icons.
     */
    private var color: Int = ViennaColorIds.vienna_text_and_icons_tertiary
    /**
     * ID of a UiFormEditText to bind on attach, looked up through the parent, or -1 for none.
     */
    private val bindToId: Int
    /**
     * Arrow end margin in pixels from getDimension. It is -1 when unset, and only positive values
     * are applied.
     */
    private val arrowMarginEnd: Float

    public val headerText: String?
        get() = this.binding.headerTextView.text.toString()

    public val infoText: String?
        get() = this.binding.infoTextView.text.toString()

    /**
     * Runs on every attach, so each attach rebinds the field. The view with bindToId must be
     * reachable from the parent and must be a UiFormEditText.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bindTo = this.bindToId
        if (bindTo != -1) {
            val v: View = (this.parent as View).findViewById<View>(bindTo)
            bindEditText(this, v as UiFormEditText)
        }
    }

    /**
     * Applies the margin after inflation, so the arrow's layout params must be
     * LinearLayout.LayoutParams. The float is truncated, e.g. 12.7 px becomes 12.
     */
    protected override fun onFinishInflate() {
        super.onFinishInflate()
        if (this.arrowMarginEnd > 0.0F) {
            val layoutParams: ViewGroup.LayoutParams = this.binding.arrowView.layoutParams
            val params: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams
            params.setMarginEnd(this.arrowMarginEnd.toInt())
            this.binding.arrowView.layoutParams = params
        }
    }

    public fun setArrowButtonRes(@DrawableRes iconRes: Int) {
        this.binding.arrowView.background = ResourceValues.getDrawable(this.binding.arrowView.resources, iconRes, null)
    }

    /**
     * colorRes is a color resource ID; it is resolved with no theme before being applied.
     */
    public fun setBackgroundHintColor(colorRes: Int) {
        this.binding.hintInfoLayout.setBackgroundColor(ResourceValues.getColor(this.binding.hintInfoLayout.resources, colorRes, null))
    }

    /**
     * Stores the icon and the shared tint. It is shown now only while collapsed; otherwise it
     * appears when the panel next collapses through the field's button.
     */
    public fun setCollapsedButtonRes(@DrawableRes iconRes: Int, @ColorRes colorRes: Int) {
        this.collapsedIconRes = iconRes
        this.color = colorRes
        if (!this.isExpanded) {
            this.applyCollapsedIcon()
        }

    }

    /**
     * Stores the icon and the shared tint. It is shown now only while expanded; otherwise it
     * appears on the next expand.
     */
    public fun setExpandedButtonRes(@DrawableRes iconRes: Int, @ColorRes colorRes: Int) {
        this.expandedIconRes = iconRes
        this.color = colorRes
        if (this.isExpanded) {
            this.applyExpandedIcon()
        }

    }

    /**
     * Null or empty text hides the header view; any other text shows it.
     */
    public fun setHeaderText(value: String?) {
        val textView: TextView = this.binding.headerTextView
        textView.text = value
        if (value != null && value.isNotEmpty()) {
            textView.show()
        } else {
            textView.hide()
        }
    }

    public fun setHeaderTextGravity(gravity: Int) {
        this.binding.headerTextView.gravity = gravity
    }

    /**
     * Hides the image view when drawable is null and shows it otherwise.
     */
    public fun setIcon(drawable: Drawable?) {
        val imageView: ImageView = this.binding.iconImageView
        imageView.setImageDrawable(drawable);
        if (drawable == null) {
            imageView.hide()
        } else {
            imageView.show()
        }
    }

    public fun setInfoText(value: String?) {
        val textView: TextView = this.binding.infoTextView
        textView.text = value
        if (value != null && value.isNotEmpty()) {
            textView.show()
        } else {
            textView.hide()
        }
    }

    /**
     * Only positive IDs are applied; zero or a negative ID leaves the current text color.
     */
    public fun setInfoTextColor(colorResId: Int) {
        if (colorResId > 0) {
            this.binding.infoTextView.setTextColor(ContextResources.getColor(context, colorResId))
        }
    }

    public fun setInfoTextGravity(gravity: Int) {
        this.binding.infoTextView.gravity = gravity
    }

    /**
     * With a tint color, tints the collapsed drawable and passes the field a bitmap, which is null
     * if no drawable came back. With -1, it passes the raw resource ID instead.
     */
    private fun applyCollapsedIcon() {
        if (this.color != -1) {
            val drawable = this.context.getTintedDrawable(this.collapsedIconRes, this.color)
            val bitmap = drawable?.toBitmap()
            val t = this.editText
            if (t != null) {
                t.setIconRight(bitmap)
            }

        } else {
            val t = this.editText
            if (t != null) {
                t.setIconRight(this.collapsedIconRes)
            }

        }
    }

    /**
     * Works like applyCollapsedIcon, but for the expanded drawable.
     */
    private fun applyExpandedIcon() {
        if (this.color != -1) {
            val drawable  = this.context.getTintedDrawable(this.expandedIconRes, this.color);
            val bitmap = drawable?.toBitmap();
            val t = this.editText
            if (t != null) {
                t.setIconRight(bitmap);
            }

        } else {
            val t = this.editText
            if (t != null) {
                t.setIconRight(this.expandedIconRes);
            }

        }
    }

    init {
        // Inflates into this view itself. Each of the five children is looked up only if every
        // earlier one was found, and the holder is built only when all five exist.
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_tooltip, this)
        var id: Int = ViewIds.arrowView
        var holder: OneClickFormHolder? = null
        val arrowView: View? = ViewLookup.findChildViewById(id, this)
        if (arrowView != null) {
            id = ViewIds.headerTextView
            val headerTextView: TextView? = ViewLookup.findChildViewById(id, this) as TextView?
            if (headerTextView != null) {
                id = ViewIds.hintInfoLayout
                val hintInfoLayout: LinearLayout? = ViewLookup.findChildViewById(id, this) as LinearLayout?
                if (hintInfoLayout != null) {
                    id = ViewIds.iconImageView
                    val iconImageView: ImageView? = ViewLookup.findChildViewById(id, this) as ImageView?
                    if (iconImageView != null) {
                        id = ViewIds.infoTextView
                        val infoTextView: TextView? = ViewLookup.findChildViewById(id, this) as TextView?
                        if (infoTextView != null) {
                            holder = OneClickFormHolder(this, arrowView, headerTextView, hintInfoLayout, iconImageView, infoTextView)
                        }
                    }
                }
            }
        }

        // id holds the first view that could not be found
        if (holder == null) {
            val resourceName: String = this.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        this.binding = holder
        // The header text is taken from the tp_text_footer attribute, and the array is recycled
        // after the last read.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.UiTooltipView)
        this.setInfoText(typedArray.getString(StyleableIds.UiTooltipView_tp_text_info))
        this.setHeaderText(typedArray.getString(StyleableIds.UiTooltipView_tp_text_footer))
        this.expandedIconRes = typedArray.getResourceId(StyleableIds.UiTooltipView_tp_expanded_btn, DrawableIds.ui_icv_clear)
        this.collapsedIconRes = typedArray.getResourceId(StyleableIds.UiTooltipView_tp_collapsed_btn, DrawableIds.ui_icv_question)
        this.bindToId = typedArray.getResourceId(StyleableIds.UiTooltipView_tp_bind_to, -1)
        this.arrowMarginEnd = typedArray.getDimension(StyleableIds.UiTooltipView_tp_arrowMarginEnd, -1.0F)
        typedArray.recycle()
    }


    public companion object {

        @JvmStatic
        public fun bindEditText(view: UiTooltipView, editText: UiFormEditText) {
            view.editText = editText
            if (view.isExpanded) {
                view.applyExpandedIcon()
            } else {
                view.applyCollapsedIcon()
            }
            // The right-hand button toggles the tooltip and swaps its icon
            editText.setOnRightButtonClickListener {
                // The icon is chosen by reading isExpanded after toggle() returns.
                view.toggle()
                if (view.isExpanded) {
                    view.applyExpandedIcon()
                } else {
                    view.applyCollapsedIcon()
                }
            }
        }
    }
}
