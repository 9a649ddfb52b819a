/*
 * Screen for choosing files and tracking their upload, shown as a three-column grid. A
 * loading-action item opens the file-source chooser, and each file item forwards delete, open and
 * retry taps to LoadFileViewModel. The view model drives the screen through LiveData: the item
 * list, next-button state, description, upload indicator, deleting lock and errors. Back press and
 * the toolbar back button both pop the navigation back stack.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.loadfile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.activity.addCallback
import itemdecoration.SpacingItemDecoration
import util.LazyFactory
import sybeza.loadfile.LoadFileAdapterDelegate
import sybeza.loadfile.LoadingActionDelegate
import app.loadfile.LoadFileViewModel
import navutil.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sybeza.R
import ru.telvoro.sybeza.databinding.SybezaFmtLoadFileBinding
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileEvent
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileState
import ru.telvoro.uiext.setEnabledState
import ru.telvoro.uiext.setOnClickHandler
import viewbindingdelegate.EmptyViewBindingCallback

class MortgageLoadFileFragment : CoreMvvmFragment<LoadFileState, LoadFileEvent, LoadFileViewModel>(
    R.layout.sybeza_fmt_load_file,
) {
    override val viewModel: LoadFileViewModel by viewModel()

    private val fileSizeFormatter by LazyFactory.create { FileSizeFormatter() }
    /**
     * Each helper is built lazily on first access and takes this fragment as its host.
     */
    private val cameraPicker by lazy { CameraFilePicker(this) }
    private val galleryPicker by lazy { GalleryFilePicker(this) }
    private val documentPicker by lazy { DocumentFilePicker(this) }
    private val sourceChooser by lazy { FileSourceChooser(this) }
    private val permissionRequester by lazy { CameraPermissionRequester(this) }

    /**
     * Binds to the view inflated from sybeza_fmt_load_file passed to the constructor.
     */
    internal val viewBinding: SybezaFmtLoadFileBinding by e_2.K(
        this,
        SybezaFmtLoadFileBinding::bind,
        EmptyViewBindingCallback,
    )

    private val onFileSelected = { uri: Uri -> viewModel.onFileSelected(uri) }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback goes away with the view; while it is
        // registered, back presses pop the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        viewBinding.recyclerView.run {
            // With no item animator, list updates from submitList apply without change animations.
            itemAnimator = null
            adapter = CompositeAdapter(
                LoadingActionDelegate { sourceChooser.show() },
                LoadFileAdapterDelegate(
                    { file -> viewModel.onDeleteClick(file) },
                    { file -> viewModel.onDocumentClick(file) },
                    { file -> viewModel.onRetryClick(file) },
                )
            )
            // Three columns per row; for example, seven items fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration())
        }

        viewModel.commands.observe(viewLifecycleOwner) { command -> handleCommand(command) }

        // The cast holds because the adapter was set to a CompositeAdapter above; each emission
        // submits the full item list.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            (viewBinding.recyclerView.adapter as CompositeAdapter).submitList(items)
        }
        viewBinding.apply {
            // Pull-to-refresh is switched off, and the indicator is set only from
            // uploadingLiveData below.
            refreshLayout.setEnabledState(false)
            toolbar.setToolbarBackClickListener { navigateBack() }

            viewModel.continueLiveData.observe(viewLifecycleOwner) { isEnabled ->
                nextButton.isEnabled = isEnabled
            }

            // The description is a string resource id, resolved with getString on each emission.
            viewModel.descriptionLiveData.observe(viewLifecycleOwner) { description ->
                descriptionTextView.text = getString(description)
            }

            nextButton.setOnClickHandler { viewModel.onNextClick() }

            viewModel.uploadingLiveData.observe(viewLifecycleOwner) { isUploading ->
                refreshLayout.isRefreshing = isUploading
            }

            // The list is disabled while a delete is in progress and enabled again when
            // deletingLiveData emits false.
            viewModel.deletingLiveData.observe(viewLifecycleOwner) { isDeleting ->
                recyclerView.isEnabled = !isDeleting
            }
        }

        // Both continueLiveData and errorLiveData write nextButton.isEnabled, so whichever emits
        // last decides; a non-null error disables the button.
        viewBinding.let { binding ->
            viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
                binding.nextButton.isEnabled = error == null
            }
        }
    }
}
