/*
 * Implements OpenLoanApi by turning loan propositions from the interactor into list wrappers,
 * click handlers and a ready-made fragment. getPropositions keeps configurable propositions and
 * special ones in state NEW, READ or ACCEPTED. getUserStatus keeps only special propositions whose
 * code matches their raw proposition and whose state is NEW or READ. The two delegate properties
 * route clicks to the router, and createPropositionsFragment packs its inputs into the fragment's
 * arguments.
 */
package app.openloan.res

import android.os.Bundle
import app.openloan.adapter.OpenLoanDefaultDelegate
import app.openloan.adapter.OpenVelleLinDelegate
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.openloan.OpenLoanApi
import ru.telvoro.openloan.domain.entity.OpenLoanConfigurablePropositionEntity
import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity
import ru.telvoro.openloan.domain.entity.isSecuredLoan
import ru.telvoro.openloan.domain.interaction.OpenLoanPropositionsListInteractor
import ru.telvoro.openloan.presentation.model.OpenLoanDefaultModelWrapper
import ru.telvoro.openloan.presentation.model.OpenVelleLinModelWrapper
import ru.telvoro.openloan.presentation.model.ProductDetails
import ru.telvoro.openloan.presentation.navigation.Router
import ru.telvoro.openloan.presentation.ui.fragment.OpenLoanPropositionsFragment
import ru.telvoro.ui.view.openproduct.PriviNiaModel

// Dependencies are obtained from their providers on every use.
class OpenLoanApiImpl(
    private val interactor: () -> OpenLoanPropositionsListInteractor,
    private val detailsMapper: () -> CoreMapper,
    private val router: () -> Router,
    private val resourceManager: ResourceManager,
) : OpenLoanApi {

    /**
     * A new delegate is built on each read of this getter. Secured configurable loans open
     * support, other configurable ones are mapped to PriviNiaModel and opened with a fixed tag,
     * and special ones open their own screen. Any other proposition type falls through the when
     * and does nothing.
     */
    override val analytics: OpenLoanDefaultDelegate
        get() = OpenLoanDefaultDelegate { proposition ->
            when (proposition) {
                is OpenLoanConfigurablePropositionEntity -> {
                    if (proposition.isSecuredLoan) {
                        router().openSupport()
                    } else {
                        val model =
                            detailsMapper().map<OpenLoanConfigurablePropositionEntity, PriviNiaModel>(
                                proposition
                            )
                        router().priviNia(model, "syleFen")
                    }
                }
                is OpenLoanSpecialPropositionEntity -> {
                    router().openSpecialProposition(proposition)
                }
            }
        }

    /**
     * Opens the special proposition held inside the clicked wrapper.
     */
    override val config: OpenVelleLinDelegate
        get() = OpenVelleLinDelegate { propositionWrapper ->
            val openLoanSpecialPropositionEntity = propositionWrapper.openLoanSpecialPropositionEntity
            router().openSpecialProposition(openLoanSpecialPropositionEntity)
        }

    /**
     * Returns the interactor's Result as is, so a failure reaches the caller as a failed Result
     * rather than an exception.
     */
    override suspend fun fetchProposition(): Result<OpenLoanSpecialPropositionEntity> {
        return interactor().getSpecialPropositions()
    }

    override suspend fun getPropositions(): List<OpenLoanDefaultModelWrapper> {
        return interactor().getPropositions().map { proposition ->
            when (proposition) {
                is OpenLoanSpecialPropositionEntity -> {
                    // Special propositions are kept only in these three states; any other state
                    // maps to null and is dropped by filterNotNull below.
                    when (proposition.rawProposition.stateId) {
                        "NEW",
                        "READ",
                        "ACCEPTED"
                        -> OpenLoanDefaultModelWrapper(proposition)
                        else -> null
                    }
                }

                is OpenLoanConfigurablePropositionEntity -> {
                    OpenLoanDefaultModelWrapper(proposition)
                }

                else -> null
            }
        }.filterNotNull()
    }

    override suspend fun getUserStatus(): List<OpenVelleLinModelWrapper> {
        return interactor().getPropositions().map { proposition ->
            when (proposition) {
                is OpenLoanSpecialPropositionEntity -> {
                    when {
                        // Both lpc and gpc must equal those on the raw proposition; a mismatch in
                        // either drops the item, even when its state is NEW.
                        proposition.code.lpc == proposition.rawProposition.lpc &&
                                proposition.code.gpc == proposition.rawProposition.gpc -> {
                            // Unlike getPropositions, ACCEPTED is excluded here.
                            when (proposition.rawProposition.stateId) {
                                "NEW",
                                "READ",
                                -> OpenVelleLinModelWrapper(proposition)
                                else -> null
                            }
                        }
                        else -> null
                    }
                }
                else -> null
            }
        }.filterNotNull()
    }

    override fun createPropositionsFragment(
        title: String,
        subtitle: String,
        entryPoint: String,
        imageUrl: String,
        displayStub: Boolean,
    ): OpenLoanPropositionsFragment {
        val productDetails = ProductDetails(
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            displayStub = displayStub
        )
        // Inputs are passed as fragment arguments under these two keys rather than as constructor
        // parameters, because Android keeps Bundle arguments when it recreates the fragment.
        return OpenLoanPropositionsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("arg_product_details", productDetails)
                putString("arg_entry_point", entryPoint)
            }
        }
    }

}
