/*
 * Drives a certificate-ordering form. The lateinit `certificate` model is the single source of
 * truth: each user event rebuilds it with copy() and then publishes a state built from it.
 * handleEvent dispatches every CertificateCreateEvent. Selection events pass through selectValue,
 * selectProduct and selectDate, which rewrite field lists, re-filter dependent pick lists and
 * clamp date fields. Ordering checks the pick lists, toggles the fields' loading flag and calls
 * the interactor. When delivery was checked, it then routes to a delivery screen with the ordered
 * files or an example file. Most events read `certificate`, so they must follow a completed
 * GetCertificate load.
 */
package app.certificate6

import app.capture.formatDateDotted
import beldeto.mapper.ResourceMapper
import java.time.LocalDate
import app.certificate.mapper3.AttachFileModelMapper
import app.certificate.mapper3.CertificateDateStateMapperImpl
import app.certificate.mapper3.CertificateDateTextMapper
import app.certificate.mapper3.FieldEntityMapper
import app.certificate.mapper3.StatementParamsMapper
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.certificatecreatev2.ConfigActions
import ru.telvoro.certificatecreatev2.R
import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldSubTypeEnum
import ru.telvoro.certificatecreatev2.domain.entity.CertificateModelActionEnum
import ru.telvoro.certificatecreatev2.domain.interactor.CertificateCreateInteractor
import ru.telvoro.certificatecreatev2.infrastructure.analytics.CertificateCreateV2AnalyticsEventHandler
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.event.CertificateCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * `entryPoint` is forwarded to every buildDeliveryParams call. The mappers turn interactor
 * entities into the presentation model and back.
 */
class CertificateCreateViewModel(
    internal val certificateKey: String?,
    private val entryPoint: CertificateEntryPointType,
    internal val router: Router,
    internal val interactor: CertificateCreateInteractor,
    private val certificateCreateModelMapper: FieldEntityMapper,
    private val deliveryParamsEntityCertificateMapper: StatementParamsMapper,
    private val attachmentToFileModelMapper: AttachFileModelMapper,
    private val deliveryParamsToExampleFileModelMapper: ResourceMapper,
    internal val resourceManager: ResourceManager,
    internal val analyticsEventHandler: CertificateCreateV2AnalyticsEventHandler,
    private val certificateDateModelMapper: CertificateDateTextMapper,
    internal val certificateDateStateMapper: CertificateDateStateMapperImpl,
    internal val configActions: ConfigActions,
) : BaseViewModel() {
    /**
     * Holds -1 until a GetCertificate event stores the requested category. It is used only as a
     * parameter of analytics events.
     */
    internal var categoryId = DEFAULT_VALUE
    /**
     * Replaced wholesale on every change, never mutated in place. Reading it before the
     * GetCertificate coroutine assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var certificate: CertificateCreateModel

    init {
        // The screen starts in Loading and stays there until GetCertificate publishes Success.
        updateState(CertificateCreateState.Loading)
    }

    /**
     * Runs inside the order coroutine after orderCertificate returns, and only when delivery was
     * checked at click time. The route depends on the order status and on how many attachments
     * came back. `certificateCreateEntity` is passed so the fallback branch can request an example
     * certificate.
     */
    internal suspend fun deliverCertificate(
        certificateEntity: OrderedCertificateEntity,
        certificateCreateEntity: CertificateCreateEntity,
    ) {
        // When the delivery flow is unavailable, it returns without routing, even though the user
        // checked delivery.
        if (!certificate.deliveryModel.isDeliveryFlowAvailable)
            return

        // Maps each attachment of the ordered certificate to a FileModel, keeping their order. An
        // empty attachFile list yields no files, which falls through to the example branch below.
        val fileModels: MutableList<FileModel> =
            mutableListOf<FileModel>().apply {
                certificateEntity.attachFile.forEach {
                    add(attachmentToFileModelMapper.mapAttachFile(it))
                }
            }
        // The analytics event is logged before any routing, so it fires for all three branches.
        analyticsEventHandler.logCertificateOpened(
            categoryId = categoryId,
            certificateId = certificate.id,
            name = certificate.name,
        )
        // Example: SUCCESS with 3 files opens the value list with all three, and its delivery
        // params are built around an example file. SUCCESS with exactly 1 file sends that file
        // straight to delivery. Any other status, or SUCCESS with 0 files, creates an example
        // certificate and shows a notification.
        when {
            // requireNotNull throws IllegalArgumentException if the delivery params were never
            // loaded. ClickDeliveryCheck fetches them asynchronously.
            certificateEntity.status == CertificateStatusEnum.SUCCESS && fileModels.size > 1 ->
                router.openListValues(
                    items = fileModels,
                    deliveryParams =
                        deliveryParamsEntityCertificateMapper
                            .buildDeliveryParams(
                                certificate,
                                entryPoint,
                                deliveryParamsToExampleFileModelMapper
                                    .createExampleFileModel(requireNotNull(certificate.deliveryModel.deliveryParamsModel)),
                            ),
                )
            certificateEntity.status == CertificateStatusEnum.SUCCESS && fileModels.size == 1 -> {
                router.openAlleDex(deliveryParamsEntityCertificateMapper.buildDeliveryParams(certificate, entryPoint, fileModels.first()))
            }
            else -> {
                // buildExampleDelivery suspends on a second interactor call, so the notification
                // opens only after that call returns.
                router.openAlleDex(buildExampleDelivery(certificateCreateEntity))
                router.openFileByName(
                    resourceManager.getString(R.string.certificatecreatev2_example_notification),
                )
            }
        }
    }

    /**
     * Only bottom pick lists are handled; any other field type passes through untouched. If the
     * field has a primary field, it keeps each value that has no referenceIds or references at
     * least one selected value of the primary. Example: primary selected ids [5] and values with
     * referenceIds [], [5, 7] and [8]: the first two stay and the third is dropped.
     */
    internal fun refreshPickList(fieldModel: CertificateCreateModel.FieldModel) {
        if (fieldModel is CertificateCreateModel.FieldModel.PickListBottomModel) {
            val primaryModelId = fieldModel.primaryModelId
            // Candidates come from the field's `values` list via getListValues. Selection flags
            // are taken separately from filteredValues inside markSelectedValues.
            val oldList = getListValues(fieldModel.id)
            val newList =
                if (primaryModelId != null) {
                    // For a list-model primary, this reads its `value` list; for a pick-list
                    // primary, it reads filteredValues.
                    val selectIds = getFilteredValues(primaryModelId).filter { it.isSelect }.map { it.id }
                    oldList.filter { it.referenceIds.isEmpty() || it.referenceIds.any { id -> id in selectIds } }
                } else {
                    oldList
                }
            // The re-filtered list, with restored selections, is written back into the field's
            // `values` through updateFieldValues.
            updateFieldValues(fieldModel.id, markSelectedValues(fieldModel.id, newList))
        }
    }

    /**
     * Asks the interactor to create the certificate from the entity and uses the returned URL as a
     * PDF file. Its title is a localized string, and its name is that title plus ".pdf". The
     * request carries an Accept header of application/pdf.
     */
    private suspend fun buildExampleDelivery(certificateCreateEntity: CertificateCreateEntity): AlleDexParamsEntity {
        val certificateDownloadingUrl = interactor.createCertificate(certificateCreateEntity)
        val fileName =
            deliveryParamsToExampleFileModelMapper.resourceManager.getString(
                R.string.certificatecreatev2_certificate_example_name,
            )
        return deliveryParamsEntityCertificateMapper
            .buildDeliveryParams(
                certificate,
                entryPoint,
                FileModel(
                    url = certificateDownloadingUrl,
                    name = fileName + ".pdf",
                    title = fileName,
                    type = FileType.PDF,
                    headers = mapOf("Accept" to "application/pdf"),
                ),
            )
    }

    /**
     * Looks up a list-like field by model id. ListModel and ListModelWithLabel expose `value`;
     * pick lists expose their full `values`. Other field types, or an unknown id, give an empty
     * list.
     */
    private fun getListValues(id: Int) =
        when (val field = findFieldModel(id)) {
            is CertificateCreateModel.FieldModel.ListModel -> field.value
            is CertificateCreateModel.FieldModel.ListModelWithLabel -> field.value
            is CertificateCreateModel.FieldModel.PickListBottomModel -> field.values
            else -> emptyList()
        }

    /**
     * Same lookup as getListValues, except pick lists return filteredValues. For the two list
     * models, both helpers return the same list.
     */
    private fun getFilteredValues(id: Int) =
        when (val field = findFieldModel(id)) {
            is CertificateCreateModel.FieldModel.ListModel -> field.value
            is CertificateCreateModel.FieldModel.ListModelWithLabel -> field.value
            is CertificateCreateModel.FieldModel.PickListBottomModel -> field.filteredValues
            else -> emptyList()
        }

    /**
     * For certificate ids 39, 38 and 15, products are split: those with a null statusIcon go to
     * the open list and those with an icon go to the closed list. Both sections get credit titles
     * when the first product's typeId is PL, and mortgage titles otherwise. An empty product list
     * therefore gets mortgage titles and two empty lists. Every other certificate gets a single
     * unsplit list.
     */
    internal fun buildProductList(productModel: CertificateCreateModel.FieldModel.ProductModel): CertificateCreateState.ProductList {
        if (certificate.id == 39L ||
            certificate.id == 38L ||
            certificate.id == 15L
        ) {
            return CertificateCreateState.ProductList(
                accountModel = productModel,
                openedTitle =
                    if (productModel.products.firstOrNull()?.typeId == CertificateTypeEnum.PL) {
                        resourceManager.getString(R.string.certificatecreatev2_credit_open_subtitle)
                    } else {
                        resourceManager.getString(R.string.certificatecreatev2_mortgage_open_subtitle)
                    },
                products = productModel.products.filter { it.statusIcon == null },
                closedTitle =
                    if (productModel.products.firstOrNull()?.typeId == CertificateTypeEnum.PL) {
                        resourceManager.getString(R.string.certificatecreatev2_credit_close_subtitle)
                    } else {
                        resourceManager.getString(R.string.certificatecreatev2_mortgage_close_subtitle)
                    },
                closedList = productModel.products.filter { it.statusIcon != null },
                warningInfo = certificate.warning,
            )
        } else {
            return CertificateCreateState.ProductList(
                accountModel = productModel,
                products = productModel.products,
                warningInfo = certificate.warning,
            )
        }
    }

    /**
     * Matches on modelId and returns the first field found, or null when none matches.
     */
    internal fun findFieldModel(id: Int): CertificateCreateModel.FieldModel? = certificate.fieldModels.firstOrNull { it.modelId == id }

    /**
     * Copies each new value with isSelect true exactly when its id was selected in the field's
     * current filtered values. A selection therefore survives re-filtering only if that value is
     * still in newValues.
     */
    private fun markSelectedValues(
        id: Int,
        newValues: List<CertificateCreateModel.Value>,
    ): ArrayList<CertificateCreateModel.Value> {
        val selectedIds =
            ArrayList(getFilteredValues(id).filter { it.isSelect }.map { it.id })
        return ArrayList(
            newValues.map { newList ->
                newList.copy(isSelect = newList.id in selectedIds)
            },
        )
    }

    /**
     * Every incoming CoreViewEvent is cast to CertificateCreateEvent; any other event type throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as CertificateCreateEvent)

    /**
     * Order matters: clear the dependents of the chosen value's list, select the value, re-filter
     * every pick list, then publish once.
     */
    private fun selectValue(value: CertificateCreateModel.Value) {
        // The fields are iterated as captured at loop start, while updateFieldValues replaces
        // `certificate`. Each lookup by id still reads the latest data.
        certificate.fieldModels.forEach { fieldModels ->
            if (fieldModels is CertificateCreateModel.FieldModel.PickListBottomModel && value.listModelId == fieldModels.primaryModelId) {
                when (fieldModels.primaryModelAction) {
                    CertificateModelActionEnum.CLEAR -> {
                        // CLEAR deselects every filtered value of the dependent list. The
                        // selection flags in `values` captured here are what the REPORTING_DATE
                        // check below inspects.
                        val values = getFilteredValues(fieldModels.id)
                        updateFieldValues(
                            fieldModels.id,
                            ArrayList(values.map { clearedValue -> clearedValue.copy(isSelect = false) }),
                        )
                        when (fieldModels.subType) {
                            CertificateFieldSubTypeEnum.REPORTING_DATE -> {
                                // return@forEach only moves on to the next field; it does not
                                // leave selectValue.
                                if (values.isEmpty()) return@forEach

                                // The message is shown when a value was selected before clearing
                                if (values.any { it.isSelect }) {
                                    val statementText =
                                        resourceManager.getString(R.string.certificatecreatev2_specify_reporting_date)
                                    router.openStatement(statementText)
                                }
                            }
                            else -> {}
                        }
                    }

                    CertificateModelActionEnum.NOT_ACTION -> {}
                }
            }
        }

        // Single-choice selection: in the value's own list, exactly the entry with the same id
        // becomes selected and every other entry is deselected. For a pick list, the list written
        // back comes from filteredValues.
        updateFieldValues(
            value.listModelId,
            ArrayList(
                getFilteredValues(value.listModelId).map {
                    it.copy(isSelect = it.id == value.id)
                },
            ),
        )

        // Every field is passed through, because clearing above may have changed which values a
        // dependent list should show. Fields other than pick lists are ignored by refreshPickList.
        certificate.fieldModels.forEach { fieldModels ->
            refreshPickList(fieldModels)
        }

        updateState(CertificateCreateState.Success(certificate))
    }

    /**
     * Shared by single-date and range selection; toDate is null for a single date.
     */
    private fun selectDate(
        fieldModel: CertificateCreateModel.FieldModel.DateModel,
        startDate: LocalDate,
        toDate: LocalDate?,
    ) {
        val state = stateData
        // When a range picker has just had its from-date chosen, only the picker state is advanced
        // and nothing is stored yet. The model is written on the next call, once the picker is out
        // of FROM_DATE_SELECTED.
        if (state is CertificateCreateState.DateRangeState && state.dateSelected == CertificateCreateState.DateSelected.FROM_DATE_SELECTED) {
            updateState {
                certificateDateStateMapper.mapToDateSelection(state)
            }
            return
        } else {
            router.openListProducts() // закрыть bottomSheet
        }

        // Only the DateModel whose id matches gets the new dates and a subtitle formatted from
        // them. The dates are stored as given; no clamping against minDate or maxDate happens
        // here.
        certificate =
            certificate.copy(
                fieldModels =
                    certificate.fieldModels.map { field ->
                        if (field is CertificateCreateModel.FieldModel.DateModel && field.id == fieldModel.id) {
                            field.copy(
                                modelCardSubtitle =
                                    certificateDateModelMapper.formatDate(
                                        field,
                                        startDate,
                                        toDate,
                                    ),
                                toDate = toDate,
                                fromDate = startDate,
                            )
                        } else {
                            field
                        }
                    },
            )
        this.updateState(CertificateCreateState.Success(certificate))
    }

    /**
     * The single dispatcher for view events. Most branches update `certificate` and then publish a
     * state, and some also navigate.
     */
    fun handleEvent(viewEvent: CertificateCreateEvent) {
        when (viewEvent) {
            is CertificateCreateEvent.BackClick -> router.goBack()
            is CertificateCreateEvent.CloseBottomFragment -> router.openListProducts()
            is CertificateCreateEvent.GetCertificate -> {
                // The category is stored before loading so that analytics logged later use it.
                categoryId = viewEvent.categoryId
                updateState {
                    CertificateCreateState.Loading
                }
                // launchCoroutine takes two blocks. Here the first navigates back, and the second
                // loads the certificate by category and id, maps it, and publishes Success.
                launchCoroutine(
                    { router.goBack() },
                    {
                        certificate =
                            certificateCreateModelMapper.map(
                                interactor.getCertificate(viewEvent.categoryId, viewEvent.id),
                            )
                        updateState(CertificateCreateState.Success(certificate))
                    },
                )
            }
            is CertificateCreateEvent.ClickProduct -> {
                val selectProduct = viewEvent.productModel
                // Non-clickable products are ignored. For clickable ones, the product list state
                // is published before finishFlow is called.
                if (selectProduct.isClickable) {
                    updateState {
                        buildProductList(selectProduct)
                    }
                    router.finishFlow()
                }
            }
            is CertificateCreateEvent.SelectValue -> {
                // The bottom sheet is closed before the selection changes the model.
                router.openListProducts()
                selectValue(viewEvent.value)
            }
            is CertificateCreateEvent.SelectProduct -> {
                // Single-select products close the sheet right away. Multi-select ones keep it
                // open, so the product list is republished after the toggle.
                if (!viewEvent.product.multiSelect) {
                    router.openListProducts()
                }

                selectProduct(viewEvent.product)
                // Success is published first. For multi-select, it is immediately replaced by the
                // refreshed ProductList. The cast below throws if the product's accountModelId
                // does not resolve to a ProductModel.
                updateState(CertificateCreateState.Success(certificate))
                if (viewEvent.product.multiSelect) {
                    val accountModel =
                        findFieldModel(viewEvent.product.accountModelId) as CertificateCreateModel.FieldModel.ProductModel
                    updateState {
                        buildProductList(accountModel)
                    }
                }
            }
            is CertificateCreateEvent.SetMultiSelection -> {
                // Switches every product of the account model to multi-select; an empty product
                // list is ignored. updateProducts also re-clamps every DateModel and may show an
                // issue-date message.
                val model = viewEvent.accountModel
                if (model.products.isNotEmpty()) {
                    updateProducts(model.id, ArrayList(model.products.map { it.copy(multiSelect = true) }))
                    updateState {
                        buildProductList(findFieldModel(model.id) as CertificateCreateModel.FieldModel.ProductModel)
                    }
                }
            }
            is CertificateCreateEvent.ClickChips -> selectValue(viewEvent.value)
            is CertificateCreateEvent.ClickOrder -> {
                // Every pick list needs at least one selected filtered value; other field types
                // always pass. Example: one pick list with nothing selected blocks the order and
                // shows the reporting-date prompt.
                val orderedCertificate =
                    certificate.fieldModels.all {
                        when (it) {
                            is CertificateCreateModel.FieldModel.PickListBottomModel -> it.filteredValues.firstOrNull { value -> value.isSelect } != null
                            else -> true
                        }
                    }

                if (!orderedCertificate) {
                    return router.openStatement(
                        resourceManager.getString(R.string.certificatecreatev2_specify_reporting_date),
                    )
                }

                // Captured before the coroutine starts, so this order follows the checkbox as it
                // was at click time.
                val isDeliverCertificate =
                    certificate.deliveryModel.isDeliveryChecked
                // Fields get isLoadingState = false while the order is in flight. It is set back
                // to true in both blocks of launchCoroutine below.
                setLoadingState(false)
                updateState(CertificateCreateState.LoadingCertificate(certificate))
                launchCoroutine(
                    {
                        setLoadingState(true)
                        updateState(CertificateCreateState.Success(certificate))
                    },
                    {
                        // The same entity goes to orderCertificate and to deliverCertificate,
                        // which may reuse it to create an example file.
                        val certificateCreateEntity = certificateCreateModelMapper.mapToEntity(certificate)
                        val orderedCertificateEntity = interactor.orderCertificate(certificateCreateEntity)
                        setLoadingState(true)
                        updateState(CertificateCreateState.Success(certificate))
                        if (isDeliverCertificate) {
                            deliverCertificate(orderedCertificateEntity, certificateCreateEntity)
                        }
                    },
                )
            }
            is CertificateCreateEvent.ClickPickList -> {
                // The clicked values are published as the list state before the router is called.
                updateState(CertificateCreateState.ListValues(viewEvent.values))
                router.openSuccess()
            }
            is CertificateCreateEvent.ClickDate -> {
                // The first ProductModel in the form supplies the account context for the date
                // state. Without one, a date click does nothing.
                val accountModel =
                    certificate.fieldModels.firstOrNull { it is CertificateCreateModel.FieldModel.ProductModel }
                        as? CertificateCreateModel.FieldModel.ProductModel

                // Range-enabled fields get a range state; all others get a single-date state.
                if (viewEvent.value.isRangeEnabled) {
                    if (accountModel != null) {
                        updateState {
                            certificateDateStateMapper.mapToDateRangeState(viewEvent.value, accountModel)
                        }
                        router.openError()
                    }
                } else {
                    if (accountModel != null) {
                        updateState {
                            certificateDateStateMapper.mapToDateState(viewEvent.value, accountModel)
                        }

                        // For single dates, the route depends on configActions.isDebugMode.
                        if (configActions.isDebugMode) {
                            router.openError()
                        } else {
                            router.openInfo()
                        }
                    }
                }
            }
            is CertificateCreateEvent.SelectDateRange ->
                selectDate(
                    fieldModel = viewEvent.value,
                    startDate = viewEvent.fromDate,
                    toDate = viewEvent.toDate,
                )
            is CertificateCreateEvent.SelectDate ->
                selectDate(
                    fieldModel = viewEvent.value,
                    startDate = viewEvent.newValue,
                    toDate = null,
                )
            is CertificateCreateEvent.SnappedDate -> {
                // Only a date-range state reacts to a snapped date. The mapper is chosen by which
                // end of the range was snapped, and that end is passed along to it.
                val currentState = state().value
                if (currentState is CertificateCreateState.DateRangeState) {
                    when (viewEvent.dateSelected) {
                        CertificateCreateState.DateSelected.FROM_DATE_SELECTED -> {
                            updateState {
                                certificateDateStateMapper.mapFromDateSnapped(
                                    currentState,
                                    viewEvent.value,
                                    viewEvent.dateSelected,
                                )
                            }
                        }
                        CertificateCreateState.DateSelected.TO_DATE_SELECTED -> {
                            updateState {
                                certificateDateStateMapper.mapToDateSnapped(
                                    currentState,
                                    viewEvent.value,
                                    viewEvent.dateSelected,
                                )
                            }
                        }
                    }
                }
            }
            is CertificateCreateEvent.ClickDeliveryCheck -> {
                // isNeedLoadParams is true exactly when delivery params have not been loaded yet.
                certificate =
                    certificate.copy(
                        deliveryModel =
                            certificate.deliveryModel.copy(
                                isDeliveryChecked = viewEvent.value,
                                isNeedLoadParams = certificate.deliveryModel.deliveryParamsModel == null,
                            ),
                    )
                updateState(CertificateCreateState.Success(certificate))
                // The analytics event fires only when the box becomes checked, not when it is
                // cleared.
                if (viewEvent.value) {
                    analyticsEventHandler.logCertificateCancelled(
                        categoryId = categoryId,
                        certificateId = certificate.id,
                        name = certificate.name,
                    )
                }

                // Params are fetched only while they are null. The second block stores them and
                // sets isDeliveryChecked from this event's value, and the first block republishes
                // the current model.
                if (certificate.deliveryModel.deliveryParamsModel == null) {
                    launchCoroutine(
                        { state.value = CertificateCreateState.Success(certificate) },
                        {
                            val deliveryParamsModel = interactor.getDeliveryParams()
                            certificate =
                                certificate.copy(
                                    deliveryModel =
                                        certificate.deliveryModel.copy(
                                            isDeliveryChecked = viewEvent.value,
                                            isNeedLoadParams = false,
                                            deliveryParamsModel = deliveryParamsModel,
                                        ),
                                )
                            updateState(CertificateCreateState.Success(certificate))
                        },
                    )
                }
            }
        }
    }

    /**
     * Sets the same flag on every field. The when has no else branch, so adding a FieldModel
     * subtype requires a branch here, as in updateFieldValues and updateProducts.
     */
    internal fun setLoadingState(isLoadingState: Boolean) {
        certificate =
            certificate.copy(
                fieldModels =
                    certificate.fieldModels.map { fieldModels ->
                        when (fieldModels) {
                            is CertificateCreateModel.FieldModel.ListModel ->
                                fieldModels.copy(
                                    isLoadingState = isLoadingState,
                                )
                            is CertificateCreateModel.FieldModel.ListModelWithLabel ->
                                fieldModels.copy(
                                    isLoadingState = isLoadingState,
                                )
                            is CertificateCreateModel.FieldModel.ProductModel ->
                                fieldModels.copy(
                                    isLoadingState = isLoadingState,
                                )
                            is CertificateCreateModel.FieldModel.PickListBottomModel ->
                                fieldModels.copy(
                                    isLoadingState = isLoadingState,
                                )
                            is CertificateCreateModel.FieldModel.DateModel ->
                                fieldModels.copy(
                                    isLoadingState = isLoadingState,
                                )
                        }
                    },
            )
    }

    /**
     * Replaces the value list of the list-like field whose id matches: `value` for both list
     * models and `values` for pick lists. Product and date fields are never changed.
     */
    private fun updateFieldValues(
        id: Int,
        values: ArrayList<CertificateCreateModel.Value>,
    ) {
        certificate =
            certificate.copy(
                fieldModels =
                    certificate.fieldModels.map { fieldModels ->
                        when (fieldModels) {
                            is CertificateCreateModel.FieldModel.ListModel ->
                                if (fieldModels.id == id) {
                                    fieldModels.copy(value = values)
                                } else {
                                    fieldModels
                                }
                            is CertificateCreateModel.FieldModel.ListModelWithLabel ->
                                if (fieldModels.id == id) {
                                    fieldModels.copy(value = values)
                                } else {
                                    fieldModels
                                }
                            is CertificateCreateModel.FieldModel.ProductModel -> fieldModels
                            is CertificateCreateModel.FieldModel.PickListBottomModel ->
                                if (fieldModels.id == id) {
                                    fieldModels.copy(values = values)
                                } else {
                                    fieldModels
                                }
                            is CertificateCreateModel.FieldModel.DateModel -> fieldModels
                        }
                    },
            )
    }

    /**
     * Replaces the products of the ProductModel with the matching id. As a side effect, it
     * re-clamps every DateModel in the form to the newly selected products.
     */
    private fun updateProducts(
        id: Int,
        products: ArrayList<CertificateCreateModel.FieldModel.ProductModel.Product>,
    ) {
        certificate =
            certificate.copy(
                fieldModels =
                    certificate.fieldModels.map { fieldModels ->
                        when (fieldModels) {
                            is CertificateCreateModel.FieldModel.ProductModel ->
                                if (fieldModels.id == id) {
                                    fieldModels.copy(products = products)
                                } else {
                                    fieldModels
                                }
                            is CertificateCreateModel.FieldModel.ListModel -> fieldModels
                            is CertificateCreateModel.FieldModel.ListModelWithLabel -> fieldModels
                            is CertificateCreateModel.FieldModel.PickListBottomModel -> fieldModels
                            is CertificateCreateModel.FieldModel.DateModel -> {
                                val certificateId = certificate.id
                                // The provider is invoked twice below, once for the default
                                // maximum and once as the fallback minimum.
                                val now = certificateDateModelMapper.currentDateProvider
                                val startDate = fieldModels.fromDate
                                val endDate = if (fieldModels.isRangeEnabled) fieldModels.toDate else null
                                // The maximum is the latest end date among selected products,
                                // capped at today. Example: today T and selected end dates of T-10
                                // and T-40 days give a maximum of T-10. With no selected end
                                // dates, the maximum stays T.
                                var selectedDateMax = now.invoke()
                                val filterDatesStart =
                                    products.filter { it.isSelect }.mapNotNull { it.toDate }
                                        .maxOrNull()

                                if (filterDatesStart != null && filterDatesStart.isBefore(selectedDateMax)) {
                                    selectedDateMax = filterDatesStart
                                }

                                // The minimum is the earliest start date among selected products.
                                // With no selected start dates, it is today.
                                val selectedDateMin =
                                    products.filter { it.isSelect }.mapNotNull { it.fromDate }
                                        .minOrNull() ?: now.invoke()

                                // Certificate 13 allows picking dates up to a year back
                                val tempMinDate =
                                    if (certificateId == 13L) selectedDateMax.minusMonths(
                                                12L,
                                            ) else selectedDateMin

                                // For most certificates this is just selectedDateMin. For id 13 it
                                // is whichever is later: the earliest selected start, or the
                                // maximum minus 12 months.
                                val pickedMinDate =
                                    if (selectedDateMin.isAfter(
                                            tempMinDate,
                                        )
                                    ) {
                                        selectedDateMin
                                    } else {
                                        tempMinDate
                                    }

                                // With an end date present, a start before the minimum is raised
                                // to the minimum. Without one, a start before the minimum or after
                                // the maximum jumps to the maximum. Example: range off, minimum
                                // T-30, maximum T, start T-50: the result is T, not T-30.
                                val pickedStartDate =
                                    if (startDate.isBefore(pickedMinDate) && endDate != null) {
                                        pickedMinDate
                                    } else if (startDate.isBefore(pickedMinDate) ||
                                        startDate.isAfter(
                                            selectedDateMax,
                                        )
                                    ) {
                                        selectedDateMax
                                    } else {
                                        startDate
                                    }
                                // An end date after the maximum is cut back to it. A null end,
                                // from a disabled range or an unset toDate, stays null.
                                val pickedEndDate =
                                    if (endDate != null && endDate.isAfter(selectedDateMax)) selectedDateMax else endDate

                                val fieldModel =
                                    fieldModels.copy(
                                        modelCardSubtitle =
                                            certificateDateModelMapper.formatDate(
                                                fieldModels,
                                                pickedStartDate,
                                                pickedEndDate,
                                            ),
                                        minDate = pickedMinDate,
                                        maxDate = selectedDateMax,
                                        fromDate = pickedStartDate,
                                        toDate = pickedEndDate,
                                    )

                                // Picks the selected product with the latest start date, counting
                                // a missing fromDate as epoch day 0.
                                val latestStartDate =
                                    products.filter { it.isSelect }.maxByOrNull {
                                        it.fromDate?.toEpochDay() ?: 0L
                                    }

                                val latestFromDate = latestStartDate?.fromDate
                                // If that product starts after the clamped start date, a message
                                // names the product (minus a trailing "*") and its dotted start
                                // date. This runs once per DateModel.
                                if (latestFromDate != null && latestFromDate.isAfter(fieldModel.fromDate)) {
                                    router.openStatement(
                                        resourceManager.getFormattedString(
                                            R.string.certificatecreatev2_specify_issue_date,
                                            latestStartDate?.description?.removeSuffix("*")
                                                .orEmpty(),
                                            formatDateDotted(latestFromDate),
                                        ),
                                    )
                                }
                                fieldModel
                            }
                        }
                    },
            )
    }

    /**
     * In multi-select mode, only the tapped product is toggled. Otherwise, the tapped product
     * becomes the only selected one. A non-product field yields an empty list.
     */
    internal fun selectProduct(product: CertificateCreateModel.FieldModel.ProductModel.Product) {
        val selectedProducts =
            when (val field = findFieldModel(product.accountModelId)) {
                is CertificateCreateModel.FieldModel.ProductModel -> field.products
                else -> emptyList()
            }.map {
                when {
                    product.multiSelect -> {
                        if (it.id == product.id) {
                            it.copy(isSelect = !it.isSelect)
                        } else {
                            it
                        }
                    }
                    else -> it.copy(isSelect = it.id == product.id)
                }
            }

        // The update is skipped when no product would remain selected. Un-toggling the last
        // selected product therefore keeps the previous selection and leaves the date fields
        // unchanged.
        if (selectedProducts.isNotEmpty() && selectedProducts.any { it.isSelect }) {
            updateProducts(product.accountModelId, ArrayList<CertificateCreateModel.FieldModel.ProductModel.Product>(selectedProducts))
        }
    }

    companion object {
        /**
         * Marks categoryId as not yet set by any GetCertificate event.
         */
        private const val DEFAULT_VALUE = -1
    }
}
