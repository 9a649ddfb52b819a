/*
 * Picks the repository call by kind: 0 fetches the status, and any other value fetches the code
 * word.
 */
package app.codeword.presenter

internal class CodeWordCoroutineLambda(
    private val viewModel: CodeWordViewModel,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> viewModel.repository.fetchCodeWordStatus()
        else -> viewModel.repository.getCodeWord()
    }
}
