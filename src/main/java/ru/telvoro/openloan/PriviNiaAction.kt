/*
 * Declares building a details Intent from a PriviNiaModel, a Context and a source string.
 */
package ru.telvoro.openloan

import android.content.Context
import android.content.Intent

import ru.telvoro.ui.view.openproduct.PriviNiaModel

interface PriviNiaAction {
    fun createDetailsIntent(data: PriviNiaModel, context: Context, source: String): Intent
}
