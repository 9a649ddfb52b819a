/*
 * Wraps a UiFormEditText and a UiTooltipView into one form field: it inflates both from a layout
 * and, when info text is present, lets the field's right-hand button open and close the tooltip.
 * The constructor only reads XML attributes into private fields, or uses fixed defaults when attrs
 * is null. onFinishInflate then pushes those values into the two children in a set order. Most
 * public setters forward straight to one child, so later calls override what onFinishInflate
 * applied. The text getter and the IEditText overrides read and write the inner field.
 */
package ru.telvoro.ui.view.materialedittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat as ContextResources
import itembindings.CounterpartyItemBinding
import app.resource.ids.DrawableIds
import app.resource.ids.LayoutIds
import app.resource.ids.StyleableIds
import app.resource.ids.ViewIds
import app.ui.validation.Validator
import app.resources8.ViennaColorIds
import viewlookup.ViewLookup

/**
 * Используем дизайн-систему
 */
@Deprecated("Используем дизайн-систему")
public class UiTooltipEditText public constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), IEditText {

    /**
     * Holds the inflated root plus the tooltip and field children. It is assigned in init only
     * after both children are found; otherwise construction throws.
     */
    private val binding: CounterpartyItemBinding
    /**
     * These four are resolved color ints, not resource IDs. Each comes from its attribute or from
     * ContextCompat.getColor of a palette color.
     */
    private val labelColor: Int
    private val textColor: Int
    private val primaryColor: Int
    private val baseColor: Int
    /**
     * Optional floating label text. When it is null or empty, the label that setHint wrote stays
     * in place.
     */
    private val labelText: String?
    private val expandedButtonRes: Int
    /**
     * Drawable resource IDs, together with expandedButtonRes above, handed to the tooltip in
     * onFinishInflate before it is bound to the field.
     */
    private val collapsedButtonRes: Int
    private val arrowButtonRes: Int
    /**
     * This is a color resource ID, not a color int: it is read with getResourceId and resolved
     * later by UiTooltipView.setBackgroundHintColor.
     */
    private val hintBackgroundColor: Int
    /**
     * These start as empty strings, so with null attrs onFinishInflate still hides the info text
     * and blanks the hint. With attrs they become null when the attribute is absent, because
     * getString returns null then.
     */
    private var infoText: String? = ""
    private var hint: String? = ""
    /**
     * Optional icon for the tooltip row; null makes UiTooltipView.setIcon hide its image view.
     */
    private val icon: Drawable?
    private val labelAlwaysShown: Boolean
    /**
     * Color resource ID used to tint the tooltip button icons. The default of -1 makes
     * UiTooltipView set the icon untinted, by resource ID.
     */
    private val buttonColor: Int

    private fun setFloatingLabelAlwaysShows(floatingLabelAlwaysShows: Boolean): Unit {
        this.binding.valueEditText.setFloatingLabelAlwaysShown(floatingLabelAlwaysShows)
    }

    /**
     * Ignores null or empty text, so the label already written by setHint survives.
     */
    private fun setFloatingLabelText(text: String?): Unit {
        if (text != null && text.isNotEmpty()) {
            this.binding.valueEditText.setFloatingLabelText(text)
        }
    }

    public val editText: UiFormEditText
        get() = this.binding.valueEditText

    public override val text: String
        get() = this.binding.valueEditText.getText().toString()

    /**
     * Order matters here. setHint writes the hint into the floating label, and
     * setFloatingLabelText runs after it, so a non-empty labelText replaces it. For example, hint
     * "Amount" with labelText "Total" leaves "Total" as the label, while an empty labelText keeps
     * "Amount". The button resources reach the tooltip before setInfoText, so binding shows the
     * configured icon.
     */
    protected override fun onFinishInflate() {
        super.onFinishInflate()
        // Both calls pass the same buttonColor, which UiTooltipView keeps in a single shared
        // field.
        this.binding.expandableLayout.setExpandedButtonRes(this.expandedButtonRes, this.buttonColor)
        this.binding.expandableLayout.setCollapsedButtonRes(this.collapsedButtonRes, this.buttonColor)
        this.binding.expandableLayout.setArrowButtonRes(this.arrowButtonRes)
        this.setInfoText(this.infoText)
        this.setHint(this.hint)
        this.setFloatingLabelTextColor(this.labelColor)
        this.setTextColor(this.textColor)
        this.setIcon(this.icon)
        this.setFloatingLabelText(this.labelText)
        this.setFloatingLabelAlwaysShows(this.labelAlwaysShown)
        this.binding.valueEditText.setPrimaryColor(this.primaryColor)
        this.binding.valueEditText.setBaseColor(this.baseColor)
        this.binding.expandableLayout.setBackgroundHintColor(this.hintBackgroundColor)
    }

    public fun setFilters(filters: Array<InputFilter?>): Unit {
        this.binding.valueEditText.setFilters(filters)
    }

    public fun setFloatingLabelTextColor(@ColorInt color: Int): Unit {
        this.binding.valueEditText.setFloatingLabelTextColor(color)
    }

    public fun setHeaderText(text: String): Unit {
        this.binding.expandableLayout.setHeaderText(text)
    }

    public fun setHeaderTextGravity(gravity: Int): Unit {
        this.binding.expandableLayout.setHeaderTextGravity(gravity)
    }

    /**
     * Null or empty text is ignored, leaving any existing helper text in place.
     */
    public override fun setHelpText(text: String?): Unit {
        if (text != null && text.isNotEmpty()) {
            this.binding.valueEditText.setHelperText(text)
        }
    }

    /**
     * Sets both the field's hint and its floating label text to the same value, null included.
     */
    public override fun setHint(hint: String?): Unit {
        this.binding.valueEditText.setHint(hint)
        this.binding.valueEditText.setFloatingLabelText(hint)
    }

    public fun setIcon(drawable: Drawable?): Unit {
        this.binding.expandableLayout.setIcon(drawable)
    }

    /**
     * The tooltip shows or hides its info row depending on s. Only non-empty text binds the
     * tooltip to the field, and each such call runs bindEditText again.
     */
    public fun setInfoText(s: String?): Unit {
        this.binding.expandableLayout.setInfoText(s)
        if (s != null && s.isNotEmpty()) {
            UiTooltipView.bindEditText(this.binding.expandableLayout, this.binding.valueEditText)
        }
    }

    /**
     * Takes a color resource ID; UiTooltipView ignores IDs that are zero or negative.
     */
    public fun setInfoTextColor(colorResId: Int): Unit {
        this.binding.expandableLayout.setInfoTextColor(colorResId)
    }

    public fun setInfoTextGravity(gravity: Int): Unit {
        this.binding.expandableLayout.setInfoTextGravity(gravity)
    }

    public override fun setMaxCharacters(maxLength: Int): Unit {
        this.binding.valueEditText.setMaxCharacters(maxLength)
    }

    /**
     * Registers the same listener on both this container and the inner field, so it may be called
     * for either view.
     */
    public override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?): Unit {
        super.setOnFocusChangeListener(listener)
        this.binding.valueEditText.setOnFocusChangeListener(listener)
    }

    public fun setTextColor(@ColorInt color: Int): Unit {
        this.binding.valueEditText.setMetTextColor(color)
    }

    public override fun setValue(value: String?): Unit {
        this.binding.valueEditText.setText(value)
    }

    /**
     * Validators are handed to the inner field; this class keeps no list of its own.
     */
    public fun addValidator(validator: Validator): Unit {
        this.binding.valueEditText.addValidator(validator)
    }

    init {
        // Inflates with attachToRoot false and then adds the root as a child here. The id variable
        // is reassigned before each lookup so the thrown NullPointerException names the view that
        // was missing.
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.ui_view_tooltip_edittext, this, false)
        this.addView(view)
        var id: Int = ViewIds.expandableLayout
        val expandable: UiTooltipView? = ViewLookup.findChildViewById(id, view) as UiTooltipView?
        if (expandable != null) {
            id = ViewIds.valueEditText
            val field: UiFormEditText? = ViewLookup.findChildViewById(id, view) as UiFormEditText?
            if (field != null) {
                this.binding = CounterpartyItemBinding(view as ConstraintLayout, expandable, field, 9)
                // With attrs, each value falls back to the same default the else branch uses. The
                // TypedArray is recycled only after all reads are done.
                if (attrs != null) {
                    val a = context.obtainStyledAttributes(attrs, StyleableIds.UiTooltipEditText)
                    this.infoText = a.getString(StyleableIds.UiTooltipEditText_tp_ed_text_info)
                    this.hint = a.getString(StyleableIds.UiTooltipEditText_tp_ed_hint)
                    this.labelColor = a.getColor(StyleableIds.UiTooltipEditText_tp_ed_label_color, ContextResources.getColor(context, ViennaColorIds.vienna_text_and_icons_secondary))
                    this.textColor = a.getColor(StyleableIds.UiTooltipEditText_tp_ed_textColor, ContextResources.getColor(context, ViennaColorIds.vienna_text_and_icons_primary))
                    this.primaryColor = a.getColor(StyleableIds.UiTooltipEditText_tp_ed_primaryColor, ContextResources.getColor(context, ViennaColorIds.vienna_stroke_active))
                    this.baseColor = a.getColor(StyleableIds.UiTooltipEditText_tp_ed_baseColor, ContextResources.getColor(context, ViennaColorIds.vienna_text_and_icons_secondary))
                    this.labelText = a.getString(StyleableIds.UiTooltipEditText_tp_ed_label_text)
                    this.expandedButtonRes = a.getResourceId(StyleableIds.UiTooltipEditText_tp_ed_expanded_btn, DrawableIds.ui_icv_clear)
                    this.collapsedButtonRes = a.getResourceId(StyleableIds.UiTooltipEditText_tp_ed_collapsed_btn, DrawableIds.ui_icv_question)
                    this.arrowButtonRes = a.getResourceId(StyleableIds.UiTooltipEditText_tp_ed_arrow_btn, DrawableIds.ui_icv_bg_tooltip_arrow)
                    // Read with getResourceId, so the attribute must reference a color resource.
                    // The default is a palette color ID, not a resolved color.
                    this.hintBackgroundColor = a.getResourceId(StyleableIds.UiTooltipEditText_tp_ed_hint_background, ViennaColorIds.vienna_background_primary)
                    this.icon = a.getDrawable(StyleableIds.UiTooltipEditText_tp_ed_icon)
                    this.labelAlwaysShown = a.getBoolean(StyleableIds.UiTooltipEditText_tp_ed_label_always_shown, false)
                    // Stays -1 when unset, which UiTooltipView treats as no tint.
                    this.buttonColor = a.getResourceId(StyleableIds.UiTooltipEditText_tp_ed_btn_color, -1)
                    a.recycle()
                } else {
                    // No attrs: fixed defaults apply, and infoText and hint keep their
                    // empty-string initial values.
                    this.labelColor = ContextResources.getColor(context, ViennaColorIds.vienna_text_and_icons_secondary)
                    this.textColor = ContextResources.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)
                    this.primaryColor = ContextResources.getColor(context, ViennaColorIds.vienna_stroke_active)
                    this.baseColor = ContextResources.getColor(context, ViennaColorIds.vienna_text_and_icons_secondary)
                    this.labelText = null
                    this.expandedButtonRes = DrawableIds.ui_icv_clear
                    this.collapsedButtonRes = DrawableIds.ui_icv_question
                    this.hintBackgroundColor = ViennaColorIds.vienna_background_primary
                    this.arrowButtonRes = DrawableIds.ui_icv_bg_tooltip_arrow
                    this.icon = null
                    this.labelAlwaysShown = false
                    this.buttonColor = -1
                }

            } else {
                // Reached when valueEditText is missing; id holds that ID at this point.
                val resourceName: String = view.getResources().getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        } else {
            // Reached when expandableLayout is missing; id still holds its ID.
            val resourceName: String = view.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
