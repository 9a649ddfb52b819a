/*
 * Supplies the checks module's dependencies from the C2C feature component. The card repository
 * and two private holders come from LazyFactory.create with a ChecksFactory given this module and
 * an index of 2, 0 or 1. The data store observer is read from the feature component on every
 * access.
 */
package checks2

import app.base.defaults.CardsNecessaryCheck
import app.priletra.source.CardDataSource
import app.currency4.InitialDataCardMapper
import util.LazyFactory
import ru.telvoro.c2cv2.data.storage.DataStoreObserver
import ru.telvoro.c2cv2.di.graph.feature.C2CFeatureComponent
import ru.telvoro.c2cv2.di.graph.feature.C2CInitialParamsComponent
import ru.telvoro.c2cv2.di.module.checks.ChecksModule
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck

class ChecksModuleImpl(
    val featureComponent: C2CFeatureComponent,
    val initialParamsComponent: C2CInitialParamsComponent
) : ChecksModule {
    override val cardsRepository: CardDataSource by LazyFactory.create(ChecksFactory(this, 2))

    override val dataStoreObserver: DataStoreObserver
        get() = featureComponent.dataStoreObserver

    /**
     * Built once, when the module is constructed, from the feature component; linkedSetOf keeps
     * insertion order, so checks iterate in the order listed.
     */
    private val necessaryChecks = linkedSetOf<NecessaryCheck>(
        CardsNecessaryCheck(
            featureComponent.formRepository,
            InitialDataCardMapper(featureComponent.resourceManager),
            featureComponent.cardsGraphFactory,
            featureComponent.cardsCache,
            featureComponent.initialDataCache,
        ),
    )

    private val stateLazy = LazyFactory.create(ChecksFactory(this, 0))
    private val checksStateLazy = LazyFactory.create(ChecksFactory(this, 1))
}
