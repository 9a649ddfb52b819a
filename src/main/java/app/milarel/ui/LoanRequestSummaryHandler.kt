/*
 * Renders the loan request summary fragment and routes its clicks. The first `NextButtonItemType`
 * in the incoming items drives the button below the list and the personal agreement link. All
 * other items go to the recycler's `CompositeAdapter`. Feature and add-button clicks are mapped to
 * `LoanRequestSummaryEvent`s for the view model. The agreement link instead calls `handleCommand`
 * directly.
 */
package app.milarel.ui

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sybeza.presentation.model.loanrequest.AddButtonItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.BorrowerFeatureItem
import ru.telvoro.sybeza.presentation.model.loanrequest.BorrowerFeatureItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryCommands
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryEvent
import ru.telvoro.sybeza.presentation.model.loanrequest.NextButtonItemType
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanRequestSummaryFragment
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import sybeza.resources.SybeZaStringIds

/**
 * Отображение кнопки под списком анкеты, остальные элементы уходят в список
 */
internal fun MortgageLoanRequestSummaryFragment.onItemsChanged(items: List<DelegateAdapter.ItemType>) {
    // Only the first next-button item is used. All next-button items, including any extra ones,
    // are removed from what the adapter gets, so none of them appears as a row.
    val nextButton = viewBinding.nextButton
    val itemType = items.filterIsInstance<NextButtonItemType>().firstOrNull()
    nextButton.setShownState(itemType != null)

    // The button's title and click handler are updated only when an item exists. When it is
    // absent, the button is hidden but keeps its last handler.
    itemType?.let {
        nextButton.setTitle(it.titleResId)
        nextButton.setOnClickHandler { onNextButtonClick(itemType) }
    }

    viewBinding.personalAgreementLink.apply {
        // The agreement link is shown only for the `SendToBankButton` subtype. With no button
        // item, `itemType` is null and the link is hidden.
        val needShow = itemType is NextButtonItemType.SendToBankButton
        if (!needShow) {
            setShownState(false)
        } else {
            setText(getString(SybeZaStringIds.sybeza_personal_agreement_text))
            setLinkText(getString(SybeZaStringIds.sybeza_personal_agreement_text_link))
            setOnClickHandler { onPersonalAgreementClick() }
            setShownState(true)
        }
    }

    (viewBinding.simpleScreenTemplate.recycler.adapter as CompositeAdapter).setItems(items.filterNot { it is NextButtonItemType })
    viewBinding.simpleScreenTemplate.recycler.U()
}

internal fun MortgageLoanRequestSummaryFragment.onCollapseGroupClick(item: BorrowerFeatureItem) {
    viewModel.dispatch(LoanRequestSummaryEvent.CollapseGroupClick(item.coBorrowerId))
}

internal fun MortgageLoanRequestSummaryFragment.onFeatureClick(feature: BorrowerFeatureItem.Feature) {
    // This `when` covers every `BorrowerFeatureItemType` case, so a new enum value will not
    // compile until it gets a branch here.
    when (feature.type) {
        // Personal data and documents pass false as the second argument, while the family branch
        // sends no co-borrower id at all.
        BorrowerFeatureItemType.PERSONAL_DATA -> {
            viewModel.dispatch(
                LoanRequestSummaryEvent.PersonalDataItemClick(feature.coBorrowerId, false)
            )
        }
        BorrowerFeatureItemType.FAMILY -> {
            viewModel.dispatch(LoanRequestSummaryEvent.BorrowerFamilyInfoClick)
        }
        BorrowerFeatureItemType.WORK -> {
            viewModel.dispatch(LoanRequestSummaryEvent.WorkInfoItemClick(feature.coBorrowerId))
        }
        BorrowerFeatureItemType.DOCUMENTS -> {
            viewModel.dispatch(
                LoanRequestSummaryEvent.DocumentsItemClick(feature.coBorrowerId, false)
            )
        }
        BorrowerFeatureItemType.DELETE_CO_BORROWER -> {
            viewModel.dispatch(
                LoanRequestSummaryEvent.DeleteCoBorrowerClick(feature.coBorrowerId)
            )
        }
    }
}

internal fun MortgageLoanRequestSummaryFragment.onAddButtonClick(type: AddButtonItemType) {
    // The branches match the `AddButtonItemType` subtypes by type, and each subtype maps to
    // exactly one view-model event.
    when (type) {
        is AddButtonItemType.AddCoBorrowerButtonItemType -> {
            viewModel.dispatch(LoanRequestSummaryEvent.AddCoBorrowerItemClick)
        }
        is AddButtonItemType.AddSpouseButtonItemType -> {
            viewModel.dispatch(LoanRequestSummaryEvent.AddSpouseClick)
        }
        is AddButtonItemType.AddCommentButtonItemType -> {
            viewModel.dispatch(LoanRequestSummaryEvent.AddCommentItemClick)
        }
    }
}

internal fun MortgageLoanRequestSummaryFragment.onBackClick() {
    viewModel.dispatch(LoanRequestSummaryEvent.BackClick)
}

internal fun MortgageLoanRequestSummaryFragment.onPersonalAgreementClick() {
    // This goes straight to the fragment's command handling, without a round trip through the view
    // model.
    handleCommand(LoanRequestSummaryCommands.OpenPersonalDataAgreementScreen)
}
