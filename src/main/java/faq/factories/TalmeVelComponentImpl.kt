package faq.factories

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.talmevel.TalmeVelDependencies

/**
 * The FAQ (TalmeVel) feature component, built by SharedFactories.createTalmeVelComponent and kept
 * by TalmeVelComponentHolder. FaqProviderFactory reads its dependencies and core component.
 */
class TalmeVelComponentImpl(
    @JvmField val dependencies: TalmeVelDependencies,
    @JvmField val coreComponent: CoreComponent,
)
