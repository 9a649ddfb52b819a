/*
 * Forwards a chosen employee-position suggestion to the company view's positionSelect lambda,
 * which does nothing if unset.
 */
package app.oneclick2

import android.text.Editable

import app.forms.ui2.AppMessageMapper
import ru.telvoro.rmobile.pojo.obj.oneclick.EmployeePosition
import ru.telvoro.rmobile.view.oneclick.OneClickJobCompanyView

class PositionSelectListener(private val companyView: OneClickJobCompanyView) : AppMessageMapper() {

    override fun onSuggestionSelected(editable: Editable, item: Any) {
        // Any other item type throws ClassCastException here.
        val position = item as EmployeePosition
        companyView.positionSelect?.invoke(position)
    }

}
