package app.certificate.ui2

import app.compose.IndexedLambda
import ru.telvoro.brarivia.presentation.ui.fragment.CertificateInProgressDetailFragment
import app.cache.state.l_2

object InProgressDetailFragments {

    /**
     * Both strings go into the arguments under fixed keys; empty strings are stored as they are.
     */
    fun createWithDuration(duration: String, durationDescription: String) =
            CertificateInProgressDetailFragment().apply {
                arguments = w6.a_2.m(
                        "DURATION" to duration,
                        "DURATION_DESCRIPTION" to durationDescription)
            }

    @JvmField
    val durationStyle = l_2(IndexedLambda(4), false, 1653502853)

    @JvmField
    val durationDescriptionStyle = l_2(IndexedLambda(6), false, 1430762825)
}
