/*
 * Renders one item of a lazy list or lazy grid, with kind fixed at construction deciding which
 * screen's item is drawn and what types items, callback and state must have. The lazy layout calls
 * invoke with scope, index, composer and change flags. invoke merges those flags with
 * composer.changed checks, asks composer.shouldExecute whether to run, and otherwise only skips to
 * the group end. When it runs, it reads the element at index, casts callback and state for that
 * kind, and emits the item's composable inside a replace group. Most branches keep click handlers
 * in remembered slots and rebuild them only when their keys change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import a11y.SemanticRole
import a11y.withSemantics
import accounts.ClickableAccount
import accruals.AccrualItemCard
import accruals.AccrualItemCell
import accruals.ui.EmptyStateNewItemAction
import accruals.ui.EmptyStateNewItemClick
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import balance.widget.ui.ProductCellClickAction
import balance.widget.ui.ProductClickMapper
import app.cardless.ui2.AccountSelectAction
import screens.ColorClickAction
import categories.ComposeIconColors
import categories.IconButton
import categories.themeColorByKey
import cellcontent.CellSelection
import app.ui.layout.TitleFirstContent as CellTexts
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import clicks.clickableItem
import clicks.clickableWithInteraction
import contactbook.ContactBookSelected
import contactbook.ContactFromClipboardSelected
import contactbook.ContactStubSelected
import contactbook.MyContactSelected
import contactitems.ContactInitialsItem
import contactitems.ContactItem
import contactitems.ContactStubItem
import contactitems.CopyPhoneButton
import app.chart2.CurrencyClickCallback
import describers.ProductSemanticsBlock
import lansaria.ui.DropdownComposables
import helpers.lastItemIndex
import helpers.rememberInteractionSource
import app.resources8.ViennaIconIds
import labels.TitleText
import lambdas.composableLambda
import collections.StableList
import modelcells.SquircleIcon
import modelcells.SquircleIconModelCell
import app.data.ModifierDefaults
import optioncards.NoDeliveryOptionCard
import painting.materializeModifier
import painting.painterFor
import app.compose.ui3.ProductCell
import products.ProductCellModel
import app.command.TimedRequests
import ru.telvoro.accruals.presentation.model.AddAccrualsItem
import ru.telvoro.balanceV2.presentation.model.balancesettings.WhatToIncludeModel
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState
import ru.telvoro.contactbook.domain.entity.ContactBookEntity
import ru.telvoro.contactbook.presentation.model.list.ContactsListState
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.talsara.presentation.model.state.NoDeliveryToChosenAddressState
import ru.telvoro.lansaria.presentation.model.DropdownEditorVariantModel
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener
import ru.telvoro.zenlator.presentation.model.CurrencyModel
import ru.telvoro.zenlator.presentation.model.CurrencySelectorState
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionModel
import ru.telvoro.valvorio.presentation.ui.compose.TransactionHistoryContent
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState
import app.squircle.compose.DefaultViennaSquircleColors
import strings.resolveString
import app.talbenia.ui.TalbeNiaComposables
import app.sort.ClickAction
import tags.withTestTag
import app.templates.events.TortaniaItemClickAction
import theme.ViennaColors

/**
 * Draws one item of a lazy list or grid; [kind] selects which screen's item is drawn.
 */
class LazyItemRenderer2(
    @JvmField val items: List<*>,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Takes state before callback but passes callback to the primary constructor's second slot, so
     * callers of this overload get the same field layout as callers of the primary one. A callback
     * of any other Function1 type is accepted here and only fails when a branch casts it.
     */
    constructor(items: List<*>, state: Any?, callback: Function1<*, *>, kind: Int) :
        this(items, callback as Any?, state, kind)

    /**
     * Each branch follows the same sequence: cast the arguments, build dirty flags, test
     * shouldExecute, then either emit inside a replace group or call skipToGroupEnd. A mismatch
     * between kind and the runtime types of items, callback, state or scopeArg throws
     * ClassCastException. An index outside items throws IndexOutOfBoundsException. The same slot
     * reads happen in the same order on every run of a branch.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Read once per call, before the switch, and used as the starting modifier by the branches
        // that decorate it with a tag, semantics or scope data.
        val baseModifier = j_2.b
        // composer.rememberedValue returns this object when its slot has never been written, so
        // each `=== empty` test below detects the first composition of an item.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                // The caller's flags carry scope state in bits 0x06 and index state in bits 0x30.
                // A zero in either field means the caller did not know, so the composer is asked
                // directly.
                val changed = (changedArg as Number).toInt()
                // The cast is unchecked because of erasure, so a callback with the wrong parameter
                // type only fails when the handler invokes it.
                val function = callback as Function1<Any?, Unit>
                // Change flags: when the caller gave none, ask the composer whether scope and index changed.
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Worked example: with changed = 0, unchanged scope and unchanged index, dirty = 2
                // | 16 = 0x12. Then `dirty and 0x93` = 0x12, which is not 146, so the item is
                // composed. With changed = 0x80 and the same answers, dirty = 0x92, the test
                // yields false, and the composer may skip.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 146 is 0x92 (0x80 + 0x10 + 0x02). The second argument is false only when, of the
                // bits in 0x93, exactly 0x80, 0x10 and 0x02 are set and bit 1 is clear. When
                // composer.shouldExecute returns false the item body is skipped and only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // items must be a StableList here, and its inner items list is indexed. Each
                    // element must be a NoDeliveryToChosenAddressState.Content.Option.
                    val option = (items as StableList<*>).items[index] as NoDeliveryToChosenAddressState.Content.Option
                    // Groups every slot this item body uses. The endReplaceGroup after the card
                    // closes it, and leaving that call out would unbalance the composer's group
                    // stack.
                    composer.startReplaceGroup(1039622020)
                    val title = resolveString(composer, option.titleRes)
                    val label = TitleText(title)
                    val icon = painterFor(option.iconRes, composer, 0)
                    // The leading content is wrapped as a composable lambda that captures the
                    // current option and is passed to the card as its leading slot.
                    val leadingContent = composableLambda(1009523359, OptionContent(option), composer)
                    // `or` on Booleans evaluates both calls every time. `||` would skip composer.changed
                    // when composer.changed returns true, which changes the sequence of composer calls.
                    // The key uses option.ordinal, not the option object.
                    val invalid = composer.changed(function) or composer.changed(option.ordinal)
                    var clickHandler = composer.rememberedValue()
                    // A handler is built and passed to composer.updateRememberedValue only when a key changed or the
                    // fetched value is the same object as empty. Otherwise the fetched object is
                    // reused as is. The same pattern guards every handler below.
                    if (invalid || clickHandler === empty) {
                        // state is cast to MutableLongState only when a handler is rebuilt, so on
                        // compositions that reuse the stored handler a wrongly typed state goes
                        // unnoticed. The handler captures the callback, the option and that long
                        // state.
                        clickHandler = OptionClickDebouncer(function, option, state as MutableLongState)
                        composer.updateRememberedValue(clickHandler)
                    }
                    // The trailing integers are handed to the card unchanged, and this code does
                    // not interpret them.
                    NoDeliveryOptionCard(
                        label, false, null, icon, null, leadingContent,
                        clickHandler as Function1<Any?, Unit>, composer, 200752, 20,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Leaves the previously emitted content in place without reading items,
                    // callback or state.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = callback as Function1<Any?, Unit>
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // A ProductCellModel is read from the StableList, and items must not be a
                    // plain List in this branch.
                    val item = (items as StableList<*>).items[index] as ProductCellModel
                    composer.startReplaceGroup(303820462)
                    // The divider decision comes from the state's accountProductCells, not from
                    // items. If the two lists differ in length, the row marked last follows the
                    // state list. For example, with three cells in state, index 2 gets notLast =
                    // false.
                    val notLast = index != lastItemIndex((state as CardlessDepositState).accountProductCells)
                    // The handler is rebuilt when the callback changes or the item is no longer
                    // equal to the stored one.
                    val invalid = composer.changed(function) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = AccountSelectAction(function, item)
                        composer.updateRememberedValue(onClick)
                    }
                    // The trailing integers are passed straight through to ProductCell, and every
                    // optional parameter is given null.
                    ProductCell(
                        item, notLast, onClick as Function0<Unit>,
                        null, null, null, null, null, null, composer, 0, 1010,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = callback as Function1<Any?, Unit>
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val currency = (items as StableList<*>).items[index] as CurrencyModel
                    composer.startReplaceGroup(-1381471070)
                    // Every currency row gets the same test tag, so tests that find rows by this
                    // tag see all of them.
                    val modifier = withTestTag(baseModifier, "currency_item_tag")
                    val icon = painterFor(currency.iconRes, composer, 0)
                    // The four theme colours are read in a different order from the one
                    // DefaultViennaSquircleColors takes. Its parameters go normal tint, normal
                    // background, selected tint, selected background.
                    val selectedTint = ViennaColors.selectedIconTint(composer)
                    val iconTint = ViennaColors.iconTint(composer)
                    val iconBackground = ViennaColors.iconBackground(composer)
                    val selectedBackground = ViennaColors.selectedIconBackground(composer)
                    val squircleColors = DefaultViennaSquircleColors(iconTint, iconBackground, selectedTint, selectedBackground)
                    val squircleIcon = SquircleIcon(icon, squircleColors, null, false, false, null, 56)
                    // Only the currency name is shown, with no second line.
                    val contentText = CellTexts(TextValue(currency.name), null)
                    // Selection compares codes, so every row whose code matches is drawn selected.
                    // That means several rows if codes repeat, and none if no code matches.
                    val isSelected = (state as CurrencySelectorState).selectedCurrencyCode == currency.code
                    val selection = CellSelection(isSelected)
                    // The key is currency equality, so an equal but new model instance keeps the
                    // stored handler.
                    val invalid = composer.changed(function) or composer.changed(currency)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = CurrencyClickCallback(function, currency)
                        composer.updateRememberedValue(onClick)
                    }
                    // The click goes through the cell's own onClick parameter, and the tagged
                    // modifier is passed unchanged.
                    SquircleIconModelCell(
                        squircleIcon, contentText, selection, modifier, false, false, null,
                        onClick as Function0<Unit>, null, null, composer, 3072, 880,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The operands of `or` are swapped compared with the other branches, which makes
                // no difference to the resulting flags.
                var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // This kind needs items to be an ArrayList, not a StableList. Callback and
                    // state are cast only once the body runs.
                    val field = (items as ArrayList<*>)[index] as SurveyQuestionField
                    composer.startReplaceGroup(-2073429528)
                    val function = callback as Function1<Any?, Unit>
                    val timedRequests = state as TimedRequests
                    // No handler is remembered in this branch. The raw callback and the
                    // TimedRequests state are passed straight to renderField, together with a
                    // modifier derived from scope and baseModifier.
                    TalbeNiaComposables.renderField(
                        0,
                        composer,
                        j2_2.q(LazyItemScope.c(scope, baseModifier, null, 7), 0.0f, 0.0f, 0.0f, 4f, 7),
                        timedRequests,
                        function,
                        field,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // state is cast before the shouldExecute test, so a wrong state type fails even on
                // compositions that would skip.
                val field = state as SurveyQuestionField
                // Only this branch expects a two-argument callback, and the handler passes both
                // field and choice to it.
                val function = callback as Function2<Any?, Any?, Unit>
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Any List works here, because elements are read with List.get rather than
                    // through StableList.
                    val choice = items[index] as SurveyChoice
                    composer.startReplaceGroup(1749406121)
                    // Three keys are checked, so a new callback, a different field or a different
                    // choice each rebuild the handler.
                    val invalid = composer.changed(function) or composer.changed(field) or composer.changed(choice)
                    var clickHandler = composer.rememberedValue()
                    if (invalid || clickHandler === empty) {
                        // The handler captures callback, field and choice, with a fixed 0 passed
                        // as the last argument.
                        clickHandler = ClickAction(function, field, choice, 0)
                        composer.updateRememberedValue(clickHandler)
                    }
                    // The choice is passed straight through together with the remembered handler.
                    TitleFirstContent(choice, null, clickHandler as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = callback as Function1<Any?, Unit>
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The StableList element is the wrapper, and only its model is handed to the
                    // renderer.
                    val item = (items as StableList<*>).items[index] as TortaniaTransactionModel
                    composer.startReplaceGroup(-1731202939)
                    // state must provide bindTransactionItem, and the item's UI comes entirely
                    // from that call.
                    val transactionHistoryContent = state as TransactionHistoryContent
                    val transaction = item.model
                    // The key is the wrapper item rather than item.model, so a wrapper that is not
                    // equal rebuilds the handler even when the models match.
                    val invalid = composer.changed(function) or composer.changed(item)
                    var onEvent = composer.rememberedValue()
                    if (invalid || onEvent === empty) {
                        onEvent = TortaniaItemClickAction(function, item)
                        composer.updateRememberedValue(onEvent)
                    }
                    // The flags value 6 is passed through unchanged to the renderer.
                    transactionHistoryContent.bindTransactionItem(transaction, onEvent as Function0<Unit>, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = callback as Function1<Any?, Unit>
                // Cast before the shouldExecute test, so a wrong state type fails even when the
                // item would be skipped.
                val categoryState = state as CreateCategoryState
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The elements are colour names, and each one is turned into this row's icon
                    // colours.
                    val colorName = (items as StableList<*>).items[index] as String
                    composer.startReplaceGroup(-266243531)
                    val itemColor = ComposeIconColors(colorName, composer)
                    // Every row computes the same accent colour from the entry at colorIndex in
                    // iconColors. A colorIndex outside iconColors throws IndexOutOfBoundsException
                    // on every row.
                    val accentColor = themeColorByKey(
                        categoryState.iconColors[categoryState.colorIndex] as String,
                        composer,
                    )
                    // Exactly one row is selected when colorIndex lies within items, and none when
                    // it does not.
                    val isSelected = categoryState.colorIndex == index
                    // `&&` binds tighter than `||`, so composer.changed(index) runs only when
                    // `(dirty and 0x70) xor 0x30` exceeds 32. With index bits 16, 16 xor 48 = 32,
                    // so changed is not called and the second test is false. With bits 32 the
                    // first test gives 16 and the second test is true. With bits 0x50 the first
                    // test gives 0x60 = 96 and calls changed.
                    val invalid = composer.changed(function) or
                        (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32)
                    var onEvent = composer.rememberedValue()
                    if (invalid || onEvent === empty) {
                        // The handler captures the index, which is why the index has to be part of
                        // the key.
                        onEvent = ColorClickAction(index, function)
                        composer.updateRememberedValue(onEvent)
                    }
                    // The accent colour, this row's colours and the selection flag are passed,
                    // with no modifier.
                    IconButton(null, itemColor, accentColor, isSelected, onEvent as Function0<Unit>, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = callback as Function1<Any?, Unit>
                // This yields the same values as the other cases: 2 when composer.changed(scope) is
                // false, 4 when it is true.
                var dirty = if ((changed and 6) == 0) changed or (if (!composer.changed(scope)) 2 else 4) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Each ContactBookEntity subtype has its own key and its own remembered
                    // handler. When the subtype at an index changes, the group is replaced rather
                    // than reused.
                    val contactItem = (items as StableList<*>).items[index] as ContactBookEntity
                    // Every composer.startReplaceGroup call in this method is matched by exactly one composer.endReplaceGroup on
                    // the same path. This outer call is matched at the end of the case, and each
                    // subtype branch pairs its own.
                    composer.startReplaceGroup(98038104)
                    if (contactItem is ContactBookEntity.ContactFromClipboard) {
                        composer.startReplaceGroup(98074249)
                        // This subtype passes 2 to the scope call, where the other subtypes pass
                        // 7.
                        val modifier = LazyItemScope.c(scope, baseModifier, null, 2)
                        val phoneNumber = contactItem.phoneNumber
                        // changedInstance compares by reference, so even an equal but new entity
                        // rebuilds the handler.
                        val invalid = composer.changed(function) or composer.changedInstance(contactItem)
                        var onSelect = composer.rememberedValue()
                        if (invalid || onSelect === empty) {
                            onSelect = ContactFromClipboardSelected(function, contactItem)
                            composer.updateRememberedValue(onSelect)
                        }
                        // This composable takes its flags and composer first and the modifier,
                        // phone and handler after them.
                        CopyPhoneButton(0, composer, modifier, phoneNumber, onSelect as Function0<Unit>)
                        composer.endReplaceGroup()
                    } else if (contactItem is ContactBookEntity.ContactStub) {
                        composer.startReplaceGroup(98363851)
                        val modifier = LazyItemScope.c(scope, baseModifier, null, 7)
                        val phoneNumber = contactItem.phoneNumber
                        val titleRes = contactItem.titleRes
                        val iconRes = contactItem.iconRes
                        val invalid = composer.changed(function) or composer.changedInstance(contactItem)
                        var onSelect = composer.rememberedValue()
                        if (invalid || onSelect === empty) {
                            onSelect = ContactStubSelected(function, contactItem)
                            composer.updateRememberedValue(onSelect)
                        }
                        // The stub's title and icon resources come from the entity and are
                        // resolved inside ContactStubItem.
                        ContactStubItem(phoneNumber, titleRes, iconRes, modifier, onSelect as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (contactItem is ContactBookEntity.MyContact) {
                        composer.startReplaceGroup(98712632)
                        val modifier = LazyItemScope.c(scope, baseModifier, null, 7)
                        val name = contactItem.contactName.name
                        // state is cast to ContactsListState only in this branch, so other contact
                        // rows do not need that type.
                        val selfNumberTitleRes = (state as ContactsListState).selfNumberTitleRes
                        var selfNumberTitle: String? = null
                        // Both branches call composer.startReplaceGroup, each with its own key, so the single
                        // composer.endReplaceGroup below pairs with whichever ran. A null resource leaves
                        // selfNumberTitle null and resolves no string.
                        if (selfNumberTitleRes == null) {
                            composer.startReplaceGroup(98892400)
                        } else {
                            composer.startReplaceGroup(98892401)
                            // The resource id is converted with toInt before it is resolved.
                            selfNumberTitle = resolveString(composer, selfNumberTitleRes.toInt())
                        }
                        composer.endReplaceGroup()
                        val phoneNumber = contactItem.phoneNumber
                        val invalid = composer.changed(function) or composer.changedInstance(contactItem)
                        var onSelect = composer.rememberedValue()
                        if (invalid || onSelect === empty) {
                            onSelect = MyContactSelected(function, contactItem)
                            composer.updateRememberedValue(onSelect)
                        }
                        // When no self-number resource is set, the title argument is null.
                        ContactInitialsItem(0, composer, modifier, name, selfNumberTitle, phoneNumber, onSelect as Function0<Unit>)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(99101186)
                        val modifier = LazyItemScope.c(scope, baseModifier, null, 7)
                        val name = contactItem.contactName.name
                        val phoneNumber = contactItem.phoneNumber
                        val photoUri = contactItem.photoUri
                        val invalid = composer.changed(function) or composer.changedInstance(contactItem)
                        var onSelect = composer.rememberedValue()
                        if (invalid || onSelect === empty) {
                            onSelect = ContactBookSelected(function, contactItem)
                            composer.updateRememberedValue(onSelect)
                        }
                        ContactItem(name, phoneNumber, photoUri, modifier, onSelect as Function0<Unit>, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer group that every subtype branch runs inside.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Read through List.get, so items need not be a StableList.
                    val item = items[index] as DropdownEditorVariantModel
                    composer.startReplaceGroup(1099745476)
                    // In this branch callback holds the selected value, not a function. Reading
                    // .value during composition subscribes this item to that state, so a new
                    // selection recomposes it.
                    val selectedState = callback as MutableState<Any?>
                    // The row is selected when its id equals the state's value, and the state
                    // object itself is also passed so the renderer can change it.
                    DropdownComposables.renderVariant(
                        item,
                        item.id == selectedState.value,
                        selectedState,
                        state as OnDropdownItemClickListener,
                        withTestTag(baseModifier, index.toString()),
                        composer,
                        384,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // In this branch callback is a ProductClickMapper shared by both remembered
                // objects below.
                val mapper = callback as ProductClickMapper
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as ProductCellModel
                    composer.startReplaceGroup(1942467172)
                    // The semantics slot is keyed on item and mapper. It is read before the click
                    // slot, and that read order must stay the same between compositions.
                    val semanticsInvalid = composer.changed(item) or composer.changed(mapper)
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsInvalid || semanticsBlock === empty) {
                        // The semantics block captures the item and the mapper, with a fixed 9 as
                        // its first argument.
                        semanticsBlock = ProductSemanticsBlock(9, item, mapper)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val modifier = withSemantics(baseModifier, semanticsBlock as Function1<Any?, Unit>)
                    val policy = s_2.d(b.a, false)
                    // The key hash, local map and materialized modifier are collected before the
                    // node starts, and the setters below apply them to it.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // Emits a layout node that wraps the product cell.
                    if (composer.applier == null) {
                        // When composer.applier returns null, k_2.j() runs and a NullPointerException
                        // ends the call, so nothing after it is emitted.
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Opens the node that endNode closes after ProductCell. Changing that pairing
                    // would unbalance the composer.
                    composer.startReusableNode()
                    // Exactly one of composer.createNode(nodeFactory) and composer.useNode() runs before the k_2
                    // setters.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These setters run on every composition of this branch, whether the node was
                    // just created or reused.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                    // The divider flag compares with the state's products, not with items. If
                    // products is empty, lastIndex is -1 and every row gets notLast = true.
                    val notLast = index != (state as WhatToIncludeModel).products.lastIndex
                    // mapper and item are checked a second time, in their own slot, for the click
                    // handler.
                    val invalid = composer.changed(mapper) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The click action captures the mapper and the item, with a fixed 1 as its
                        // last argument.
                        onClick = ProductCellClickAction(mapper, item, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // ProductCell must stay between the setters above and composer.endNode() for the
                    // node emitted above to wrap it.
                    ProductCell(
                        item, notLast, onClick as Function0<Unit>,
                        null, null, null, null, null, null, composer, 0, 1010,
                    )
                    // Closes the node, and the endReplaceGroup after it closes the group opened at
                    // the start of this branch.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = callback as Function1<Any?, Unit>
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // items is a plain List indexed directly here, not a StableList.
                    val account = items[index] as AccountModel
                    composer.startReplaceGroup(-577025511)
                    // Every account shows the same wallet icon, whichever account it is.
                    val icon = painterFor(ViennaIconIds.vienna_icon_wallet_2, composer, 0)
                    val iconTint = ViennaColors.iconTint(composer)
                    val selectedTint = ViennaColors.selectedIconTint(composer)
                    val iconBackground = ViennaColors.iconBackground(composer)
                    val selectedBackground = ViennaColors.selectedIconBackground(composer)
                    val squircleColors = DefaultViennaSquircleColors(iconTint, iconBackground, selectedTint, selectedBackground)
                    val squircleIcon = SquircleIcon(icon, squircleColors, null, false, false, null, 60)
                    // The balance is shown as the first text and the account name as the second.
                    val contentText = CellTexts(TextValue(account.balance), TextValue(account.name))
                    // state is the selected account and may be null. A null state selects no row,
                    // and otherwise selection follows AccountModel equality.
                    val selection = CellSelection(account == state as AccountModel?)
                    val modifier = b3_2.d(baseModifier, 1.0f)
                    // When the slot holds Empty, the source comes from
                    // rememberInteractionSource(composer). Otherwise the stored object is cast and
                    // reused.
                    val remembered = composer.rememberedValue()
                    val interactionSource =
                        (if (remembered === empty) rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                    val role = SemanticRole(0)
                    // The account key uses reference identity, so a new but equal account rebuilds
                    // the handler.
                    val invalid = composer.changed(function) or composer.changedInstance(account)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The handler captures the callback and the account, with a fixed 20 as
                        // its first argument.
                        onClick = ClickableAccount(20, function, account)
                        composer.updateRememberedValue(onClick)
                    }
                    // The click is attached through the modifier with a SemanticRole built from 0,
                    // and the cell's own click parameter gets null.
                    SquircleIconModelCell(
                        squircleIcon, contentText, selection,
                        clickableWithInteraction(modifier, interactionSource, null, false, null, role, onClick as Function0<Unit>, 12),
                        false, false, null, null, null, null, composer, 0, 1008,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Elements are read with List.get and must be AddressEntity values.
                    val address = items[index] as AddressEntity
                    composer.startReplaceGroup(868199750)
                    (state as PickAddressFragment).addressItem(address, callback as Function1<Any?, Unit>, composer, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every kind outside 0 to 11, negatives included, lands here and expects a grid
                // scope rather than a list scope.
                val scope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = callback as Function1<Any?, Unit>
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = (items as StableList<*>).items[index] as AddAccrualsItem
                    composer.startReplaceGroup(1763539732)
                    // Full-line items are drawn as a cell with their own modifier, and other items
                    // are drawn as a card using the Modifier held in state.
                    if (item.isFullLineItem) {
                        composer.startReplaceGroup(1763554828)
                        // This modifier is built from a fresh base on each composition, and state
                        // is not used in this branch.
                        val modifier = j2_2.q(j_2.b, 0.0f, 16f, 0.0f, 0.0f, 13)
                        val invalid = composer.changed(function) or composer.changed(item)
                        var clickHandler = composer.rememberedValue()
                        if (invalid || clickHandler === empty) {
                            // The full-line handler type differs from the one the card branch
                            // builds, and both are keyed on callback and item.
                            clickHandler = EmptyStateNewItemClick(function, item)
                            composer.updateRememberedValue(clickHandler)
                        }
                        AccrualItemCell(
                            clickableItem(modifier, false, null, null, clickHandler as Function0<Unit>, 15),
                            item,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1763927975)
                        // state is cast to Modifier only for card items, so grids with only
                        // full-line items never read it.
                        val modifier = state as Modifier
                        val invalid = composer.changed(function) or composer.changed(item)
                        var clickHandler = composer.rememberedValue()
                        if (invalid || clickHandler === empty) {
                            clickHandler = EmptyStateNewItemAction(function, item)
                            composer.updateRememberedValue(clickHandler)
                        }
                        // The card receives the state's modifier, made clickable with the
                        // remembered handler.
                        AccrualItemCard(
                            clickableItem(modifier, false, null, null, clickHandler as Function0<Unit>, 15),
                            item,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the outer group, which holds exactly one of the two inner groups.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The result is Unit in every branch that completes, because each item is emitted through
        // the composer.
        return Unit
    }
}
