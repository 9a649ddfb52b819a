/*
 * Shows one description text with links, inside a layout whose bottom padding follows the system
 * bars. The LinkDescriptionEntity travels in the arguments bundle set by newInstance. It is read
 * back in onViewCreated, once the binding has a view to bind to.
 */
package ru.telvoro.tellarex.presentation.ui.fragment.premium

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.util.ArgumentsHelper
import links.setTextWithLinks
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.tellarex.R
import ru.telvoro.tellarex.databinding.TellarexPremiumDescriptionBinding
import ru.telvoro.tellarex.domain.entity.premium.LinkDescriptionEntity
import ru.telvoro.tellarex.presentation.navigation.Router
import viewbinding.ViewBindingCallbacks

/**
 * Фрагмент описания для премиального офера
 */
internal class DescriptionFragment : CoreFragment(R.layout.tellarex_premium_description) {
    private val binding: TellarexPremiumDescriptionBinding by e_2.K(
        this,
        TellarexPremiumDescriptionBinding::bind,
        ViewBindingCallbacks.DEFAULT
    )
    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var description: LinkDescriptionEntity

    private val router by lazy { Router() }

    override fun onStartVisible() {
    }

    override fun onStopVisible() {
    }

    override fun onAttachInit() {
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom padding is replaced, with the system bar inset; the other sides keep
        // their layout values, and the insets are returned without being consumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.rootLayout.updatePadding(bottom = systemBars.bottom)
            insets
        }
        // requireArguments throws if no bundle was set, and !! throws if the key is missing, so a
        // fragment not built by newInstance fails here.
        description = ArgumentsHelper.getParcelableOrNull(requireArguments(), DESCRIPTION_ARG, LinkDescriptionEntity::class.java)!!
        // router::showWebPage is a bound reference, so the lazy Router is created here, when the
        // view is built, rather than on the first link tap.
        binding.descriptionTextView.setTextWithLinks(
            text = description.text,
            links = description.links,
            showWebPage = router::showWebPage
        )
    }

    companion object {
        fun newInstance(description: LinkDescriptionEntity): DescriptionFragment = DescriptionFragment().apply {
            arguments = bundleOf(
                DESCRIPTION_ARG to description
            )
        }

        private const val DESCRIPTION_ARG = "description"
    }
}
