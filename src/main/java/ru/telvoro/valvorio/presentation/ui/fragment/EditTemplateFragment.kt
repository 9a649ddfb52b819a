/*
 * Shows the template editor as Compose content driven by an EditTemplateViewModel. In onAttachInit
 * it reads the required initial params from the arguments and, if the holder has no edit-template
 * component yet, builds one from the feature component, core dependencies, feature dependencies
 * and those params. The view model is created lazily from this fragment's ViewModel store on its
 * first access.
 */
package ru.telvoro.valvorio.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.content
import app.mitetec.AppCoreDependencies
import featuredeps.FeatureDependenciesImpl
import app.templates.presenter.EditTemplateViewModel
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.valvorio.domain.entity.EditTemplateInitialParamsEntity
import ru.telvoro.valvorio.presentation.model.edittemplate.EditTemplateEvent
import ru.telvoro.valvorio.presentation.model.edittemplate.EditTemplateState
import app.templates.ui.EditTemplateContent
import feature.template.EditTemplateComponentImpl
import app.templateres.TemplatesComponentHolder

class EditTemplateFragment : CoreMvvmFragment<EditTemplateState, EditTemplateEvent, EditTemplateViewModel>() {

    private val editTemplateViewModel: EditTemplateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[EditTemplateViewModel::class.java]
    }

    override fun onAttachInit() {
        // Throws if the key is missing or holds anything other than
        // EditTemplateInitialParamsEntity. This check runs even when a component already exists.
        val params = requireArguments().get("arg_initial_params") as? EditTemplateInitialParamsEntity
            ?: throw IllegalArgumentException(
                "No value found by key: arg_initial_params. Check argument KEY and value type"
            )

        // Creates the edit template component unless one already exists
        if (TemplatesComponentHolder.editTemplateComponentDelegate == null) {
            // Reuses the feature component of the holder instance that TemplatesActivity also uses
            // for its router.
            val featureComponent = TemplatesComponentHolder.INSTANCE.featureComponent
            // Throws IllegalArgumentException when the holder has no dependenciesProvider. The
            // provider only gates this step and is not passed to FeatureDependenciesImpl.
            val featureDependencies = requireNotNull(
                if (TemplatesComponentHolder.dependenciesProvider != null) FeatureDependenciesImpl() else null
            )
            val coreDependencies = AppCoreDependencies(CoreApplication.instance.coreComponent)
            // The params are captured only when the component is first created. For example, if
            // the editor opens for template A and then for B while the delegate is still set, the
            // component keeps A's params.
            TemplatesComponentHolder.editTemplateComponentDelegate = EditTemplateComponentImpl(
                featureComponent,
                coreDependencies,
                featureDependencies,
                params,
            )
        }
    }

    override val viewModel: EditTemplateViewModel get() {
        return editTemplateViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return content {
            EditTemplateContent(editTemplateViewModel)
        }
    }
}
