/*
 * Builds the cross-sell showcase list once, at construction, from the sections held in the
 * repository's storage, then only turns back and product clicks into navigation. The init block
 * requires stored items and a main section that has a title, flattens the sections into indexed
 * list entries and publishes one state. perform never changes state; a product click passes the
 * clicked product together with the application status given to the constructor.
 */
package app.address

import app.mapper.ApplicationStatusXSellProductModelMapper
import app.showcase.DorriVanItemsRepository
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusXSellEvent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusXSellState
import ru.telvoro.talsara.presentation.navigation.Router

class ApplicationStatusXSellViewModel(
    private val router: Router,
    private val showcaseItemModelMapper: ApplicationStatusXSellProductModelMapper,
    showcaseItemsRepository: DorriVanItemsRepository,
    private val applicationStatusData: ApplicationStatusResultEntity
) : BaseViewModel<ApplicationStatusXSellState, ApplicationStatusXSellEvent>() {

    init {
        // requireNotNull throws IllegalArgumentException when storage holds no items, so this view
        // model cannot be built without stored showcase data.
        val items = requireNotNull(showcaseItemsRepository.storage.getItems())
        // The screen title comes from the first main section, and construction fails if there is
        // no such section or its title is null.
        val sectionTitle = requireNotNull(items.firstOrNull { it.isMain }?.sectionTitle)
        // Indexes run through all sections: a section title and each of its products take one index each
        val productsList = buildList<DorriVanItemModel> {
            // For sections [main, other with two products] the entries get indexes 0 (main
            // product), 1 (title), 2 and 3, so the sort at the end keeps the order they were added
            // in.
            var index = 0
            items.forEach { section ->
                if (section.isMain) {
                    // A main section shows only its first product, and first() throws if that
                    // section has no products.
                    add(
                        DorriVanItemModel.MainProduct(
                            index = index,
                            product = showcaseItemModelMapper.map(section.products.first())
                        )
                    )
                    index++
                } else {
                    add(DorriVanItemModel.SectionTitle(index, section.sectionTitle))
                    index++

                    section.products.forEach { productItem ->
                        add(
                            DorriVanItemModel.Product(
                                index = index,
                                product = showcaseItemModelMapper.map(productItem)
                            )
                        )
                        index++
                    }
                }
            }
        }.sortedWith(compareBy { it.index })
        updateState(ApplicationStatusXSellState(sectionTitle, productsList, null))
    }

    override fun perform(viewEvent: ApplicationStatusXSellEvent) {
        when (viewEvent) {
            is ApplicationStatusXSellEvent.BackClicked -> {
                // Back goes to the start screen whatever state the list is in.
                router.openStart()
            }

            is ApplicationStatusXSellEvent.ProductClicked -> {
                router.openProductDetails(
                    viewEvent.product,
                    applicationStatusData
                )
            }
        }
    }
}
