/*
 * Wires TorriRio repositories and a use case by hand from the injected dependencies and core
 * component. Eight objects live in Lazy fields built by TorriRioLazyProvider with keys 0 to 7, and
 * the provide methods cast their values. Everything else is made anew on each factory call,
 * including a fresh MockApiProvider from createNetworkApi and a fresh TorriRioExceptionMapper at
 * every use of errorDataMapper. Most factories pair a remote source over the network API with a
 * local source over the shared DAO and wrap both in a repository.
 */
package app.torririo.di

import app.categories2.CategoryListUseCase
import app.messages.api.MockApiProvider
import app.messages.database.CategoriesLocalDataSource
import app.messages.database.DialogsLocalDataSource
import app.messages.mapper.TorriRioExceptionMapper
import app.messages.repository.AttachmentsRepositoryImpl
import app.messages.repository.CategoriesRepositoryImpl
import app.messages.repository.DialogsRepositoryImpl
import app.messages.repository.MessagesRepositoryImpl
import app.messages.repository.ModuleRepositoryImpl
import app.torririo.mapper.ConversationApiMapper
import app.calnorix.MessageMapper
import app.torririo.mapper.MessagesApiDataMapper
import app.calnorix.SignDataMapper
import ru.telvoro.torsanix.data.network.dto.mapper.DialogEntityMapper
import ru.telvoro.torsanix.data.network.dto.mapper.MessageEntityMapper
import app.signing.TorriRioDataMapper
import ru.telvoro.torsanix.data.network.dto.mapper.CategoryEntityMapper
import holders.DataSourceHolder
import localsource.MessagesLocalDataSource
import mapping.MultiRoleCallback
import remote.RemoteDataSource
import remote.categories.CategoriesRemoteDataSource
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.torririo.TorriRioApi
import ru.telvoro.torririo.TorriRioDependencies
import ru.telvoro.torririo.data.database.api.TorriRioDao
import ru.telvoro.torririo.di.TorriRioComponent
import ru.telvoro.torririo.presentation.navigation.Router
import util.LazyFactory
import wrappers.MapperWrapper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TorriRioComponentImpl(
    val dependencies: TorriRioDependencies,
    val coreComponent: CoreComponent
) : TorriRioComponent {

    /**
     * TorriRioLazyProvider gets this component and a key; code below casts these values to
     * TorriRioApi, Router, TorriRioDao, DialogEntityMapper and MessageMapper, so each key must
     * yield the type its reader expects.
     */
    val api: Lazy<*> = LazyFactory.create(TorriRioLazyProvider(this, 0))

    val router: Lazy<*> = LazyFactory.create(TorriRioLazyProvider(this, 1))

    val documentRepository: Lazy<*> = LazyFactory.create(TorriRioLazyProvider(this, 2))

    val pendingRepository: Lazy<*> = LazyFactory.create(TorriRioLazyProvider(this, 3))

    val dao: Lazy<*> = LazyFactory.create(TorriRioLazyProvider(this, 4))

    val fileRepository: Lazy<*> = LazyFactory.create(TorriRioLazyProvider(this, 5))

    val dialogEntityMapper: Lazy<*> = LazyFactory.create(TorriRioLazyProvider(this, 6))

    val messageMapper: Lazy<*> = LazyFactory.create(TorriRioLazyProvider(this, 7))

    /**
     * Unchecked cast: the value held by api must be a TorriRioApi, or every call throws
     * ClassCastException.
     */
    fun provideApi(): TorriRioApi {
        return api.value as TorriRioApi
    }

    fun createFileRepository(): AttachmentsRepositoryImpl {
        val context = coreComponent.context
        val networkApi = createNetworkApi()
        val locale = Locale.getDefault()
        // backendDateFormat and fileApiMapper are built but not handed to the repository
        val backendDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", locale)
        backendDateFormat.timeZone = TimeZone.getTimeZone("GMT+03:00")
        val fileApiMapper = MultiRoleCallback(27)
        val fileLimitsApiMapper = MultiRoleCallback(28)
        val remoteErrorMapper = errorDataMapper()
        // The holder's four slots are filled here with context, network API, limits mapper and
        // error mapper, while createDialogsRepository puts other kinds of object in the same
        // positions.
        val remoteDataSource = DataSourceHolder()
        remoteDataSource.first = context
        remoteDataSource.second = networkApi
        remoteDataSource.third = fileLimitsApiMapper
        remoteDataSource.fourth = remoteErrorMapper
        val errorMapper = errorDataMapper()
        return AttachmentsRepositoryImpl(remoteDataSource, errorMapper)
    }

    /**
     * The remote source uses the shared messageMapper and the local source the shared DAO and
     * dialogEntityMapper; this passes 0 as the last DialogsLocalDataSource argument, where
     * createDialogsRepository passes 1.
     */
    fun createCategoriesRepository(): CategoriesRepositoryImpl {
        return CategoriesRepositoryImpl(
            RemoteDataSource(createNetworkApi(), messageMapper.value as MessageMapper, errorDataMapper()),
            DialogsLocalDataSource(
                provideDao(),
                dialogEntityMapper.value as DialogEntityMapper,
                MapperWrapper(MultiRoleCallback(MultiRoleCallback(7))),
                errorDataMapper(),
                0
            ),
            errorDataMapper()
        )
    }

    /**
     * Returns a new mapper over the core resource manager on each call, so each layer gets its own
     * instance; createCategoryListUseCase, for example, makes four.
     */
    fun errorDataMapper(): TorriRioExceptionMapper {
        return TorriRioExceptionMapper(coreComponent.resourceManager)
    }

    /**
     * Builds a remote source with MultiRoleCallback(26) and a local source with
     * CategoryEntityMapper(1) over the shared DAO, joins them in ModuleRepositoryImpl and wraps
     * that in the use case.
     */
    fun createCategoryListUseCase(): CategoryListUseCase {
        val useCaseErrorMapper = errorDataMapper()
        val repositoryErrorMapper = errorDataMapper()
        val networkApi = createNetworkApi()
        val remoteErrorMapper = errorDataMapper()
        val categoriesApiMapper = MultiRoleCallback(26)
        val remoteDataSource = CategoriesRemoteDataSource(networkApi, categoriesApiMapper, remoteErrorMapper)
        val torriRioDao = provideDao()
        val localErrorMapper = errorDataMapper()
        val entityMapper = CategoryEntityMapper(1)
        val localMapper = MultiRoleCallback(8)
        val localDataSource = CategoriesLocalDataSource(torriRioDao, entityMapper, localMapper, localErrorMapper)
        val repository = ModuleRepositoryImpl(remoteDataSource, localDataSource, repositoryErrorMapper)
        return CategoryListUseCase(repository, useCaseErrorMapper)
    }

    fun createMessagesRepository(): MessagesRepositoryImpl {
        val networkApi = createNetworkApi()
        val remoteErrorMapper = errorDataMapper()
        val signDataMapper = SignDataMapper()
        val locale = Locale.getDefault()
        val backendDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", locale)
        // The pattern carries no zone, so this fixed GMT+03:00 zone decides how the text is read
        // and written; a parsed 12:00 equals 09:00 UTC.
        backendDateFormat.timeZone = TimeZone.getTimeZone("GMT+03:00")
        val messagesApiMapper = MessagesApiDataMapper(signDataMapper, backendDateFormat)
        val remoteDataSource = RemoteDataSource(networkApi, messagesApiMapper, remoteErrorMapper)
        val torriRioDao = provideDao()
        val localErrorMapper = errorDataMapper()
        val torriRioDataMapper = TorriRioDataMapper()
        val entityMapper = MessageEntityMapper(torriRioDataMapper)
        val innerMapper = MultiRoleCallback(7)
        val listMapper = MultiRoleCallback(innerMapper)
        val context = coreComponent.context
        // Of the local sources built here, only MessagesLocalDataSource also receives the core
        // context; its list mapper wraps MultiRoleCallback(7) in another MultiRoleCallback, as the
        // dialogs factory does.
        val localDataSource = MessagesLocalDataSource(torriRioDao, entityMapper, listMapper, localErrorMapper, context)
        val errorMapper = errorDataMapper()
        return MessagesRepositoryImpl(remoteDataSource, localDataSource, errorMapper)
    }

    /**
     * Shares the dialogEntityMapper Lazy with createCategoriesRepository, so both local sources
     * use one mapper, while the remote side gets a ConversationApiMapper built over the same
     * GMT+03:00 format as createMessagesRepository.
     */
    fun createDialogsRepository(): DialogsRepositoryImpl {
        val errorMapper = errorDataMapper()
        val networkApi = createNetworkApi()
        val remoteErrorMapper = errorDataMapper()
        val attachmentApiMapper = MultiRoleCallback(26)
        val signDataMapper = SignDataMapper()
        val locale = Locale.getDefault()
        val backendDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", locale)
        backendDateFormat.timeZone = TimeZone.getTimeZone("GMT+03:00")
        val messagesApiMapper = MessagesApiDataMapper(signDataMapper, backendDateFormat)
        val conversationApiMapper = ConversationApiMapper(attachmentApiMapper, messagesApiMapper)
        val unreadApiMapper = MultiRoleCallback(29)
        val remoteDataSource = DataSourceHolder()
        remoteDataSource.first = networkApi
        remoteDataSource.second = conversationApiMapper
        remoteDataSource.third = remoteErrorMapper
        remoteDataSource.fourth = unreadApiMapper
        val torriRioDao = provideDao()
        val entityMapper = dialogEntityMapper.value as DialogEntityMapper
        val innerMapper = MultiRoleCallback(7)
        val listMapper = MultiRoleCallback(innerMapper)
        val wrappedMapper = MapperWrapper(listMapper)
        val localErrorMapper = errorDataMapper()
        val localDataSource = DialogsLocalDataSource(torriRioDao, entityMapper, wrappedMapper, localErrorMapper, 1)
        return DialogsRepositoryImpl(remoteDataSource, localDataSource, errorMapper)
    }

    fun provideRouter(): Router {
        return router.value as Router
    }

    fun provideDao(): TorriRioDao {
        return dao.value as TorriRioDao
    }

    /**
     * Each call builds a new provider, so every repository gets its own; the constructor takes
     * deepLinkNavigator before demoMode, which is the reverse of the order they are read here.
     */
    fun createNetworkApi(): MockApiProvider {
        val coreApi = dependencies.getCoreApi()
        val core = coreComponent
        val demoMode = core.demoMode
        val context = core.context
        val deepLinkNavigator = core.deepLinkNavigator
        return MockApiProvider(coreApi, deepLinkNavigator, demoMode, context)
    }
}
