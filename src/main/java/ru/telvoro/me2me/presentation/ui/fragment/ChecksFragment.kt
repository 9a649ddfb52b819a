/*
 * Shows the checks screen as a view of ChecksState: a loader while loading, a no-accounts status
 * for the default deeplink error, and an error status with a go-to-settings or try-again button
 * for the fallback and client/server errors. The view model comes from the checks component in the
 * holder, built with that component's factory and kept by ViewModelProvider across recreation.
 * Commands the view model emits are observed for the view's lifetime and passed to handleCommand.
 * When the fragment is destroyed, it clears the holder's checks component.
 */
package ru.telvoro.me2me.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import checks.DeeplinkDefaultObject
import checks.DeeplinkFallbackObject
import ru.telvoro.core.view.CoreMvvmFragment
import app.me2me.ui.Me2MeComponentHolder
import ru.telvoro.me2me.R
import ru.telvoro.me2me.databinding.Me2meFmtChecksBinding
import ru.telvoro.me2me.presentation.model.checks.ChecksEvent
import ru.telvoro.me2me.presentation.model.checks.ChecksState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped
import ru.telvoro.alrazo.R as ViennaR
import transfer3.ChecksViewModel

class ChecksFragment : CoreMvvmFragment<ChecksState, ChecksEvent, ChecksViewModel>(R.layout.me2me_fmt_checks) {

    private val checksComponent by lazy { Me2MeComponentHolder.requireChecksComponent() }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race between threads.
     */
    private val checksViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, checksComponent.viewModelFactory())[ChecksViewModel::class.java]
    }

    private val router by lazy { checksComponent.router() }

    private val viewBinding by viewBinding(Me2meFmtChecksBinding::bind)

    /**
     * Stored once so that every client/server error reuses the same action; it touches
     * checksViewModel only when pressed, so creating it does not force the view model.
     */
    internal val errorLazy: () -> Unit = { checksViewModel.onErrorButtonClicked() }

    override val viewModel: ChecksViewModel get() = checksViewModel

    override fun renderState(viewState: ChecksState) {
        when (viewState) {
            is ChecksState.Loading -> {
                with(viewBinding) {
                    loader.show()
                    errorGroup.hide()
                }
            }

            is ChecksState.BusinessErrorState -> {
                when (val businessError = viewState.error) {
                    is DeeplinkDefaultObject -> {
                        val spinnerIcon = ViennaR.drawable.vienna_icon_rouble_currency
                        val spinnerHint = R.string.me2me_no_accounts
                        with(viewBinding) {
                            loader.hide()
                            // Both the loader and the error group are hidden, so only the
                            // no-accounts status stays on screen.
                            errorGroup.hide()
                            with(noAccountsStatus.root) {
                                show()
                                setIcon(spinnerIcon)
                                setDescription(spinnerHint)
                            }
                        }
                    }

                    is DeeplinkFallbackObject -> {
                        val errorDescriptionRes = R.string.me2me_unable_to_open_transfer
                        val errorButtonRes = R.string.me2me_go_to_settings
                        showErrorStatus(
                            errorDescriptionRes,
                            { checksViewModel.onGoToSettingsClicked() },
                            errorButtonRes,
                        )
                    }
                }
            }

            is ChecksState.ClientServerErrorState -> {
                val errorDescriptionRes = R.string.me2me_unable_to_open_transfer
                val errorButtonRes = R.string.me2me_try_again
                showErrorStatus(
                    errorDescriptionRes,
                    errorLazy,
                    errorButtonRes,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.trackViewTapped()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get a second observer.
        checksViewModel.commands.observe(viewLifecycleOwner) { command -> handleCommand(command) }
    }

    /**
     * Each call overwrites the button text, description and click action on the one shared error
     * status view, so whichever error was rendered last decides what the button does; the loader
     * is hidden afterwards.
     */
    private fun showErrorStatus(@StringRes errorDescriptionRes: Int, errorButtonAction: () -> Unit, @StringRes errorButtonRes: Int) = with(viewBinding) {
        with(errorStatus.root) {
            // setButtonText takes a String, so the resource is resolved here, while setDescription
            // receives the resource id directly.
            setButtonText(getString(errorButtonRes))
            setDescription(errorDescriptionRes)
            show()
            setOnButtonClickListener { errorButtonAction() }
        }
        loader.hide()
    }

    /**
     * Clearing the holder's reference keeps the checks component from outliving this fragment.
     */
    override fun onFragmentDestroyed() {
        Me2MeComponentHolder.checksComponent = null
    }

    override fun getBannerTag(): String = "Me2MeChecksFragment"

}
