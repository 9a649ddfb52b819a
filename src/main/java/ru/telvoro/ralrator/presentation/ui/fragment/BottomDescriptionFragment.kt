/*
 * Bottom description sheet drawn with Compose through DescriptionSheetContent, backed by a view
 * model scoped to this fragment.
 */
package ru.telvoro.ralrator.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.viewmodel3.DescriptionSheetContent
import androidx.compose.runtime.currentComposer
import composeview.createComposeView
import ralrator.viewmodel.BottomDescriptionViewModel
import ru.telvoro.ralrator.presentation.model.BottomDescriptionEvent
import ru.telvoro.ralrator.presentation.model.BottomDescriptionState
import ru.telvoro.core.view.CoreMvvmFragment

class BottomDescriptionFragment : CoreMvvmFragment<BottomDescriptionState, BottomDescriptionEvent, BottomDescriptionViewModel>() {
    /**
     * Created lazily without locking, so first access is expected on one thread;
     * ViewModelProvider(this) returns the same instance for as long as this fragment's
     * ViewModelStore lives.
     */
    override val viewModel: BottomDescriptionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BottomDescriptionViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            DescriptionSheetContent(this, 0).invoke(currentComposer, 0)
        }
}
