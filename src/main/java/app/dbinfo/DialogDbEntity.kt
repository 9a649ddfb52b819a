/*
 * Mutable dialog record holding its messages; every field has a default, so it can be built empty.
 */
package app.dbinfo

data class DialogDbEntity(
    var id: Long = 0,
    var categoryId: Int = 0,
    var theme: String = "",
    var status: String = "",
    var deleted: Boolean = false,
    var favorite: Boolean = false,
    val messages: List<MessageDbEntity> = listOf(),
    var closeMessage: String = ""
)
