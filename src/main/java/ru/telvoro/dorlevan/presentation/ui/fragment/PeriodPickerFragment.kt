/*
 * Shows the period picker as Compose content, with a PeriodEntity obtained through the argument
 * delegate.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.dorlevan.domain.model.PeriodEntity

internal class PeriodPickerFragment : CoreFragment() {

    val periodEntity: PeriodEntity by argument()
    /**
     * Period.values() allocates a new array on every call; lazy builds it once on first access and
     * then reuses it.
     */
    private val period by lazy { Period.values() }

    lateinit var periodPickerRef: FunctionReferenceImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            PeriodPickerFragmentContent()
        }
    }
}
