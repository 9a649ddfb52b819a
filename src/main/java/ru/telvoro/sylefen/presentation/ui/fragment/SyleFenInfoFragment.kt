/*
 * Shows a static information screen whose title text comes from the arguments. The toolbar becomes
 * the activity's action bar and the system bar colors are applied. The action button goes back
 * through the router.
 */
package ru.telvoro.sylefen.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.e_2
import bindingdelegate.BindingCallbacks
import sylefen.SyleFenComponentHolder
import sylefen.R
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.sylefen.databinding.SylefenInfoFmtBinding
import ru.telvoro.sylefen.presentation.navigation.Router
import ru.telvoro.uiext.getTintedDrawable
import systemui.applySystemBarColors
import utils.isDarkTheme
import alrazo.R as ViennaR

class SyleFenInfoFragment : CoreFragment(R.layout.sylefen_info_fmt) {

    companion object {
        fun newInstance(args: Bundle?) = SyleFenInfoFragment().apply { arguments = args }
    }

    override fun getTitleResId() = 0

    val binding: SylefenInfoFmtBinding by e_2.K(
        this,
        { fragment: SyleFenInfoFragment -> SylefenInfoFmtBinding.bind(fragment.requireView()) },
        BindingCallbacks.EMPTY
    )

    private val router: Router = SyleFenComponentHolder.component().getRouter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightStatusBar(true)
        // The cast is unchecked; hosting this fragment in an activity that is not an
        // AppCompatActivity throws a ClassCastException here.
        val activity = activity as AppCompatActivity
        activity.title = ""
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            r(true)
            // The back icon is tinted with the primary text and icon color, and the call below is
            // skipped if the drawable comes back null.
            val drawable = activity.getTintedDrawable(
                ViennaR.drawable.vienna_icon_back,
                ViennaR.color.vienna_text_and_icons_primary
            )
            drawable?.let { v(it) }
        }
        // The last flag is the inverse of the dark theme check, so it is true in a light theme.
        requireActivity().applySystemBarColors(
            ViennaR.color.vienna_technical_transparent,
            ViennaR.color.vienna_technical_transparent,
            ViennaR.color.vienna_background_primary,
            !requireContext().isDarkTheme()
        )
        binding.actionButton.setOnClickListener { router.back() }
        binding.titleView.text =
            arguments?.getString("arg_description") ?: getString(R.string.sylefen_info_common)
        val scrollView = binding.scrollView
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // runs once, after the first layout pass
                scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Pins the minimum height to the first measured height, so later content changes
                // cannot shrink the scroll view below it.
                scrollView.minimumHeight = scrollView.measuredHeight
            }
        })
    }

    override fun onStartVisible() {
    }

    override fun onStopVisible() {
    }

}
