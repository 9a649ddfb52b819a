/*
 * Property delegate that keeps a nullable Uri in SessionMemory under one fixed key; assigning null
 * removes that entry instead of storing null.
 */
package pdfviewer

import android.net.Uri
import session.SessionMemory
import kotlin.reflect.KProperty

class PdfUriDelegate(
    internal val sessionMemory: SessionMemory
) {

    operator fun getValue(
        thisRef: SessionMemoryHolder, property: KProperty<*>
    ): Uri? {
        return sessionMemory.getObject("PDF_URI")
    }

    operator fun setValue(
        thisRef: SessionMemoryHolder,
        property: KProperty<*>,
        value: Uri?
    ) {
        if (value == null) {
            sessionMemory.removeObject("PDF_URI")
        } else {
            sessionMemory.setObject("PDF_URI", value)
        }
    }
}
