/*
 * Inflates a vertical block holding one required form edit text and sends clicks on that field to
 * a dispatcher built with this view. Construction throws, naming the resource, when the field is
 * absent. confirmationTypeClick is a nullable callback stored on the view, defaulting to null.
 */
package ru.telvoro.rmobile.view.oneclick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import click.ClickDispatcher
import app.ui.binding2.OneClickBinding
import app.legacy.IdRes
import app.legacy.LayoutRes
import ru.telvoro.ui.view.materialedittext.UiFormEditText
import app.ui.binding7.UiUtils

public class OneClickConfirmationTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    public var confirmationTypeClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_oneclick_confirmation_type, this)
        val viewId = IdRes.confirmationTypeView
        val confirmationTypeView = UiUtils.findChildView(viewId, this) as UiFormEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(viewId))
        OneClickBinding(this, confirmationTypeView)

        orientation = VERTICAL
        // The dispatcher receives this view itself, not the edit text, along with 16.
        confirmationTypeView.setOnClickListener(ClickDispatcher(this, 16))
    }
}
