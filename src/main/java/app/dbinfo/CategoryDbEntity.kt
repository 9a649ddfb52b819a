/*
 * Immutable category record whose parentCategoryId links it to another category.
 */
package app.dbinfo

data class CategoryDbEntity(
    val id: Int,
    val parentCategoryId: Int,
    val nameRu: String,
    val nameEn: String
)
