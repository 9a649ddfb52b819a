/*
 * Assembles the card-block screens' view models from a core component and CardBlockDependencies.
 * Shared objects sit in Lazy fields built by CardBlockFactory with indices 0 to 5, and each is
 * cast on read. Each create method builds a new view model per call. The router and interactor
 * come from those Lazy fields, and the dispatchers come from deps.
 */
package cardblock3

import app.cardblock.blockdialog.BlockCardViewModel
import app.cardblock.blockdialog.CardBlockDelegate
import app.cardblock.blockdialog.CardCloseViewModel
import app.cardblock.blockdialog.SuccessViewModel
import app.cardblock.blockdialog.WhatToBlockViewModel
import app.bridge4.DependencyBridge
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.CardBlockApi
import ru.telvoro.cardblockv3.CardBlockDependencies
import ru.telvoro.cardblockv3.di.CardBlockComponent
import ru.telvoro.cardblockv3.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.cardblockv3.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import util.LazyFactory

/**
 * Реализация {@link CardBlockComponent}.
 */
public class CardBlockComponentImpl(
  @JvmField val coreComponent: CoreComponent,
  @JvmField val deps: CardBlockDependencies
) : CardBlockComponent {

  @JvmField
  val api: Lazy<*> = LazyFactory.create(CardBlockFactory(this, 0))

  @JvmField
  val lazyRouter: Lazy<*> = LazyFactory.create(CardBlockFactory(this, 1))

  @JvmField
  val successDelegate: Lazy<*> = LazyFactory.create(CardBlockFactory(this, 2))

  @JvmField
  val repository: Lazy<*> = LazyFactory.create(CardBlockFactory(this, 3))

  @JvmField
  val dataSource: Lazy<*> = LazyFactory.create(CardBlockFactory(this, 4))

  @JvmField
  val interactor: Lazy<*> = LazyFactory.create(CardBlockFactory(this, 5))

  override fun getCardBlockApi(): CardBlockApi = api.value as CardBlockApi

  override fun getRouter(): Router = lazyRouter.value as Router

  /**
   * The success screen gets the card, the entry type and the analytics dispatcher, but no
   * interactor or delegate.
   */
  override fun createSuccessScreen(card: Card, entryType: SuccessEntryType): SuccessViewModel
    = SuccessViewModel(getRouter(), coreComponent.resourceManager, entryType,
                        deps.analyticsDispatcher, card)

  /**
   * Builds two separate DependencyBridge objects over the same default dispatcher, one for the new
   * CardBlockDelegate and one for the view model itself.
   */
  override fun createBlockScreen(card: Card, gotNewCard: Boolean): WhatToBlockViewModel
 = WhatToBlockViewModel(card, gotNewCard, getRouter(),
                         CardBlockDelegate(getRouter(), interactor.value as CardBlockInteractor,
                                            DependencyBridge(deps.defaultDispatcher), deps.mainDispatcher,
                                            coreComponent.clientManager, deps.analyticsDispatcher),
                         DependencyBridge(deps.defaultDispatcher))

  /**
   * The close screen gets the interactor directly rather than through a CardBlockDelegate.
   */
  override fun createCardScreen(card: Card): CardCloseViewModel
 = CardCloseViewModel(getRouter(), interactor.value as CardBlockInteractor,
                       DependencyBridge(deps.defaultDispatcher), card)

  /**
   * Builds the same kind of delegate as createBlockScreen, but this view model gets the resource
   * manager and no DependencyBridge of its own.
   */
  override fun createConfirmScreen(card: Card, gotNewCard: Boolean): BlockCardViewModel
 = BlockCardViewModel(getRouter(), coreComponent.resourceManager, card, gotNewCard,
                       CardBlockDelegate(getRouter(), interactor.value as CardBlockInteractor,
                                          DependencyBridge(deps.defaultDispatcher), deps.mainDispatcher,
                                          coreComponent.clientManager, deps.analyticsDispatcher))
    }
