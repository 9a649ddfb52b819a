@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package transactionhistory.ui

import androidx.compose.runtime.Composer
import app.cache.state.ComposerUtils
import app.compose7.ActionCallback
import app.dispatch3.LambdaDispatcher
import app.talbenia.ui.ScreenRenderer
import app.flows2.WhoCallsSdkFacade
import app.evdaren.data.ActionLambda
import screens.TransactionDetailsContent
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

/**
 * Compose content for one transaction row. Mode 0 builds the surface and nests a copy of itself
 * with mode 1 inside it as the details content.
 */
class ComposeContentLambda2(
    val presenter: CollectorHelper,
    val item: TransactionHistoryModel.Item.ItemTransaction,
    val holder: BindingViewHolder,
    val mode: Int
) : Function2<Composer, Int, Unit> {


    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Mode 0 wraps the surface around the item details rendered by mode 1
        when (mode) {
            0 -> {
                // When this check is false, nothing is emitted for this call and composer.skipToGroupEnd() runs
                // instead.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0f,
                        ComposerUtils.rememberUpdatedFunction(
                            -620243882,
                            ComposeContentLambda2(
                                presenter, item, holder, 1
                            ),
                            composer
                        ),
                        composer,
                        0xC00,
                        0x7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // A row is expanded when the collected value equals its item. A null value
                    // therefore collapses every row, and equal items expand together.
                    val currentItem = WhoCallsSdkFacade.collectAsComposeState(
                        presenter.stateFlow,
                        null,
                        null,
                        composer,
                        0x30,
                        0x2
                    ).value as TransactionHistoryModel.Item.ItemTransaction?
                    val isExpanded =
                        currentItem == item


                    // Uses the item's toString, so this value changes whenever any field of the
                    // item changes.
                    val logCategory = item.toString()
                    // Each callback follows one pattern. A new one is built and passed to
                    // composer.updateRememberedValue when a check on its inputs is true or composer.rememberedValue returned the
                    // empty marker; otherwise the earlier value is cast and reused. The checked
                    // values match what each callback captures, so keep them in step when adding a
                    // capture.
                    val goodsStatementCallback =
                        composer.changedInstance(item) or composer.changedInstance(presenter) or composer.changedInstance(holder)
                    val onGoodsServices = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val receiptCallback: () -> Unit
                    if (goodsStatementCallback || onGoodsServices === empty) {
                        receiptCallback = ActionLambda(
                            item,
                            presenter,
                            holder,
                            2
                        )
                        composer.updateRememberedValue(receiptCallback)
                    } else {
                        receiptCallback = onGoodsServices as () -> Unit
                    }

                    // The receipt callback is built regardless. It is passed as null unless the
                    // item is a receipt or goods-and-services statement view.
                    val onReceiptClick = if (item.isReceiptView || item.isGoodsServicesStatementView) {
                        receiptCallback
                    } else {
                        null
                    }

                    val repeatCallback =
                        (composer.changedInstance(presenter) or composer.changedInstance(holder)).let {
                            val value = composer.rememberedValue()
                            if (it || value === empty) {
                                val callback = ActionCallback(
                                    25,
                                    presenter,
                                    holder
                                )
                                composer.updateRememberedValue(callback)
                                callback
                            } else {
                                value
                            }
                        } as () -> Unit

                    // Passed as null unless the item allows repeating.
                    val onRepeatClick = if (item.isRepeatView) {
                        repeatCallback
                    } else {
                        null
                    }

                    val itemCallback =
                        (composer.changedInstance(presenter) or composer.changedInstance(item)).let {
                            val value = composer.rememberedValue()
                            if (it || value === empty) {
                                val callback = ActionCallback(
                                    26,
                                    presenter,
                                    item
                                )
                                composer.updateRememberedValue(callback)
                                callback
                            } else {
                                value
                            }
                        } as () -> Unit

                    val presenterCallback =
                        composer.changedInstance(presenter).let {
                            val value = composer.rememberedValue()
                            if (it || value === empty) {
                                val callback = LambdaDispatcher(presenter, 2)
                                composer.updateRememberedValue(callback)
                                callback
                            } else {
                                value
                            }
                        } as () -> Unit

                    // The details content is wrapped under its own fixed key, separate from the
                    // surface's key in mode 0.
                    TransactionDetailsContent.expandableDetails(
                        isExpanded,
                        logCategory,
                        onReceiptClick,
                        onRepeatClick,
                        itemCallback,
                        presenterCallback,
                        null,
                        ComposerUtils.rememberUpdatedFunction(
                            2008019941,
                            ScreenRenderer(
                                6,
                                presenter,
                                item
                            ),
                            composer
                        ),
                        composer,
                        12582912
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
