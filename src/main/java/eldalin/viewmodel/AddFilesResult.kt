/*
 * Carries a list of file entries together with a nullable integer error value.
 */
package eldalin.viewmodel

data class AddFilesResult(
    val files: List<Any?>,
    val errorText: Int?,
)
