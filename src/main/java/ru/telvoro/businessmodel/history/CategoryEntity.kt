/*
 * Describes an operation category as a value that can be both serialized and passed in an Android
 * parcel; only id and name are required, and the amount, percentage, colours, icon, subcategory
 * and type fall back to defaults.
 */
package ru.telvoro.businessmodel.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Класс описывающий категорию операции по
 * определенному критерию
 */

@Serializable
@Parcelize
data class CategoryEntity(

    val id: String,
    val name: String,
    val sum: AmountEntity = AmountEntity(),
    val percentage: Double = 0.0,
    val color: String? = null,
    val backgroundColor: String? = null,
    val progressBarColor: String? = null,
    val icon: String? = null,
    val subCategory: SubCategoryEntity? = null,
    val categoryType: CategoryTypeEntity = CategoryTypeEntity.STANDARD

) : Parcelable {

  /**
   * Holds only a name and is also serializable and parcelable, so it can travel inside a
   * CategoryEntity.
   */
  @Serializable
  @Parcelize
  data class SubCategoryEntity(
      val name: String
  ) : Parcelable

  companion object {
    /**
     * Returns a placeholder whose id and name are both "stub", with every other field left at its
     * default, including zero percentage and the STANDARD type.
     */
    fun stub() = CategoryEntity(
        id = "stub",
        name = "stub"
    )
  }
}
