/*
 * Packs four unrelated callback bodies into one single-argument function object. Each public
 * constructor fixes a kind number and stores its arguments in the generic slots; its Boolean
 * always goes into flag. invoke casts the slots and its own argument back to the types that kind
 * expects. Kind 0 builds a new family-info state, kind 1 appends bank rows to a list, kind 2
 * forwards a clickable-text tap, and any other kind repositions a text field after layout. An
 * argument of the wrong type fails with a ClassCastException.
 */
package app.marital

import android.content.Context

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping

import banklist.BankListMapper

import app.channels.ViewModelLambda

import sybeza.R

import text.selection.LayoutRectUtils
import text.selection.SelectionScope

import app.ui.compose11.AnnotatedText

import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.presentation.delivery.ui.component.onClickableTextClick
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankListEntity
import ru.telvoro.valnodexV2.presentation.model.BankModel
import ru.telvoro.valnodexV2.presentation.model.ErrorNotificationModel
import ru.telvoro.valnodexV2.presentation.model.SectionTitleModel
import ru.telvoro.valnodexV2.presentation.model.TransferNowAllowedNotificationModel
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks.AnotherBankModel

import app.ui.pin.SelectionRegistrar2
import app.ui.pin.TextBoundaryUtils
import app.ui.pin.SelectionMode

/**
 * Single-argument callback shared by several screens; [kind] selects which body runs.
 */
public class FamilyInfoStateUpdate private constructor(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val fourth: Any?,
    public val flag: Boolean,
    public val fifth: Any?
) : Function1<Any?, Any?> {

    /**
     * Kind 0: called with the current FamilyInfoState and returns the replacement state;
     * isGetLoanUnderBail is held in flag.
     */
    public constructor(
        model: FamilyInfoModel,
        maritalStatus: FamilyInfoModel.MaritalStatusValue,
        childrenCount: FamilyInfoModel.ChildrenCount,
        maritalContract: FamilyInfoModel.MaritalContractOptions?,
        isGetLoanUnderBail: Boolean,
        viewModel: FamilyInfoViewModel
    ) : this(0, model, maritalStatus, childrenCount, maritalContract, isGetLoanUnderBail, viewModel)

    /**
     * Kind 1: the slot order differs from the parameter order. popularBanks goes to third,
     * otherBanks to fourth, transferNowAllowed to flag and mapper to fifth.
     */
    public constructor(
        popularBank: BankEntity.SbpPopularBank?,
        bankList: BankListEntity,
        transferNowAllowed: Boolean,
        popularBanks: List<BankEntity.SbpPopularBank>,
        otherBanks: ArrayList<BankEntity.SbpPopularBank>,
        mapper: BankListMapper
    ) : this(1, popularBank, bankList, popularBanks, otherBanks, transferNowAllowed, mapper)

    /**
     * Kind 3: enabled becomes flag and the text-field helpers fill the remaining slots; invoke
     * expects LayoutCoordinates as its argument.
     */
    public constructor(
        state: SelectionRegistrar2,
        enabled: Boolean,
        windowInfo: WindowInfo,
        selectionScope: SelectionScope,
        value: TextFieldValue,
        offsetMapping: OffsetMapping
    ) : this(3, state, windowInfo, selectionScope, value, enabled, offsetMapping)

    /**
     * Kind 2: invoke expects a character offset as its argument.
     */
    public constructor(
        flag: Boolean,
        message: ChatsContentItem.Message,
        text: AnnotatedText,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        context: Context
    ) : this(2, message, text, firstAction, secondAction, flag, context)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Only 0, 1 and 2 have their own branches; 3 and any other value run the text-field layout
        // branch.
        when (kind) {
            0 -> {
                val model = first as FamilyInfoModel
                val maritalStatus = second as FamilyInfoModel.MaritalStatusValue
                val childrenCount = third as FamilyInfoModel.ChildrenCount
                val maritalContract = fourth as FamilyInfoModel.MaritalContractOptions?
                val viewModel = fifth as FamilyInfoViewModel
                val state = arg as FamilyInfoState
                // The arguments are passed by position, so their order must match the parameter
                // order of FamilyInfoModel.copy; the fourth is the loan-under-bail flag.
                val newModel = model.copy(maritalStatus, childrenCount, maritalContract, flag)
                val chipsMapper = viewModel.familyInfoChipsMapper
                // Contract chip titles are resolved once for every MaritalContractOptions entry,
                // in declaration order, so a title's index matches its option's ordinal.
                val contractTitles = FamilyInfoModel.MaritalContractOptions.entries.map {
                    chipsMapper.resources.getString(it.titleResId)
                }
                // Positional copy: new model, contract titles, children selection labels from a
                // string array, and a fixed false in the fourth position.
                return state.copy(
                    newModel,
                    contractTitles,
                    chipsMapper.resources.getStringArray(R.array.sybeza_family_info_children_selection_array).toList(),
                    false
                )
            }
            1 -> {
                val popularBank = first as BankEntity.SbpPopularBank?
                val bankList = second as BankListEntity
                val popularBanks = third as List<BankEntity.SbpPopularBank>
                val otherBanks = fourth as ArrayList<BankEntity.SbpPopularBank>
                val mapper = fifth as BankListMapper
                // The caller supplies a mutable list that this branch only appends to; the result
                // is Unit, so the rows are delivered through that list.
                val list = arg as MutableList<DelegateAdapter.ItemType>
                // When a popular bank is already selected, it becomes the first row ahead of any
                // notice or list.
                if (popularBank != null) {
                    list.add(
                        BankModel(
                            popularBank.id,
                            popularBank.name,
                            popularBank.recipientName,
                            popularBank.bankLogo,
                            popularBank.default,
                            popularBank.channels
                        )
                    )
                }
                // Exactly one of three outcomes follows: an error notice takes precedence over the
                // transfer-now notice, and the bank list appears only when neither applies.
                if (bankList.errorTitle != null) {
                    list.add(ErrorNotificationModel(bankList.errorTitle, bankList.isC2cRedirectFlag))
                } else if (flag) {
                    list.add(TransferNowAllowedNotificationModel)
                } else {
                    // Popular banks come first, then the other banks. For example, 2 popular and 3
                    // other banks add a section title, 5 bank rows and the another-bank row, 7
                    // rows in total. When both lists are empty, nothing is added.
                    val banks = popularBanks + otherBanks
                    if (banks.isNotEmpty()) {
                        list.add(SectionTitleModel.PopularBanksSectionTitle)
                        // Each entity is mapped to its row model as it is appended.
                        for (type in banks.asSequence().map(mapper::mapToBankModel)) {
                            list.add(type)
                        }
                        list.add(AnotherBankModel)
                    }
                }
                return Unit
            }
            2 -> {
                val message = first as ChatsContentItem.Message
                val text = second as AnnotatedText
                val firstAction = third as () -> Unit
                val secondAction = fourth as () -> Unit
                val context = fifth as Context
                // The result of onClickableTextClick is returned unchanged.
                val offset = arg as Int
                return onClickableTextClick(flag, message, text, firstAction, secondAction, context, offset)
            }
            else -> {
                val state = first as SelectionRegistrar2
                val windowInfo = second as WindowInfo
                val selectionScope = third as SelectionScope
                val value = fourth as TextFieldValue
                val offsetMapping = fifth as OffsetMapping
                val coordinates = arg as LayoutCoordinates
                // The coordinates are stored before the enabled check, so they stay current even
                // while the field is disabled.
                state.layoutCoordinates = coordinates
                state.layoutResult?.innerTextFieldCoordinates = coordinates
                // flag holds enabled; a disabled field gets no handle, toolbar or input-service
                // updates.
                if (flag) {
                    if (state.handleState == SelectionMode.Selection) {
                        // The toolbar is shown only while its show flag is set and the window has
                        // focus; otherwise it is hidden.
                        if (state.showFloatingToolbar.value && windowInfo.isWindowFocused) {
                            selectionScope.showSelectionToolbar()
                        } else {
                            selectionScope.hideSelectionToolbar()
                        }
                        state.showSelectionHandleStart.value = com.bumptech.glide.c_2.C(selectionScope, true)
                        state.showSelectionHandleEnd.value = com.bumptech.glide.c_2.C(selectionScope, false)
                        // During a selection, the cursor handle is shown only when the selection
                        // is collapsed to a single position.
                        state.showCursorHandle.value = value.selection.collapsed
                    } else if (state.handleState == SelectionMode.Cursor) {
                        state.showCursorHandle.value = com.bumptech.glide.c_2.C(selectionScope, true)
                    }
                    // The focused rect is reported on every enabled layout pass, whatever the
                    // handle state.
                    TextBoundaryUtils.notifyFocusedRect(state, value, offsetMapping)
                    val layoutHolder = state.layoutResult
                    if (layoutHolder != null) {
                        val inputSession = state.inputSession
                        // The platform layout update needs an input session, focus, attached inner
                        // coordinates and decoration coordinates; if any is missing, the update is
                        // skipped for this pass.
                        if (inputSession != null && state.hasFocus) {
                            val innerCoordinates = layoutHolder.innerTextFieldCoordinates
                            if (innerCoordinates != null && innerCoordinates.isAttached) {
                                val decorationCoordinates = layoutHolder.decorationBoxCoordinates
                                if (decorationCoordinates != null) {
                                    val textLayoutResult = layoutHolder.textLayoutResult
                                    val transform = ViewModelLambda(innerCoordinates, 18)
                                    val innerBounds = LayoutRectUtils.visibleBounds(innerCoordinates)
                                    // The decoration box bounds are expressed in the inner text
                                    // field's coordinate space.
                                    val decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false)
                                    // Only the currently active input session receives layout updates
                                    if (inputSession.textInputService.currentSession.get() == inputSession) {
                                        inputSession.platformService.updateTextLayoutResult(
                                            value,
                                            offsetMapping,
                                            textLayoutResult,
                                            transform,
                                            innerBounds,
                                            decorationBounds
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
