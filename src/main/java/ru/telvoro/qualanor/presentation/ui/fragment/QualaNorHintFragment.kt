/*
 * Shows a broker hint as a vertical list. onAttachInit takes the router, portfolio dependencies
 * and message actions from QualaNorComponentHolder, and onViewCreated turns a map of BrokerMessage
 * entries from the arguments into spacer, title, description and button items for a
 * CompositeAdapter. The first title and description fall back to string resources when the map
 * lacks them, and the later entries appear only when their keys are present. onAttachInit must run
 * before onViewCreated, because mapper is lateinit and read there.
 */
package ru.telvoro.qualanor.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ArgumentsHelper
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import app.common.util.getBrokerMessageOrDefault
import qualevex.QualaNorComponentHolder
import qualevex.QualaNorLayout
import qualevex.QualaNorString
import util.LazyFactory
import app.portfolio.enummap.PortfolioDependencies
import ru.telvoro.qualanor.MessagesActions
import ru.telvoro.qualanor.databinding.QualanorBrokerHintFmtBinding
import ru.telvoro.qualanor.presentation.model.HintButton
import ru.telvoro.qualanor.presentation.model.HintDescription
import ru.telvoro.qualanor.presentation.model.HintTitle
import ru.telvoro.qualanor.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.TextHelpers
import ui.spacing.VerticalSpaceItem
import viewutils.setupRootView
import java.io.Serializable

class QualaNorHintFragment :
    CoreFragment(QualaNorLayout.qualanor_broker_hint_fmt) {
    lateinit var router: Router

    lateinit var mapper: PortfolioDependencies

    lateinit var messagesActions: MessagesActions

    private val adapter = LazyFactory.create { CompositeAdapter() }

    private val binding: QualanorBrokerHintFmtBinding by e_2.K(
        this,
        QualanorBrokerHintFmtBinding::bind,
        emptyVbCallback()
    )

    override fun onAttachInit() {
        router = QualaNorComponentHolder.INSTANCE.qualaNorComponent.router()
        mapper = QualaNorComponentHolder.INSTANCE.qualaNorComponent.portfolioDependencies()
        messagesActions = QualaNorComponentHolder.INSTANCE.qualaNorComponent.messagesActions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle, a missing key or a value that is not a Map all leave an empty map, so
        // only the resource fallbacks show. The cast is unchecked, so keys and values are not
        // verified as String and BrokerMessage until they are used.
        @Suppress("UNCHECKED_CAST")
        val messageMap = (arguments
            ?.let { ArgumentsHelper.getSerializableOrNull(it, HINT_DATA_KEY, Serializable::class.java) }
            as? Map<String, BrokerMessage>) ?: emptyMap()

        // listOfNotNull drops each of the last three entries whose key is absent. For example, a
        // map holding only the button key yields spacer, title, description, spacer, button.
        adapter.value.setItems(
            listOfNotNull(
                VerticalSpaceItem(Spacing.S2),
                HintTitle(
                    messageMap.getBrokerMessageOrDefault(
                        mapper.resourceManager,
                        "portfolio.tooltip.moneyValue.title",
                        QualaNorString.qualanor_portfolio_hint_title
                    )
                ),
                HintDescription(
                    messageMap.getBrokerMessageOrDefault(
                        mapper.resourceManager,
                        "portfolio.tooltip.moneyValue.description",
                        QualaNorString.qualanor_portfolio_hint_description
                    )
                ),
                VerticalSpaceItem(Spacing.S4),
                messageMap["portfolio.tooltip.moneyValueChange.title"]?.let { HintTitle(it) },
                messageMap["portfolio.tooltip.moneyValueChange.description"]?.let { HintDescription(it) },
                messageMap["portfolio.tooltip.button"]?.let {
                    // template may be null, and nonNullString still gives HintButton a non-null
                    // text.
                    HintButton(TextHelpers.nonNullString(it.template))
                }
            )
        )
        binding.recyclerView.run {
            // The qualified this is needed because inside run, adapter refers to the
            // RecyclerView's own property, not the fragment field.
            adapter = this@QualaNorHintFragment.adapter.value
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.root.setupRootView()
    }

    internal companion object {
        private const val HINT_DATA_KEY = "hint_data_key"
    }
}
