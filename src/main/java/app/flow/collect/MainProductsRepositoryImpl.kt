package app.flow.collect

import app.flow.FlowUtils
import app.flow.byid.IdFlow
import app.flow.keyed.KeyedFlow
import app.flow.mapped.MappedFlow
import app.session.SessionMemory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.ProductsActions
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.mainproductscache.domain.repo.MainProductsRepository

/**
 * File: MainProductsRepositoryImpl.kt
 *
 * Обьект: MainProductsRepositoryImpl
 *
 * Назначение: Реализация репозитория для работы с картами и счетами и их состоянием.
 *
 * Параметры:
 * 1. coroutineScope: CoroutineScope - Область видимости корутин.
 * 2. sessionMemory: SessionMemory - Кеш сессии пользователя.
 * 3. favoritesProductsActions: FavoritesProductsActions - Операции с избранными продуктами.
 * 4. productsActions: ProductsActions - Основные операции с продуктами.
 *
 * Взаимосвязи:
 * Родительский класс - CardCacheBase - Хранит загруженные продукты.
 * Интерфейс - MainProductsRepository - Определяет контракт для работы с продуктами.
 * Класс - FlowUtils - Обеспечивает работу с флоу-потоками данных.
 */
class MainProductsRepositoryImpl(
    coroutineScope: CoroutineScope,
    sessionMemory: SessionMemory,
    private val favoritesProductsActions: FavoritesProductsActions,
    private val productsActions: ProductsActions
) : CardCacheBase(sessionMemory, coroutineScope, true), MainProductsRepository {

    /**
     * Метод: fetchProducts
     *
     * Назначение: Обновление списка продуктов.
     *
     * Возвращаемое значение: MainProductsEntity - Обновленный список продуктов.
     *
     * Взаимосвязи:
     * Вызывает - refreshProducts из ProductsActions.
     */
    override suspend fun fetchProducts(): MainProductsEntity = productsActions.refreshProducts()

    /**
     * Метод: observeProductsByType
     *
     * Назначение: Поток данных из кеша продуктов, выбранных по строковому ключу.
     *
     * Параметры:
     * 1. cba: String - Ключ выборки.
     */
    override fun observeProductsByType(
        cba: String
    ): Flow<MainProductsProvider?> = FlowUtils.adapt(KeyedFlow(ensureLoaded(), cba, 2))

    /**
     * Метод: observeProduct
     *
     * Назначение: Поток данных из кеша продуктов по идентификатору.
     */
    override fun observeProduct(productId: Long): Flow<Account?> =
        FlowUtils.adapt(ProductFlow(ensureLoaded(), this, productId))

    /**
     * Метод: fetchProduct
     *
     * Назначение: Переключение признака избранного у счета. При снятии счета
     * из избранного избранное снимается и со всех его карт.
     *
     * Параметры:
     * 1. productId: Long - Идентификатор счета.
     *
     * Возвращаемое значение: Boolean - Новое значение признака избранного.
     */
    override suspend fun fetchProduct(
        productId: Long
    ): Boolean {
        // The remote favorite call runs before setProducts, so if it throws, the cached products
        // stay unchanged.
        val data = getLoadedData()

        // If no account has productId, index is -1 and the next line throws
        // IndexOutOfBoundsException.
        val index = data.accounts.indexOfFirst { it.id == productId }
        val account = data.accounts[index]

        val isFavorite = !account.favorite
        favoritesProductsActions.toggleFavoriteProduct(productId, isFavorite)

        var cards = account.cards
        // Only unfavoriting cascades to cards. Making an account a favorite leaves its cards as
        // they are.
        if (!isFavorite) {
            // Only cards that are favorites get a remote call. For example, with 3 cards of which
            // 1 is a favorite, one markFavoriteProduct call is made.
            for (card in cards) {
                if (card.favorite) {
                    favoritesProductsActions.markFavoriteProduct(card.id, false)
                }
            }
            cards = cards.map { card ->
                if (card.favorite) {
                    card.copy(favorite = false)
                } else {
                    card
                }
            }
        }

        val accounts = data.accounts.toMutableList()
        // !account.favorite is the same value as isFavorite. The account is replaced at its
        // original index, so list order is kept.
        accounts[index] = account.copy(favorite = !account.favorite, cards = cards)
        val updatedProducts = data.copy(accounts = accounts)

        setProducts(updatedProducts)
        return isFavorite
    }

    override fun observeAll(): Flow<MainProductsProvider?> = FlowUtils.adapt(MappedFlow(ensureLoaded(), 3))

    override fun observeSection(accountId: Long): Flow<Account?> =
        FlowUtils.adapt(IdFlow(ensureLoaded(), accountId, 6))

    override fun observeGroup(cardId: Long): Flow<Account?> =
        FlowUtils.adapt(IdFlow(ensureLoaded(), cardId, 5))

    override fun observeItem(accountId: Long): Flow<Account?> =
        FlowUtils.adapt(IdFlow(ensureLoaded(), accountId, 4))

    /**
     * Метод: loadItem
     *
     * Назначение: Переключение признака избранного у карты.
     *
     * Возвращаемое значение: Boolean - Новое значение признака избранного.
     */
    override suspend fun loadItem(accountId: Long): Boolean {
        val data = getLoadedData()

        // If no card has accountId, index is -1 and the next line throws
        // IndexOutOfBoundsException.
        val index = data.cards.indexOfFirst { it.id == accountId }
        val card = data.cards[index]

        val isFavorite = !card.favorite

        favoritesProductsActions.markFavoriteProduct(accountId, isFavorite)

        val cards = data.cards.toMutableList()
        cards[index] = card.copy(favorite = isFavorite)
        val updatedProducts = data.copy(cards = cards)
        setProducts(updatedProducts)
        return isFavorite
    }

    override fun observeOffers(cardId: Long): Flow<Account?> =
        FlowUtils.adapt(IdFlow(ensureLoaded(), cardId, 3))

    /**
     * Метод: saveProducts
     *
     * Назначение: Если shouldSetFavorite ложно, первая карта из productIds добавляется
     * в избранное; иначе избранное снимается со всех карт из productIds.
     *
     * Возвращаемое значение: Boolean - Установленное значение признака избранного.
     */
    override suspend fun saveProducts(productIds: List<Long>, shouldSetFavorite: Boolean): Boolean {
        val data = getLoadedData()

        val cards = data.cards.toMutableList()
        // The return value is always the opposite of shouldSetFavorite, even when no card changes.
        val isFavorite = !shouldSetFavorite
        if (!shouldSetFavorite) {
            // Only the first id is used. An empty productIds throws NoSuchElementException, and an
            // id not found gives index -1.
            val index = data.cards.indexOfFirst { it.id == productIds.first() }
            val card = data.cards[index]
            favoritesProductsActions.markFavoriteProduct(card.id, isFavorite)
            cards[index] = card.copy(favorite = isFavorite)
        } else {
            // withIndex keeps each card's position in data.cards so it can be replaced in place.
            // Ids that are repeated in productIds still match each card only once.
            val favoriteCards = data.cards.withIndex()
                .filter { productIds.contains(it.value.id) && it.value.favorite }
            for (indexedCard in favoriteCards) {
                favoritesProductsActions.markFavoriteProduct(indexedCard.value.id, isFavorite)
                cards[indexedCard.index] = indexedCard.value.copy(favorite = isFavorite)
            }
        }

        // This is called even when no card changed, for example when productIds is empty in the
        // unfavorite branch.
        setProducts(data.copy(cards = cards))
        return isFavorite
    }

    override fun observeFavorites(cardId: Long): Flow<Account?> =
        FlowUtils.adapt(IdFlow(ensureLoaded(), cardId, 2))
}
