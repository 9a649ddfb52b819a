/*
 * Builds a CertificateAttachFileFragment that carries the given attachments in its arguments under
 * the key ATTACH_FILES.
 */
package app.certificate.ui2

import android.os.Bundle
import android.os.Parcelable
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateAttachFileFragment

object AttachFilesFragments {

    fun createWithAttachFiles(attachFiles: List<Parcelable>) =
            CertificateAttachFileFragment().apply {
                // Bundle.putParcelableArrayList needs an ArrayList, so the list is copied into
                // one.
                val attachFilesCopy = ArrayList<Parcelable>().apply {
                    addAll(attachFiles)
                }

                arguments = Bundle().apply {
                    putParcelableArrayList("ATTACH_FILES", attachFilesCopy)
                }
            }
}
