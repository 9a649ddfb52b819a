/*
 * Hosts the funds catalog screen: it sets the toolbar texts, closes through the Router on the
 * start button, and embeds one FundListFragment as a child. The list type comes from this
 * fragment's own arguments, filled by ScreenType.FundsCatalog, and is passed down through
 * FundListFragment.newInstance. The child is both looked up and added using its class name as the
 * tag, so the two uses must stay the same.
 */
package ru.telvoro.dordelia.presentation.ui.fund

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.fragment.app.commit
import bindingcallback.emptyBindingCallback
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.dordelia.databinding.DordeliaFmtCatalogBinding
import ru.telvoro.dordelia.presentation.navigation.Router
import app.storefront.res.LayoutIds
import app.storefront.res.DordeLiaComponentHolder
import app.storefront.res.StringIds
import app.storefront.res.ViewIds

internal class FundsCatalogFragment :
    CoreFragment(LayoutIds.dordelia_fmt_catalog) {

    /**
     * Taken at construction, so the component holder must already hold its component.
     */
    private val router: Router = DordeLiaComponentHolder.INSTANCE.dordeLiaComponent.getRouter()

    private val viewBinding: DordeliaFmtCatalogBinding by e_2.K(
        this,
        DordeliaFmtCatalogBinding::bind,
        emptyBindingCallback,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.also {
            it.setTitle(getString(StringIds.dordelia_funds_catalog_title_text))
            it.setDescription(getString(StringIds.dordelia_funds_catalog_subtitle_text))
            it.setOnStartButtonClickListener { router.close() }
        }
        // The list fragment survives recreation, so it is added only once.
        if (childFragmentManager.findFragmentByTag(FundListFragment::class.java.name) as? FundListFragment != null) {
            return
        }
        childFragmentManager.commit {
            setReorderingAllowed(true)
            // A missing key or a value of another type throws here, inside the transaction block
            // and before add runs, so nothing is committed.
            val fundListType = requireArguments().get(LIST_TYPE) as? InvestmentFundListType
                ?: throw IllegalArgumentException(
                    "No value found by key: $LIST_TYPE. Check argument KEY and value type",
                )
            add(
                ViewIds.fragmentContainerView,
                FundListFragment.newInstance(fundListType),
                FundListFragment::class.java.name,
            )
        }
    }

    private companion object {

        const val LIST_TYPE = "LIST_TYPE"
    }
}
