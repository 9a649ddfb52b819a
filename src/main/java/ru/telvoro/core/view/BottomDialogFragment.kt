/*
 * Shows a bottom sheet dialog that hosts a content fragment, supplied by fragmentProvider, inside
 * fmt_container, configured by BottomDialogParams read from its arguments. onCreateDialog builds
 * the sheet dialog, onCreateView inflates the container layout and sets window modes, and
 * onViewCreated adds the child fragment under a tag. onCancel and onDismiss find the child by that
 * tag and forward to it. stateSaved records whether state was saved since the last resume, so that
 * onDismiss can tell a real removal from one where the fragment may come back.
 */
package ru.telvoro.core.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import coreui.R
import app.navigation9.BottomSheetShowListener
import app.navigation9.FragmentBottomSheetDialog

@Deprecated("Use Nav3Activity with bottomSheet entries and BottomSheetSceneStrategy")
open class BottomDialogFragment : BottomSheetDialogFragment() {

    private var stateSaved = false
    /**
     * Held only in memory and not saved in arguments; if it is null when the view is created, no
     * child fragment is added.
     */
    var fragmentProvider: (() -> Fragment?)? = null
    /**
     * Null until onViewCreated adds a child; onCancel and onDismiss use it to look the child up
     * again.
     */
    internal var fragmentTag: String? = null
    var onDismissCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null

    /**
     * Read once, on first use; without stored params it falls back to DEFAULT, which has
     * edge-to-edge turned off.
     */
    internal val params by lazy {
        arguments?.getParcelable<BottomDialogParams>(PARAMS_KEY) ?: BottomDialogParams.DEFAULT
    }

    fun animateHide(parentHeight: Float, view: View, onEnd: () -> Any?) {
        val translation = (parentHeight - view.top).coerceAtLeast(0f)
        // a full slide takes 250 ms, shorter distances are scaled down
        val duration = (translation / parentHeight * 250L).toLong().coerceAtLeast(0L)
        if (duration > 25L) {
            view.animate().translationY(translation).setDuration(duration).withEndAction { onEnd.invoke() }.start()
            return
        }
        onEnd.invoke()
    }

    override fun getTheme(): Int {
        // The transparent navigation bar theme needs both edge-to-edge params and API 27 or later;
        // otherwise the inherited theme is used.
        return if (params.isEnableEdgeToEdge && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            R.style.CoreBottomSheetDialog_TransparentNavBar
        } else {
            super.getTheme()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (childFragmentManager.findFragmentByTag(fragmentTag) as? Cancellable)?.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FragmentBottomSheetDialog(this, requireContext(), theme).apply {
            // Only turns cancelability off; a cancellable value of true leaves the fragment's
            // current setting alone.
            if (!params.cancellable) {
                this@BottomDialogFragment.isCancelable = false
            }
            setOnShowListener(BottomSheetShowListener(this@BottomDialogFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setWindowAnimations(-1)
        if (params.isAdjustResize) {
            // The two flags are distinct bits, so adding them combines them: the window resizes
            // for the keyboard, and the keyboard starts hidden.
            dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE +
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }
        return inflater.inflate(R.layout.fmt_bottom_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
        // The child is told it is destroyed only when this is not a configuration change and the
        // activity is finishing or state has not been saved since resume. A rotation skips it, a
        // dismissal by the user while resumed runs it, and a dismissal after onSaveInstanceState
        // in a live activity skips it.
        if ((activity?.isChangingConfigurations != true) && ((activity?.isFinishing == true) || !stateSaved)) {
            (childFragmentManager.findFragmentByTag(fragmentTag) as? CoreMvvmFragment<*, *, *>)?.onFragmentDestroyed()
        }
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Cleared again in onResume, so it is true only between a state save and the next resume.
        stateSaved = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = fragmentProvider?.invoke()
        if (fragment != null) {
            childFragmentManager.beginTransaction().apply {
                // An explicit dialogTag wins; otherwise the child's class name is the tag, so two
                // children of one class share a tag.
                val tag = params.dialogTag ?: fragment.javaClass.name
                fragmentTag = tag
                replace(R.id.fmt_container, fragment, tag)
                commit()
            }
        }
    }

    companion object {
        // The key UiHelpers.createBottomDialog stores the params under.
        private const val PARAMS_KEY = "fragment_mode_arg"
    }
}
