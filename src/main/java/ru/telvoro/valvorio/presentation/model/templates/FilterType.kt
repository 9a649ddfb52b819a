/*
 * Lists the template filter categories, each tied to the string resource shown as its title.
 */
package ru.telvoro.valvorio.presentation.model.templates

import androidx.annotation.StringRes

import app.templateres.TemplatesStringIds

enum class FilterType(@param:StringRes val titleRes: Int) {
    ALL(TemplatesStringIds.templates_v2_filter_all),
    AUTO_TRANSFERS(TemplatesStringIds.templates_v2_filter_autotransfer)
}
