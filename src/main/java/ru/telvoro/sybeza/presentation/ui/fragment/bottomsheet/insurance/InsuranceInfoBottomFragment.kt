package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.createComposeContentForBottomSheet
import app.sybeza.di.CommonFactoryLambda
import ru.telvoro.core.view.CoreFragment

internal class InsuranceInfoBottomFragment : CoreFragment() {
    /**
     * Delegated lazy value. It is created once and invoked each time the view is built.
     */
    val lazyContent by lazy(CommonFactoryLambda(3))
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeContentForBottomSheet { lazyContent() }
}
