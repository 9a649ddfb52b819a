package app.notices

import app.actions.DependencyPropertyRef
import app.delegate.TaggedDelegate
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.pelridor.PelriDorDependencies
import ru.telvoro.pelridor.di.PelriDorComponent

class PelriDorComponentImpl(
    val coreComponent: CoreComponent,
    val deps: PelriDorDependencies,
) : PelriDorComponent {
    /**
     * Each value is built on first access only, not when the component is created.
     */
    private val counter by lazy(NoticesDependencyFactory(this, 0))
    internal val interactor by lazy(NoticesDependencyFactory(this, 1))
    private val updater by lazy(NoticesDependencyFactory(this, 2))

    /**
     * A property reference is passed instead of the value, so interactor is not initialised here.
     */
    override fun getDependency(): TaggedDelegate =
        // DependencyPropertyRef resolves every kind above 28 to this component's interactor; kind 14
        // is what TaggedDelegate's DependencyPropertyRef constructor sets.
        TaggedDelegate(target = DependencyPropertyRef(this, 29), kind = 14)
}
