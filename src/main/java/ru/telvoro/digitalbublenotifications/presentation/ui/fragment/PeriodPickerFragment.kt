/*
 * Compose fragment that shows a period date picker bound to its own PeriodEntity. Going back
 * finishes the whole host activity instead of popping a fragment.
 */
package ru.telvoro.digitalbublenotifications.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.connection.StringUtils
import app.notification.ui2.PeriodPickerContent
import app.providers9.AppProviderFactory
import dalrarel.details.StateReducer
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.digitalbublenotifications.presentation.model.datepicker.PeriodEntity

/**
 * Фрагмент выбора периода дата пикером.
 */
class PeriodPickerFragment : CoreFragment() {

    lateinit var viewModel: StateReducer

    /**
     * A new entity is created with each fragment instance and passed to the picker content.
     */
    internal val periodEntity: PeriodEntity = PeriodEntity()

    private val appProvider by lazy(AppProviderFactory(26))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = StringUtils.composeView(this) {
        PeriodPickerContent(
            modifier = Modifier.fillMaxSize(),
            periodEntity = periodEntity,
            onSaveSelectedPeriod = { },
            onBack = { requireActivity().finish() },
        )
    }
}
