/*
 * Builds a new list from the input with the first element equal to the given file removed. The
 * input list is left unchanged, and both branches do the same.
 */
package app.lounge

import ru.telvoro.telbetec.presentation.model.FileModel

class FileRemover(
    private val file: FileModel,
    private val i: Int,
) : Function1<List<FileModel>, List<FileModel>> {
    override fun invoke(p0: List<FileModel>): List<FileModel> =
        when (i) {
            0 ->
                p0.toMutableList().apply {
                    remove(file)
                }

            else ->
                p0.toMutableList().apply {
                    remove(file)
                }
        }
}
