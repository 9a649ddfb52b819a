package transactionhistory.ui

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.view.View
import androidx.compose.foundation.layout.n3_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.authsettings.flow.CardsForAuthViewModel
import app.authsettings.flow.ChangePasswordViewModel
import app.authsettings.flow.ChangePasswordViewModel2
import authsettings.ItemKeyLambda
import authsettingsres.R
import app.auth.state.AuthorizedDevicesViewState
import app.auth.state.CardsForAuthViewState
import app.auth.state.ChangePasswordOtpViewState
import app.auth.state.ChangePasswordViewState
import advent.presenter.BankGuideMainViewModel
import app.binding.CameraScreenBinding
import app.binding.FormScrollBinding
import budgetitems.BudgetItemLambda
import app.carddelivery.state.StatusOrderViewState
import app.carddelivery2.CardDeliveryWidgetState
import categories.CategoryItemLambda
import categoriesui.CategoriesComposableSingletons
import datasearch2.DataSearchAdapter
import datasearch.SuggestClickedEvent
import effects.DisposableResult
import formfields.FormValues
import insurance.InsuranceViewModel
import lifecycleobserver.BinderLifecycleObserver
import lifecycle.observer.LifecycleBinder
import app.galvivan.ZaldeMexViewModel
import app.mitebex.MiteBexViewModel2
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.screens3.ComposeSlotLambda
import app.coroutines5.TransactionFilterViewModel
import app.util.PostedRunnable
import ru.telvoro.advent.domain.entity.AdventAvailabilityEntity
import ru.telvoro.advent.presentation.model.BankGuideMainWidgetState
import ru.telvoro.authsettings.domain.entity.CardWithAuthStateEntity
import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel
import ru.telvoro.businessmodel.authentication.password.PasswordRuleEntity
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearch
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState
import ru.telvoro.sybeza.presentation.model.familyinfo.getUpdatedCopyMaritalStatus
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceState
import ru.telvoro.sybeza.presentation.model.insurance.MortgageInsurance
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoEvent
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexState
import ru.telvoro.sybeza.presentation.ui.view.MiteBexView
import ru.telvoro.eltavo.domain.entity.PassportPhotoEntity
import ru.telvoro.eltavo.presentation.model.CameraScreenEvent
import ru.telvoro.eltavo.presentation.ui.fragment.CameraScreenFragment
import ru.telvoro.eltavo.presentation.ui.fragment.DetailedRegistrationFragment
import ru.telvoro.prideno.presentation.model.contactsoperators.AllOperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.DefinedOperatorState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoState
import ru.telvoro.dorlevan.presentation.model.categorymanagement.ContentState
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import ru.telvoro.zaldemex.domain.entity.LimitsEntity
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexState
import kotlin.jvm.internal.Ref

/**
 * Shared single-argument action: [variant] selects which behaviour runs,
 * [first] and [second] are the values captured for it.
 */
class LambdaAction(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Dispatches on variant. Each branch casts first and second, and param where it is used, to
     * the types that variant expects, so a mismatched value throws ClassCastException. Side-effect
     * branches return Unit. The others return a new state copy, a view or a DisposableResult, so
     * the caller must know which variant it built. Variant values outside 0 to 28 fall through to
     * the last branch.
     */
    override fun invoke(param: Any?): Any? {
        return when (variant) {
            0 -> {
                val delegate = first as ErrorStateDelegate
                val holder = second as BindingViewHolder<*>
                // The model is looked up from the holder when the action runs, so it is whatever
                // item the holder is bound to at that moment. The nullable cast lets an empty
                // holder pass, and the click is then silently ignored.
                val model = getItem(holder) as TransactionHistoryModel.CommonState.ErrorStateModel?
                if (model != null) {
                    delegate.onClick(model)
                }
                Unit
            }
            1 -> {
                // Unlike variant 0, variants 1 and 2 use the model captured when the action was
                // built, not one read from a view holder.
                val delegate = first as ItemActionButtonDelegate
                val model = second as TransactionHistoryModel.Item.ItemActionButtonModel
                delegate.onClick(model)
                Unit
            }
            2 -> {
                val delegate = first as ItemErrorStateDelegate
                val model = second as TransactionHistoryModel.Item.ItemErrorStateModel
                delegate.onClick(model)
                Unit
            }
            3 -> {
                val content = first as TransactionDetailsState.Content
                val list = second as List<*>
                // toList() makes a fresh copy, so later changes to the passed list do not leak
                // into the new Content. The copy fills Content's first constructor property.
                content.copy(list.toList())
            }
            4 -> {
                val owner = first as LifecycleOwner?
                val binder = second as LifecycleBinder
                // The observer is registered only when an owner exists. The same observer, owner
                // and binder are handed to DisposableResult, so whoever disposes it has what it
                // needs to undo the registration.
                val observer = BinderLifecycleObserver(binder, 0)
                owner?.lifecycle?.addObserver(observer)
                if (owner == null) {
                    // Without an owner the binder is moved straight to the resumed state
                    binder.state = Lifecycle.Event.ON_RESUME.targetState
                    // update() is called after state is assigned, so the binder acts on the
                    // resumed state rather than its previous one.
                    binder.update()
                }
                DisposableResult(owner, observer, binder, 4)
            }
            5 -> {
                val onItemClick = first as (Any?, Any?) -> Any?
                val widget = second as CardDeliveryWidgetState
                // param must be a non-null Int. The position is passed together with the widget's
                // item, and the callback's result is discarded.
                val position = param as Int
                onItemClick(widget.item, position)
                Unit
            }
            6 -> {
                val model = first as FamilyInfoModel
                val index = second as Int?
                val state = param as FamilyInfoState
                // Only selectedIndex of the marital status is replaced, and a null index is kept
                // as null. getUpdatedCopyMaritalStatus builds the returned state from the incoming
                // one.
                state.getUpdatedCopyMaritalStatus(model.maritalStatus.copy(selectedIndex = index))
            }
            7 -> {
                val selectedDevice = first as Ref.ObjectRef<*>
                val devices = second as List<*>
                val state = param as AuthorizedDevicesViewState
                // The selected device is read from the Ref box when the action runs, so a value
                // written into the box after capture is the one used. The cast allows null, which
                // clears the selection.
                val element = selectedDevice.element as AuthorizedDeviceModel?
                state.copy(devices = devices, selectedDevice = element, isLoading = false)
            }
            8 -> {
                val entities = first as List<CardWithAuthStateEntity>
                val viewModel = second as CardsForAuthViewModel
                val state = param as CardsForAuthViewState
                val mapper = viewModel.cardMapper
                // Each entity is mapped through the view model's cardMapper, keeping list order.
                // An empty entity list yields no cards, and loading is cleared either way.
                val cards = entities.map { mapper.map(it) }
                state.copy(cards = cards, isLoading = false)
            }
            9 -> {
                val repeatPassword = first as String
                val viewModel = second as ChangePasswordViewModel
                val state = param as ChangePasswordOtpViewState
                // The mismatch error appears only once the repeat is at least as long as the
                // password and still differs. With password "abc12": repeat "abc" gives no error
                // while typing, "abc13" shows the error, "abc12" clears it, and "abc123" shows it
                // again. The repeat text is stored in both cases.
                if (repeatPassword.length >= state.password.length && repeatPassword != state.password) {
                    state.copy(
                        repeatPassword = repeatPassword,
                        repeatPasswordError = viewModel.resources.getString(R.string.authsettings_change_password_dont_match_error_message),
                    )
                } else {
                    state.copy(repeatPassword = repeatPassword, repeatPasswordError = null)
                }
            }
            10 -> {
                val viewModel = first as ChangePasswordViewModel
                val rule = second as PasswordRuleEntity
                val state = param as ChangePasswordOtpViewState
                // errorMapper turns the rule's error into a string resource id, and the view
                // model's resources resolve it to the displayed text. Other fields of the state
                // are kept.
                state.copy(passwordError = viewModel.resources.getString(viewModel.errorMapper.map(rule.error)))
            }
            11 -> {
                val repeatPassword = first as String
                val viewModel = second as ChangePasswordViewModel2
                val state = param as ChangePasswordViewState
                // This is the same length-then-equality rule as variant 9, applied to
                // ChangePasswordViewModel2 and ChangePasswordViewState. A change to one branch
                // should usually be mirrored in the other.
                if (repeatPassword.length >= state.password.length && repeatPassword != state.password) {
                    state.copy(
                        repeatPassword = repeatPassword,
                        repeatPasswordError = viewModel.resources.getString(R.string.authsettings_change_password_dont_match_error_message),
                    )
                } else {
                    state.copy(repeatPassword = repeatPassword, repeatPasswordError = null)
                }
            }
            12 -> {
                val viewModel = first as ChangePasswordViewModel2
                val rule = second as PasswordRuleEntity
                val state = param as ChangePasswordViewState
                // This mirrors variant 10 for the second change-password view model and its state
                // type.
                state.copy(passwordError = viewModel.resources.getString(viewModel.errorMapper.map(rule.error)))
            }
            13 -> {
                val fragment = first as CameraScreenFragment
                val binding = second as CameraScreenBinding
                val viewModel = fragment.viewModel
                // Both requireNotNull checks run before the event is built. A preview without a
                // bitmap or a fragment without pageType throws IllegalArgumentException, and no
                // SavePhotoEvent reaches the view model.
                val bitmap = requireNotNull(binding.preview.bitmap)
                val pageType = requireNotNull(fragment.pageType)
                val entity = PassportPhotoEntity(bitmap, pageType)
                viewModel.perform(CameraScreenEvent.SavePhotoEvent(entity))
                Unit
            }
            14 -> {
                val fragment = first as DetailedRegistrationFragment
                val binding = second as FormScrollBinding
                val view = param as View
                if (fragment.activeField != null) {
                    val top = binding.formContainer.top
                    // The scroll target adds the field view's top to the form container's top. For
                    // example, a view at 120 inside a container at 40 gives 160. The scroll is
                    // posted on the fragment's handler after 300 ms, and only when a field is
                    // active; otherwise nothing is scheduled.
                    val scrollY = view.top + top
                    fragment.handler.postDelayed(PostedRunnable(binding, scrollY, 8), 300L)
                }
                Unit
            }
            15 -> {
                val adapter = first as DataSearchAdapter
                val search = second as DataSearch
                adapter.events.emit(SuggestClickedEvent(search))
                Unit
            }
            16 -> {
                val addressType = first as FullFormEntity.Person.Address.AddressTypeEnum
                val address = second as FullFormEntity.Person.Address
                val model = param as OwnerInfoFormModel
                // The when covers both address types and returns the model copy from the matching
                // branch. Only the registration or the current address field is replaced. A null
                // fullAddress throws IllegalArgumentException instead of clearing the field.
                when (addressType) {
                    FullFormEntity.Person.Address.AddressTypeEnum.REGISTRATION -> {
                        val fullAddress = requireNotNull(address.fullAddress)
                        model.copy(registrationAddress = FormValues.from(fullAddress))
                    }
                    FullFormEntity.Person.Address.AddressTypeEnum.CURRENT -> {
                        val fullAddress = requireNotNull(address.fullAddress)
                        model.copy(currentAddress = FormValues.from(fullAddress))
                    }
                }
            }
            17 -> {
                val state = first as EvriDexState
                val onItemClick = second as (Any?) -> Any?
                val scope = param as LazyListScope
                val headerContent = ComposeSlotLambda(state, 24)
                // The prebuilt content lambdas are run with the current composer
                scope.item { headerContent.invoke(this, currentComposer, 0) }
                // The header item is always added. The sub-category item is added only when a
                // sub-category is selected, so the list gets one or two items.
                if (state.selectedSubCategory != null) {
                    val subCategoryContent = BudgetItemLambda(13, state, onItemClick)
                    scope.item { subCategoryContent.invoke(this, currentComposer, 0) }
                }
                Unit
            }
            18 -> {
                val activity = first as FragmentActivity
                val data = second as MelvaVoState.Data
                val context = param as Context
                val view = FragmentContainerView(context)
                // A generated id gives the new container an id for the transaction to target,
                // since replace() locates its container by id.
                view.id = ViewCompat.generateViewId()
                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                val id = view.id
                val transactionListConfig = data.transactionListConfig
                transaction.replace(id, TransactionListFragment.newInstance(transactionListConfig), null)
                // commit() schedules the transaction rather than running it at once. The
                // TransactionListFragment is therefore added after this view has been returned to
                // the caller.
                transaction.commit()
                view
            }
            19 -> {
                val state = first as ContentState
                val onItemClick = second as (Any?) -> Any?
                val scope = param as LazyListScope
                // An empty category list produces a single placeholder item. Otherwise there is
                // one item per category, keyed by ItemKeyLambda. Stable keys let the lazy list
                // keep item state when categories move.
                if (state.categories.isEmpty()) {
                    scope.item { CategoriesComposableSingletons.emptyContent.invoke(this, currentComposer, 0) }
                } else {
                    val size = state.categories.size
                    val itemKey = ItemKeyLambda(state, 29)
                    val itemContent = CategoryItemLambda(13, state, onItemClick)
                    scope.items(size, key = itemKey) { index -> itemContent.invoke(this, index, currentComposer, 0) }
                }
                Unit
            }
            20 -> {
                val viewModel = first as TransactionFilterViewModel
                val additionalFilter = second as TransactionFilterState.AdditionalFilterState
                val state = param as TransactionFilterState
                // periodFilter is taken from the view model, not from the incoming state. In the
                // additional filter, the first property receives the negated withoutTransfers and
                // the second is forced to false. For example, withoutTransfers true becomes false.
                state.copy(
                    periodFilter = viewModel.periodFilter,
                    additionalFilter = additionalFilter.copy(!additionalFilter.withoutTransfers, false),
                )
            }
            21 -> {
                val availability = first as AdventAvailabilityEntity
                val viewModel = second as BankGuideMainViewModel
                val textEntryPoint = availability.textEntryPoint
                val tooltipText = availability.tooltipText
                val interactor = viewModel.adventInteractor
                // The texts come from the availability entity, but badge and tooltip visibility
                // are queried from the interactor each time the action runs. Their values
                // therefore reflect the interactor's state at that moment.
                val isBadgeVisible = interactor.isBadgeVisible()
                val isTooltipVisible = interactor.isTooltipVisible()
                BankGuideMainWidgetState.Content(textEntryPoint, isBadgeVisible, tooltipText, isTooltipVisible)
            }
            22 -> {
                val onButtonClick = first as (Any?, Any?) -> Any?
                val status = second as StatusOrderViewState
                // The item's id and its footer button are forwarded to the callback, and its
                // return value is dropped.
                onButtonClick(status.item.id, status.item.footerButton)
                Unit
            }
            23 -> {
                val onRate = first as (Any?, Any?, Any?) -> Any?
                val status = second as StatusOrderViewState
                val rating = param as Int
                // param must be a non-null Int rating. It is forwarded with the item id and
                // feedback entity type in that order.
                onRate(status.item.id, rating, status.item.feedbackEntityType)
                Unit
            }
            24 -> {
                val onEvent = first as (Any?) -> Any?
                val phone = second as MiteBexItemModel.Phone
                val text = param as String
                val id = phone.id
                // TextChanged carries the phone item's id along with the new text, so the receiver
                // can tell which field changed.
                onEvent(MiteBexMoreInfoEvent.TextChanged(id, text))
                Unit
            }
            25 -> {
                val lifecycle = first as Lifecycle
                val observer = second as MiteBexViewModel2
                // The view model itself is added as an observer of the given lifecycle, and the
                // result of n3_2 built from the same pair is returned.
                lifecycle.addObserver(observer)
                n3_2(11, lifecycle, observer)
            }
            26 -> {
                val state = first as MiteBexState
                val onEvent = second as (Any?) -> Any?
                val view = param as MiteBexView
                // For a Snapshot, the repeating capture is stopped before the view's bitmap is
                // read, and the event is sent only when a bitmap exists. A missing controller or
                // session skips the stop through the safe calls. States other than Snapshot and
                // StartNewSession do nothing.
                if (state is MiteBexState.Snapshot) {
                    (view.cameraController?.captureSession as CameraCaptureSession?)?.stopRepeating()
                    val bitmap = view.bitmap
                    if (bitmap != null) {
                        onEvent(MiteBexEvent.CurrentSnapshot(bitmap))
                    }
                } else if (state is MiteBexState.StartNewSession) {
                    // The session is closed and reopened only when the relaunch flag is set.
                    // Otherwise the existing session stays open.
                    if (state.isCameraSessionRelaunched) {
                        (view.cameraController?.captureSession as CameraCaptureSession?)?.close()
                        view.cameraController?.openSession()
                    }
                    // The flashlight state is applied on every StartNewSession, whether or not the
                    // session was relaunched.
                    view.setFlashLightState(state.isFlashLightOn)
                }
                Unit
            }
            27 -> {
                val viewModel = first as ZaldeMexViewModel
                val limits = second as LimitsEntity
                val state = param as ZaldeMexState
                val contentState = viewModel.contentMapper.map(limits)
                // The mapped content is wrapped as a successful Result inside ResultHolder and
                // StateUpdate, so this path always reports success. Only the content field of the
                // state changes.
                state.copy(content = StateUpdate(ResultHolder(Result.success(contentState))))
            }
            28 -> {
                val insurance = first as MortgageInsurance
                val viewModel = second as InsuranceViewModel
                val imageUrl = insurance.imageUrl
                val title = insurance.title
                val insurances = insurance.insurances
                // firstNotNullOfOrNull returns the first non-null scheduled payment in list order.
                // For example, payments [null, A, B] give A. An empty list or all-null payments
                // give null.
                val scheduledPayment = insurance.insurances.firstNotNullOfOrNull { it.scheduledPayment }
                // The payment is shown only when the scheduled-payment feature toggle is on;
                // otherwise the content carries null.
                val shownPayment = if (viewModel.featureToggles.isScheduledPaymentEnabled()) scheduledPayment else null
                InsuranceState.Content(imageUrl, title, insurances, shownPayment)
            }
            else -> {
                // This catch-all branch serves every variant value not matched above. It fills the
                // first two constructor properties of OperatorsState with the defined operator and
                // the full operator list.
                val definedOperator = first as DefinedOperatorState
                val allOperators = second as AllOperatorsState.Content
                (param as OperatorsState).copy(definedOperator, allOperators)
            }
        }
    }
}
