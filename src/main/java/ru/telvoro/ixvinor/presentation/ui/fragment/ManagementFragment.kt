/*
 * Shows a screen with phone and email notification switches, plus a link that appears when user
 * contact data is incomplete. renderState maps each ManagementViewState onto the bound views. User
 * actions go back to SubscriptionViewModel as ManagementEvent values through handleEvent.
 * onViewCreated sends InitEvent and wires the listeners. setLoading and the two bind helpers are
 * shared by the state branches, so every data state refreshes both switches from one
 * NotificationModel.
 */
package ru.telvoro.ixvinor.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import app.ralbevia.presentation.SubscriptionViewModel
import da.BindingCallbacks
import kotlin.LazyThreadSafetyMode
import ixvinor.AsmLayoutIds
import ixvinor.AsmStringIds
import ru.telvoro.ixvinor.databinding.IxvinorFmtBinding
import ru.telvoro.ixvinor.presentation.model.ManagementEvent
import ru.telvoro.ixvinor.presentation.model.ManagementViewState
import ru.telvoro.ixvinor.presentation.model.NotificationModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped

class ManagementFragment :
    CoreMvvmFragment<ManagementViewState, ManagementEvent, SubscriptionViewModel>(AsmLayoutIds.ixvinor_fmt) {

    /**
     * Created on first access without synchronization. ViewModelProvider(this) scopes the view
     * model to this fragment, so recreating the view reuses the same instance.
     */
    override val viewModel: SubscriptionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }

    /**
     * All rendering, helpers and listener wiring below reach the layout's views through this
     * property, built with IxvinorFmtBinding::bind.
     */
    val viewBinding: IxvinorFmtBinding by e_2.K(
        this,
        IxvinorFmtBinding::bind,
        BindingCallbacks.DEFAULT
    )

    /**
     * Nothing is prepared on attach; initial data is requested in onViewCreated instead.
     */
    override fun onAttachInit() {}

    override fun renderState(state: ManagementViewState) {
        // Each branch sets loading, error text and link visibility itself, because the previous
        // state may have left any of them shown.
        when (state) {
            is ManagementViewState.LoadingState -> viewBinding.run {
                missingUserInfoLink.hide()
                errorTextView.hide()
                setLoading(true)
            }

            is ManagementViewState.ErrorState -> viewBinding.run {
                missingUserInfoLink.hide()
                setLoading(false)
                // The switches are only made invisible here; bindPhoneSwitch and bindEmailSwitch
                // call show() on them again once a data state arrives.
                phoneCellSwitch.makeInvisible()
                emailCellSwitch.makeInvisible()
                errorTextView.show()
            }

            is ManagementViewState.PhoneAndEmailState -> {
                // Both switches are bound and the missing-info link is hidden.
                with(state) {
                    viewBinding.run {
                        errorTextView.hide()
                        setLoading(false)
                        missingUserInfoLink.hide()
                        bindPhoneSwitch(data)
                        bindEmailSwitch(data)
                    }
                }
            }

            is ManagementViewState.EmailOnlyState -> {
                // The switches are still bound from data. The link text comes from the
                // data.missingUserInfo resource, followed by the fixed ixvinor_link label, and
                // then the link is shown.
                with(state) {
                    viewBinding.run {
                        errorTextView.hide()
                        setLoading(false)
                        bindPhoneSwitch(data)
                        bindEmailSwitch(data)
                        missingUserInfoLink.setText(data.missingUserInfo)
                        missingUserInfoLink.setLinkText(
                            requireContext().getString(
                                AsmStringIds.ixvinor_link
                            )
                        )
                        missingUserInfoLink.show()
                    }
                }
            }

            is ManagementViewState.PhoneOnlyState -> {
                // Same handling as the email-only branch; whether each switch can be toggled comes
                // from isPhoneEnabled and isEmailEnabled in data.
                with(state) {
                    viewBinding.run {
                        errorTextView.hide()
                        setLoading(false)
                        bindPhoneSwitch(data)
                        bindEmailSwitch(data)
                        missingUserInfoLink.setText(data.missingUserInfo)
                        missingUserInfoLink.setLinkText(
                            requireContext().getString(
                                AsmStringIds.ixvinor_link
                            )
                        )
                        missingUserInfoLink.show()
                    }
                }
            }

            is ManagementViewState.NoInfoState -> {
                // Same handling again, with this state's own data.missingUserInfo text.
                with(state) {
                    viewBinding.run {
                        errorTextView.hide()
                        setLoading(false)
                        bindPhoneSwitch(data)
                        bindEmailSwitch(data)
                        missingUserInfoLink.setText(data.missingUserInfo)
                        missingUserInfoLink.setLinkText(
                            requireContext().getString(
                                AsmStringIds.ixvinor_link
                            )
                        )
                        missingUserInfoLink.show()
                    }
                }
            }

            is ManagementViewState.InitInfoState -> {
                // Only the subtitles are filled from the state's phone and email, and both
                // switches stay loading. Checked and enabled values wait for a later data state.
                with(state) {
                    viewBinding.run {
                        phoneCellSwitch.setSubtitle(phone)
                        emailCellSwitch.setSubtitle(email)
                        setLoading(true)
                    }
                }
            }
        }
    }

    /**
     * Loading always applies to both switches together. The loading and init branches pass true;
     * every other branch passes false.
     */
    fun setLoading(isLoading: Boolean) {
        viewBinding.phoneCellSwitch.setLoading(isLoading)
        viewBinding.emailCellSwitch.setLoading(isLoading)
    }

    /**
     * Copies the address, checked value and enabled flag from data, then makes the switch visible,
     * undoing the error branch's makeInvisible.
     */
    fun bindEmailSwitch(data: NotificationModel) {
        viewBinding.emailCellSwitch.run {
            setSubtitle(data.email)
            isChecked = data.emailNotification
            isEnabled = data.isEmailEnabled
            show()
        }
    }

    /**
     * Mirrors bindEmailSwitch; data.phone may be null and is passed to setSubtitle unchanged.
     */
    fun bindPhoneSwitch(data: NotificationModel) {
        viewBinding.phoneCellSwitch.run {
            setSubtitle(data.phone)
            isChecked = data.phoneNotification
            isEnabled = data.isPhoneEnabled
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.trackViewTapped()
        // Requests the initial data once the view exists.
        viewModel.handleEvent(ManagementEvent.InitEvent)

        with(viewBinding) {
            // Each toggle is forwarded with the new checked value, as a PhoneSwitchEvent or an
            // EmailSwitchEvent.
            phoneCellSwitch.onCheckedChange = { checked ->
                viewModel.handleEvent(ManagementEvent.PhoneSwitchEvent(checked))
            }
            emailCellSwitch.onCheckedChange = { checked ->
                viewModel.handleEvent(ManagementEvent.EmailSwitchEvent(checked))
            }
            // The link is shown only in the email-only, phone-only and no-info branches, so this
            // event can only come from those states.
            missingUserInfoLink.setOnLinkClickListener {
                viewModel.handleEvent(ManagementEvent.InfoSettingsEvent)
            }
        }
    }

}
