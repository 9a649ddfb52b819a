/*
 * Renders AboutCashbackContent as the fragment's view and supplies the MVVM base class with a
 * ZalleLixViewModel typed by AboutCashbackViewState and BaseObjectEvent.
 */
package ru.telvoro.zallelix.presentation.ui.aboutcashback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cashback.about.AboutCashbackContent
import app.carddelivery.map2.FragmentViewModelInitializer
import app.connection.StringUtils
import app.events.objects.AboutCashbackViewState
import app.events.objects.BaseObjectEvent
import cashback.calculator.ZalleLixViewModel
import ru.telvoro.core.view.CoreMvvmFragment

class AboutCashbackFragment :
    CoreMvvmFragment<
            AboutCashbackViewState,
            BaseObjectEvent,
            ZalleLixViewModel,
            >() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread.
     */
    override val viewModel: ZalleLixViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelInitializer(this, 1)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = StringUtils.createView(this) { AboutCashbackContent() }
}
