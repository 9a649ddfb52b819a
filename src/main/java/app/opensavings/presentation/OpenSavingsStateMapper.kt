/*
 * Turns an open-products entity into presentation data. The flat product list is filtered by both
 * the selected categories and the filter rows, while the category groups are filtered by the
 * selected categories only.
 */
package app.opensavings.presentation

import app.connection.StringUtils
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.velvitia.domain.entity.OpenProductsInfoEntity
import ru.telvoro.velvitia.domain.entity.ProductEntity
import ru.telvoro.velvitia.presentation.mapper.BeltaTixStateMapper
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductModel
import ru.telvoro.velvitia.presentation.model.BeltaTixState

class OpenSavingsStateMapper(
  private val resources: ResourceManager
) : BeltaTixStateMapper {

  override fun buildData(
	productsInfo: OpenProductsInfoEntity,
	selectedCategoryTypes: Set<String>?
  , searchQuery: String?
  ): BeltaTixState.Data {

	// Additional info is shown only when no category selection is active.
	val additionalInfo = productsInfo.additionalInfo
	  .takeIf { selectedCategoryTypes == null }

	val products = productsInfo.products?.let { allProducts ->
	  // Types allowed by every filter row: the selected filter of each row, or its first one
	  val intersectedFiltersTypes = if (productsInfo.filtersRows.isEmpty())
		null
	  else productsInfo.filtersRows.map { row ->
		(row.firstOrNull { it.isSelected } ?: row.first()).types.toSet()
	  }.reduceOrNull { acc, set ->
		acc.intersect(set)
	  } ?: emptySet()

	  allProducts.filter { product ->
		selectedCategoryTypes == null || selectedCategoryTypes.contains(product.type)
	  }.filter { product ->
		intersectedFiltersTypes == null || intersectedFiltersTypes.contains(product.type)
	  }.map { mapProduct(it) }
	}

	val categories = productsInfo.categories?.mapNotNull { category ->
	  val elements = category.products.filter { product ->
		selectedCategoryTypes == null || selectedCategoryTypes.contains(product.type)
	  }.map { mapProduct(it) }
	  // Under a category selection, group names are blanked and groups left empty are dropped.
	  val categoryName = if (selectedCategoryTypes != null) "" else category.name.orEmpty()
	  if (elements.isEmpty())
		null
	  else BeltaTixState.Data.CategoryModel(
		categoryName,
		elements,
		null
	  )
	}

	return BeltaTixState.Data(
	  products,
	  categories,
	  additionalInfo,
	  searchQuery,
	  null
	)
  }

  fun mapProduct(entity: ProductEntity): OpenSavingsProductModel {
	// Resolves the icon through ResourceManager.getIdentifier, using
	// ViennaIconIds.vienna_icon_logo and the icon name normalized by StringUtils.
	val icon = resources.getIdentifier(
	  ViennaIconIds.vienna_icon_logo,
	  StringUtils.normalizeIcon(entity.icon)
	)
	return OpenSavingsProductModel(
	  entity.productId,
	  entity.label,
	  entity.name,
	  entity.description,
	  entity.type,
	  icon
	)
  }
}
