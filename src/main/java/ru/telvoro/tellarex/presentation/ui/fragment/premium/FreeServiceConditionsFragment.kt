/*
 * Shows the free-service conditions of a premium offer: a title, a subtitle and a list of
 * description items in a RecyclerView. The PremiumOfferEntity comes from the arguments bundle that
 * newInstance fills, and onViewCreated reads it. The offer type then decides which delegate
 * renders the items and whether the list gets extra top padding. Title, subtitle and list all come
 * from the single freeServiceCondition of that offer.
 */
package ru.telvoro.tellarex.presentation.ui.fragment.premium

import app.proposition.adapters.FreeServiceDescriptionDelegate
import app.proposition.adapters.FreeServiceTextDelegate
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.util.ArgumentsHelper
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexFreeServiceConditionsBinding
import ru.telvoro.tellarex.domain.entity.premium.PremiumOfferEntity
import ru.telvoro.tellarex.domain.entity.premium.PremiumOfferTypeEntity
import viewbinding.ViewBindingCallbacks

/**
 * Фрагмент с информацией про условия бесплатного обслуживания
 */
internal class FreeServiceConditionsFragment : CoreFragment(R.layout.tellarex_free_service_conditions) {
    private val binding: TellarexFreeServiceConditionsBinding by e_2.K(
        this,
        TellarexFreeServiceConditionsBinding::bind,
        ViewBindingCallbacks.DEFAULT
    )
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var premiumOfferEntity: PremiumOfferEntity

    override fun onStartVisible() {
    }

    override fun onStopVisible() {
    }

    override fun onAttachInit() {
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each inset pass overwrites only the bottom padding with the system bar inset and hands
        // the insets back unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.rootLayout.updatePadding(bottom = systemBars.bottom)
            insets
        }
        // Both a missing bundle and a missing key end in an exception here, so the fragment only
        // works when created through newInstance.
        premiumOfferEntity = ArgumentsHelper.getParcelableOrNull(
            requireArguments(),
            PREMIUM_OFFER_ARG,
            PremiumOfferEntity::class.java
        )!!

        val freeServiceCondition = premiumOfferEntity.freeServiceCondition
        binding.conditionsTitleText.text = freeServiceCondition.title
        binding.conditionsSubTitleText.text = freeServiceCondition.subTitle

        // Used as an expression, so the when has to cover every offer type: PD items are drawn by
        // FreeServiceTextDelegate, PB items by FreeServiceDescriptionDelegate.
        val freeServiceDelegate = when (premiumOfferEntity.offerType) {
            PremiumOfferTypeEntity.PD ->
                FreeServiceTextDelegate()

            PremiumOfferTypeEntity.PB ->
                FreeServiceDescriptionDelegate()
        }

        // Only PB lists get this. setPadding takes raw pixels, so the top becomes 12 px at every
        // screen density, while left, right and bottom keep their current values.
        if (premiumOfferEntity.offerType == PremiumOfferTypeEntity.PB) {
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                12,
                binding.recyclerView.paddingRight,
                binding.recyclerView.paddingBottom
            )
        }

        // A new adapter is built on every onViewCreated and filled from the argument, so a
        // recreated view shows the same list again; an empty description list leaves the
        // RecyclerView blank while the title and subtitle still show.
        binding.recyclerView.adapter =
            CompositeAdapter(freeServiceDelegate)
                .apply {
                    val description = premiumOfferEntity.freeServiceCondition.description
                    items.addAll(description)
                    notifyItemRangeChanged(items.size, description.size)
                }
    }

    companion object {
        fun newInstance(premiumOffer: PremiumOfferEntity): FreeServiceConditionsFragment {
            return FreeServiceConditionsFragment().apply {
                arguments = bundleOf(PREMIUM_OFFER_ARG to premiumOffer)
            }
        }

        /**
         * Holds the same string as the key in PremiumTellaRexFragment. Each key is read
         * only from its own fragment's arguments.
         */
        private const val PREMIUM_OFFER_ARG = "premium_offer"
    }
}
