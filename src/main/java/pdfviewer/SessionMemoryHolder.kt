/*
 * Exposes pdfUri as a property backed by session memory through PdfUriDelegate.
 */
package pdfviewer

import android.net.Uri
import session.SessionMemory

class SessionMemoryHolder(
    internal val sessionMemory: SessionMemory
) {
    var pdfUri: Uri? by PdfUriDelegate(sessionMemory)
}
