/*
 * Turns a fragment result bundle into one view model event, with the constructor index choosing
 * which keys are read and which event is built. The class is itself a (String, Bundle) -> Unit
 * function, so an instance can be passed wherever such a callback is accepted. Each call reads the
 * bundle once, hands the event straight to fragment.viewModel.onEvent and keeps no state between
 * calls.
 */
package additionalinfo.handlers

import android.os.Bundle
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AddCounterpartySuccess
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.DeleteCounterparty
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.EditCounterpartySuccess
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.UpdateSelectedOrigins
import app.util.ArgumentsHelper
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.ui.additionalinfo.AdditionalInfoFragment

/**
 * Reads a fragment result bundle and forwards its content to the view model.
 */
class BundleResultHandler(
    val fragment: AdditionalInfoFragment,
    val index: Int
) : (String, Bundle) -> Unit {
    /**
     * The request key is never read; only index decides how the bundle is handled.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            // Index 0 needs both the old and the new CounterpartiesModel; if either key is absent,
            // requireNotNull throws IllegalArgumentException and no event is sent.
            0 -> {
                fragment.viewModel.onEvent(
                    EditCounterpartySuccess(
                        oldModel = requireNotNull(
                            ArgumentsHelper.getParcelable(
                                bundle,
                                "counterparties edited model",
                                CounterpartiesModel::class.java
                            )
                        ),
                        newModel = requireNotNull(
                            ArgumentsHelper.getParcelable(
                                bundle,
                                "counterparties new model",
                                CounterpartiesModel::class.java
                            )
                        )
                    )
                )
            }

            // Index 1 reads only the new-model key, so a bundle that holds just the edited-model
            // key fails here.
            1 -> {
                fragment.viewModel.onEvent(
                    AddCounterpartySuccess(
                        newModel = requireNotNull(
                            ArgumentsHelper.getParcelable(
                                bundle,
                                "counterparties new model",
                                CounterpartiesModel::class.java
                            )
                        )
                    )
                )
            }

            // Index 2 reads the edited-model key, the same key index 0 uses for the old model, and
            // reports that model as deleted.
            2 -> {
                fragment.viewModel.onEvent(
                    DeleteCounterparty(
                        model = requireNotNull(
                            ArgumentsHelper.getParcelable(
                                bundle,
                                "counterparties edited model",
                                CounterpartiesModel::class.java
                            )
                        )
                    )
                )
            }

            else -> {
                // Every other index, negative ones included, reads the origins list; a missing
                // list becomes an empty set, and repeated entries collapse into one.
                fragment.viewModel.onEvent(UpdateSelectedOrigins(
                    ArgumentsHelper.getParcelableArrayList(
                        bundle,
                        "income origins key",
                        FullFormEntity.CrmData.BelnoMexEnum::class.java
                    )?.toSet() ?: emptySet()
                ))
            }
        }
    }
}
