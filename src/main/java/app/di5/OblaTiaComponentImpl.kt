/*
 * Exposes the OblaTia feature by building a single OblaTiaModuleImpl per component and wiring
 * objects from it and from the core component. getApi assembles a new ComposedHandler on each
 * call. createScreen builds a new NoteDetailViewModel on each call, with a new repository over the
 * module's shared network API and cache.
 */
package app.di5

import app.animation.ComposedHandler
import app.mitetec.AppCoreDependencies
import app.uimapping.CommonUiProvider
import broker.messages.OblaTiaRepositoryImpl
import brivinex.presentation.NoteDetailViewModel
import depositdetails2.ComponentPropertyReference
import navigation.impl.AppRouter
import ru.telvoro.oblatia.OblaTiaApi
import ru.telvoro.oblatia.OblaTiaDependencies
import ru.telvoro.oblatia.data.cache.OblaTiaCache
import ru.telvoro.oblatia.data.network.api.RestApi
import ru.telvoro.oblatia.di.OblaTiaComponent
import ru.telvoro.oblatia.di.OblaTiaModule
import ru.telvoro.businessmodel.broker.BriviNexIds

class OblaTiaComponentImpl(
    coreDependencies: AppCoreDependencies,
    dependencies: OblaTiaDependencies
) : OblaTiaComponent, OblaTiaModule {

    val module = OblaTiaModuleImpl(coreDependencies, dependencies)

    override fun getApi(): OblaTiaApi = ComposedHandler(
        oblaTiaRepository = ComponentPropertyReference(module, 22),
        brokerMessageApplier = OblaTiaProvider(module, 0),
        context = module.coreDependencies.coreComponent.getContext(),
        briviNexViewCreator = ComponentPropertyReference(module, 23)
    )

    /**
     * Reading module.api.value and module.cache.value starts their lazy creation on first use, and
     * later screens reuse the same instances. If either value is not of the cast type, the cast
     * throws ClassCastException.
     */
    override fun createScreen(
        noteIds: BriviNexIds,
        noteKey: String
    ): NoteDetailViewModel = NoteDetailViewModel(
        noteIds = noteIds,
        noteKey = noteKey,
        repository = OblaTiaRepositoryImpl(
            module.api.value as RestApi,
            CommonUiProvider(0),
            module.cache.value as OblaTiaCache
        ),
        router = AppRouter(module.coreDependencies.coreComponent.getAppRouter(), 3),
        viewObservable = module.coreDependencies.coreComponent.getViewStateStore()
    )
}
