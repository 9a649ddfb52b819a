/*
 * Relative URI, without a scheme, for the requisites display path; it is parsed once, when
 * RequisitesUri is first accessed.
 */
package orc.mock

import android.net.Uri

object RequisitesUri {

    val requisitesUri: Uri = Uri.parse("orc/direct/display/requisites/")
}
