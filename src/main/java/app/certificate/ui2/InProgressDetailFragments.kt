/*
 * Builds a CertificateInProgressDetailFragment whose arguments hold the duration and its
 * description under the keys DURATION and DURATION_DESCRIPTION. It also exposes two shared values
 * for those fields.
 */
package app.certificate.ui2

import app.compose.IndexedLambda
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateInProgressDetailFragment
import app.cache.state.l_2
import app.bundle.BundleFactory

object InProgressDetailFragments {

    fun createWithDuration(duration: String, durationDescription: String) =
            CertificateInProgressDetailFragment().apply {
                arguments = BundleFactory.bundleOf(
                        "DURATION" to duration,
                        "DURATION_DESCRIPTION" to durationDescription)
            }

    @JvmField
    val durationStyle = l_2(IndexedLambda(4), false, 1653502853)

    @JvmField
    val durationDescriptionStyle = l_2(IndexedLambda(6), false, 1430762825)
}
