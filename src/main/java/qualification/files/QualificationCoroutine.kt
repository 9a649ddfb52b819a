/*
 * Runs one repository call chosen by kind: 0 loads qualification data, any other value fetches the
 * status for viewModel.screenId.
 */
package qualification.files

class QualificationCoroutine(
    private val viewModel: QualificationFilesViewModel,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> viewModel.qualificationRepository.loadQualificationData()
        else -> viewModel.qualificationRepository.getQualificationStatus(viewModel.screenId)
    }
}
