/*
 * Shows one ordered certificate: it reads the id from the arguments, asks the view model for state
 * and renders loading, error and per-status content. onViewCreated sends GetStateCertificateEvent,
 * and each state the view model emits comes back through renderState. That method toggles the
 * spinner, the error status view and the child container, marks an unread certificate as read and
 * picks a child screen by status. Child screens are added with showChildFragment into the
 * container view, while rejected or unknown certificates reuse the error status view instead.
 */
package ru.telvoro.brarivia.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import app.certificate.event.CertificateDetailState
import app.certificate.event.CertificateEvent
import app.certificate.event.GetStateCertificateEvent
import app.certificate.event.NotifyAboutReadEvent
import certificate2.CertificateComponentHolder
import certificate2.CertificateStringIds
import certificate2.LayoutIds
import app.certificate.ui2.AttachFilesFragments
import app.certificate.ui2.InProgressDetailFragments
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.brarivia.databinding.CertificateDetailFmtBinding
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import certificate.viewmodel.CertificateOrderViewModel
import java.util.Locale

class CertificateDetailFragment : CoreMvvmFragment<CertificateDetailState, CertificateEvent, CertificateOrderViewModel>(
    layoutId = LayoutIds.certificate_detail_fmt
) {
    val viewBinding: CertificateDetailFmtBinding by e_2.K(
        this,
        CertificateDetailFmtBinding::bind,
        emptyVbCallback()
    )

    /**
     * Looked up lazily from the feature component on first use, which here is only the single-PDF
     * case in renderState.
     */
    val router: Router by lazy {
        CertificateComponentHolder.requireComponent().router()
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this); NONE skips locking, so access is
     * expected from the main thread only.
     */
    override val viewModel: CertificateOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CertificateOrderViewModel::class.java]
    }
    override fun renderState(state: CertificateDetailState) {
        val isLoading = state.isLoading
        val isError = state.isError
        val entity = state.details

        if (isLoading) {
            viewBinding.loaderOrderedCertificateViennaSpinner.show()
        } else {
            viewBinding.loaderOrderedCertificateViennaSpinner.hide()
        }

        // This branch runs after the loading branch, so an error state hides the spinner even when
        // isLoading is also true.
        if (isError) {
            with(viewBinding.errorViennaStatus) {
                setStatusTitle(context.getString(CertificateStringIds.brarivia_error_title))
                setStatusDescription(context.getString(CertificateStringIds.brarivia_error_desc))
                setPrimaryButtonText(context.getString(CertificateStringIds.brarivia_got_it))
                setPrimaryButtonOnClickListener { activity?.finish() }
                setToolbarBackClickListener { activity?.finish() }
                show()
            }
            viewBinding.loaderOrderedCertificateViennaSpinner.hide()
            viewBinding.orderedCertificateFragmentContainerView.hide()
        } else {
            viewBinding.errorViennaStatus.hide()
            viewBinding.loaderOrderedCertificateViennaSpinner.hide()
            viewBinding.orderedCertificateFragmentContainerView.show()
        }

        // Content is rendered only when a state is neither loading nor an error and carries
        // details; otherwise the method stops after the visibility toggles.
        if (!isError && !state.isLoading && entity != null) {
            // The read notification is sent on each render that still sees isRead false, until a
            // later state reports the certificate as read.
            if (!entity.isRead) {
                viewModel.onViewEvent(
                    NotifyAboutReadEvent(entity.id)
                )
            }
            when(entity.status) {
                CertificateStatusEnum.SUCCESS -> {
                    val attachFiles = entity.attachFile
                    if(attachFiles.isEmpty()) {
                        showChildFragment(
                            viewBinding.orderedCertificateFragmentContainerView.id,
                            CertificateRefusalDetailFragment()
                        )
                        return
                    } else {
                        showChildFragment(
                            viewBinding.orderedCertificateFragmentContainerView.id,
                            AttachFilesFragments.newInstance(attachFiles)
                        )
                        // attachFiles is non-empty here, so first() cannot throw. For example, a
                        // single file with ext "PDF" matches the check below after lowercasing,
                        // while two PDFs get only the list.
                        val firstItem = attachFiles.first()
                        // A single PDF attachment is opened right away
                        if(attachFiles.size == 1 && firstItem.ext.lowercase() == "pdf") {
                            router.openPdf(firstItem.url, firstItem.fileName)
                            return
                        }
                    }
                }

                CertificateStatusEnum.CREATED, CertificateStatusEnum.IN_PROGRESS -> {
                    // Created and in-progress certificates share one screen, fed with the duration
                    // description and duration value from the details.
                    showChildFragment(
                        viewBinding.orderedCertificateFragmentContainerView.id,
                        InProgressDetailFragments.newInstance(
                            entity.durationDetailDescription,
                            entity.durationDetail
                        )
                    )
                }

                CertificateStatusEnum.REJECTED, CertificateStatusEnum.UNKNOWN -> {
                    val declineReason = entity.declineReason
                    // A rejection reuses the error status view with rejection strings, and hides
                    // the spinner and child container just as the error branch above does.
                    with(viewBinding.errorViennaStatus) {
                        setStatusTitle(context.getString(CertificateStringIds.brarivia_rejection_title))
                        // English locale shows the generic rejection text instead of the decline reason
                        if(Locale.getDefault().language == "en") {
                            setStatusDescription(getString(CertificateStringIds.brarivia_rejection_description))
                        }else {
                            setStatusDescription(declineReason)
                        }
                        setPrimaryButtonOnClickListener { activity?.finish() }
                        setToolbarBackClickListener { activity?.finish() }
                        show()
                    }
                    viewBinding.loaderOrderedCertificateViennaSpinner.hide()
                    viewBinding.orderedCertificateFragmentContainerView.hide()
                    return
                }
            }
        }
    }


    /**
     * The listeners are set here as well, so the error view's buttons close the activity even
     * before the first render. requireNotNull fails only when arguments is null, because a missing
     * key makes getLong return 0 rather than null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.errorViennaStatus) {
            setPrimaryButtonOnClickListener { activity?.finish() }
            setToolbarBackClickListener { activity?.finish() }
        }
        viewModel.onViewEvent(
            GetStateCertificateEvent(
                requireNotNull(arguments?.getLong(CERTIFICATE_ID_ARG))
            )
        )
    }

    /**
     * Adds the fragment to containerId under its simple class name and commits synchronously with
     * commitNow, so it is attached before renderState goes on, for example before openPdf runs.
     * Duplicates are detected only through the isAdded flag of the instance passed in.
     */
    fun showChildFragment(containerId: Int, fragment: ComposeFragment) {
        if (fragment.isAdded) return
        childFragmentManager.beginTransaction().run {
            add(containerId, fragment, fragment.javaClass.simpleName)
            commitNow()
        }
    }

    /**
     * The Bundle key matches the extra name CertificateActivity reads, and newInstance is the only
     * place that sets it.
     */
    companion object {
        private const val CERTIFICATE_ID_ARG = "CERTIFICATE_ID_ARG"

        fun newInstance(certificateId: Long) = CertificateDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(CERTIFICATE_ID_ARG, certificateId)
            }
        }
    }
}
