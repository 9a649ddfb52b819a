/*
 * Shows a list screen whose rows come from IiaHowToTypeBViewModel state and whose clicks go back
 * to that view model. onViewCreated wires the toolbar back action and a CompositeAdapter with one
 * delegate per row kind. Each renderState call then hands state.items to that adapter.
 * onDestroyView detaches the adapter so the RecyclerView stops holding it once the view is gone.
 */
package ru.telvoro.privoria.presentation.ui.strategy.operations.iia.close.typebdeduction

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.cells.LinkDelegate
import delegate.ViewBindingCallbacks
import events.IiaHowToTypeBEvent
import events.IiaHowToTypeBState
import events.IiaHowToTypeBViewModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.rcapitalstrategyoperations.R
import ru.telvoro.rcapitalstrategyoperations.databinding.RcapitalstrategyoperationsFmtIiaHowToTypeBBinding
import ui.spacing.VerticalSpaceDelegate
import app.certificate.items.BringCertButtonDelegate
import app.certificate.items.DocItemDelegate
import app.certificate.items.MakeOwnDeductionButtonDelegate
import app.certificate.items.StepDescriptionDelegate
import app.certificate.items.StepTitleDelegate
import app.certificate.items.VariantTitleDelegate

internal class IiaHowToTypeBFragment :
    CoreMvvmFragment<IiaHowToTypeBState, IiaHowToTypeBEvent, IiaHowToTypeBViewModel>(
        R.layout.rcapitalstrategyoperations_fmt_iia_how_to_type_b
    ) {

    /**
     * NONE skips locking; the first access creates or fetches the view model scoped to this
     * fragment.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[IiaHowToTypeBViewModel::class.java]
    }


    /**
     * The cast to CompositeAdapter assumes initAdapter already ran in onViewCreated; a null or
     * different adapter here would throw.
     */
    override fun renderState(state: IiaHowToTypeBState) {
        viewBinding.listTemplate.run {
           (recycler.adapter as CompositeAdapter).renderKs(state.items)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter and its click lambdas, which capture this fragment,
        // do not outlive the destroyed view.
        viewBinding.listTemplate.recycler.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**################################################################################################################
     ##   UI   #######################################################################################################
     ################################################################################################################*/

    private val viewBinding by e_2.K(
        this,
        RcapitalstrategyoperationsFmtIiaHowToTypeBBinding::bind,
        ViewBindingCallbacks.EMPTY,
    )

    private fun initViews() {
        viewBinding.run {
            listTemplate.run {
                setToolbarBackClickListener { viewModel.onBackClicked() }
                recycler.initAdapter()
            }
        }
    }

    /** ###############################################################################################################
     ##   DELEGATES   ################################################################################################
     ###############################################################################################################*/

    private fun RecyclerView.initAdapter() {
        // LinearLayoutManager lays the rows out as a single vertical column.
        layoutManager = LinearLayoutManager(requireContext())
        // Link and document delegates pass the clicked item to the view model, while the two
        // button delegates only notify it.
        adapter = CompositeAdapter(
            VariantTitleDelegate(),
            StepTitleDelegate(),
            StepDescriptionDelegate(),
            LinkDelegate(handler = { viewModel.onLinkClicked(it) }),
            DocItemDelegate(handler = { viewModel.onDocumentClicked(it) }),
            BringCertButtonDelegate { viewModel.onBringCertificateClicked() },
            MakeOwnDeductionButtonDelegate { viewModel.onMakeOwnDeductionClicked() },
            VerticalSpaceDelegate(),
        )
    }

    companion object
}
