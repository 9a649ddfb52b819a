/*
 * Wires the contact-book feature: it holds shared dependencies that are created on first read of
 * .value, either through ComponentProvider indexes or through inline lambdas, and hands out the
 * API, view models and the contacts loader actions. Reads cascade: the first view model that needs
 * the interactor makes it create the repository, the entity mapper, the clipboard repository and
 * the clipboard manager, in that order. Each view model method returns a new view model per call,
 * while the router, interactor, mappers and input storage passed in are shared by all of them for
 * the life of this component.
 */
package contactbook.factory

import contactbook.input.CurrentInputEventStorageImpl
import app.contactbook.list.ClipboardViewModel
import app.contactbook.list.ContactBookViewModel
import app.contactbook.list.ContactInputViewModel
import app.contactbook.list.ContactsListViewModel
import util.LazyFactory
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.contactbook.ContactBookApi
import ru.telvoro.contactbook.ContactBookFeature
import ru.telvoro.contactbook.data.mapper.ContactToContactBookEntityMapper
import ru.telvoro.contactbook.di.ContactBookComponent
import ru.telvoro.contactbook.domain.interactor.ContactBookInteractor
import ru.telvoro.contactbook.domain.repo.ClipboardRepository
import ru.telvoro.contactbook.domain.repo.ContactBookRepository
import ru.telvoro.contactbook.infrastructure.clipboardmanager.ClipboardManager
import ru.telvoro.contactbook.presentation.mapper.ContactBookItemToEntityMapper
import ru.telvoro.businessmodel.contactbook.ContactBookItem
import ru.telvoro.contactbook.presentation.model.input.ContactInputParams
import ru.telvoro.contactbook.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class ContactBookComponentImpl(
    val coreComponent: CoreComponent,
    val deps: ContactBookFeature.ContactBookDependencies,
) : ContactBookComponent {

    /**
     * Index 1 builds the router from the core navigator, context and string provider; the same
     * router goes to every view model.
     */
    val router = LazyFactory.create(ComponentProvider<Router>(this, 1))

    val contactBookApi = LazyFactory.create(ComponentProvider<ContactBookApi>(this, 0))

    /**
     * Index 2 needs entityMapper, so reading this also creates the mapper.
     */
    val contactBookRepository = LazyFactory.create(ComponentProvider<ContactBookRepository>(this, 2))

    /**
     * Index 3 pulls contactBookRepository and clipboardRepository, so reading this builds both
     * repositories first.
     */
    val contactBookInteractor = LazyFactory.create(ComponentProvider<ContactBookInteractor>(this, 3))

    val entityMapper = lazy { ContactToContactBookEntityMapper() }

    val itemMapper = lazy {
        ContactBookItemToEntityMapper()
    }

    /**
     * ComponentProvider is itself a () -> T, so it serves directly as the initializer of Kotlin's
     * lazy, which by default runs it once under a lock.
     */
    val clipboardRepository = lazy(ComponentProvider<ClipboardRepository>(this, 4))

    /**
     * One CurrentInputEventStorageImpl per component is given to both the input and the list view
     * models, so they read and write the same storage.
     */
    val paramsMapper = lazy { CurrentInputEventStorageImpl() }

    val clipboardManager = lazy(ComponentProvider<ClipboardManager>(this, 5))

    override fun getContactBookApi(): ContactBookApi {
        return contactBookApi.value
    }

    /**
     * Only the shared router goes into this view model, so getting it creates the router and
     * nothing else.
     */
    override fun getClipboardComponent(): ContactBookViewModel {
        return ContactBookViewModel(router.value)
    }

    /**
     * Getting this view model creates the clipboard repository and, through it, the clipboard
     * manager.
     */
    override fun getLansaDexActions(): ClipboardViewModel {
        return ClipboardViewModel(clipboardRepository.value)
    }

    /**
     * The dependency's navigator is returned as it stands, not wrapped.
     */
    override fun getContactsLoaderActions(): ContactBookFeature.ContactsLoaderActions {
        return deps.navigator
    }

    override fun createInputComponent(params: ContactInputParams): ContactInputViewModel {
        return ContactInputViewModel(
            router = router.value,
            interactor = contactBookInteractor.value,
            stringProvider = deps.stringProvider,
            params = params,
            paramsMapper = paramsMapper.value,
        )
    }

    /**
     * additionalItems and params are passed through unchanged; itemMapper is created on the first
     * call and reused after that.
     */
    override fun createContactsList(
        params: ContactsListParams,
        additionalItems: List<ContactBookItem>,
    ): ContactsListViewModel {
        return ContactsListViewModel(
            router = router.value,
            resourceManager = coreComponent.resourceManager,
            interactor = contactBookInteractor.value,
            stringProvider = deps.stringProvider,
            params = params,
            inputParamsMapper = paramsMapper.value,
            itemMapper = itemMapper.value,
            additionalItems = additionalItems,
        )
    }
}
