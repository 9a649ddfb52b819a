/*
 * Adapts UI callbacks from many screens to one handler. kind is fixed at construction and selects
 * one branch in invoke, which casts the incoming value to that branch's type and usually wraps it
 * in a screen event before calling handler. A value of the wrong type for the chosen kind fails
 * its cast with ClassCastException. Most branches return Unit, but kind 17 returns a configured
 * WebView and kind 20 returns a copied chart model, so the return type is Any.
 */
package ui.cells

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import app.tortezo.events.TariffLinkEvent
import app.lanroria.licenses.LicenseInputFieldChanged
import app.cylafen.portfolio.MessageDetailsClicked
import amount.mask.DecimalMaskFilter
import chart.presentation.ChartWithIntervalsModel
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import esia.redirect.UrlChangeWebViewClient
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.businessmodel.cylafen.MessageTips
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockEvent
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.insurancepolicy.domain.entity.RelationType
import ru.telvoro.insurancepolicy.presentation.model.Gender
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormModel
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorEvent
import ru.telvoro.uiext.NumberFormats

class ViewEventMapper(
    val kind: Int,
    val handler: (Any?) -> Any,
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        return when (kind) {
            // Kind 0 forwards the CoreViewEvent unchanged; CompositeItemsAdapter uses this kind
            // for SquircleClickDelegate.
            0 -> on0(p as CoreViewEvent) as Any
            1 -> onBindingInput1(p as String) as Any
            2 -> onBindingInput2(p as String) as Any
            3 -> onBindingInput3(p as String) as Any
            4 -> onBindingInput4(p as String) as Any
            5 -> onBindingInput5(p as String) as Any
            6 -> onDetailsClicked(p as MessageTips.HintEntity) as Any
            7 -> onIndex(p as Int) as Any
            8 -> onUrlOpen(p as String) as Any
            9 -> onSurname(p as String) as Any
            10 -> onDate(p as String) as Any
            11 -> onMaleClick(p as Boolean) as Any
            12 -> onFemaleClick(p as Boolean) as Any
            13 -> onLatin(p as String) as Any
            14 -> onSpouse(p as Boolean) as Any
            15 -> onChild(p as Boolean) as Any
            16 -> cardFocus(p as Boolean) as Any
            17 -> webViewFactory(p as Context) as Any
            18 -> onWebUri(p as Uri) as Any
            19 -> onFocusChanged(p as androidx.compose.ui.focus.FocusState) as Any
            20 -> chart(p as ChartWithIntervalsModel) as Any
            21 -> onChip1(p as Any) as Any
            22 -> onPayment(p as TextFieldValue) as Any
            23 -> onTo(p as Long) as Any
            24 -> onFrom(p as Long) as Any
            25 -> dateFrom1(p as Long) as Any
            26 -> dateTo1(p as Long) as Any
            27 -> clear(p as BelnoLorEvent) as Any
            // Kind 28 and the else branch both forward the CardSide unchanged; the else branch
            // takes every kind not listed, including negative values.
            28 -> onAssetClicked(p as CardSide) as Any
            else -> onAssetClicked2(p as CardSide) as Any
        }
    }

    private fun on0(event: CoreViewEvent) {
        handler(event)
        return
    }

    private fun onBindingInput1(text: String) {
        // Text longer than the field's maxLength produces no call at all; with a maxLength of 3,
        // for example, "abcd" is dropped and "abc" is forwarded.
        if (text.length <= LicensesFormModel.FieldType.ISSUE_AUTHORITY.maxLength) {
            handler(LicenseInputFieldChanged(LicensesFormModel.FieldType.ISSUE_AUTHORITY, text))
        }
        return
    }

    private fun onBindingInput2(text: String) {
        if (text.length <= LicensesFormModel.FieldType.NUMBER.maxLength) {
            handler(LicenseInputFieldChanged(LicensesFormModel.FieldType.NUMBER, text))
        }
        return
    }

    private fun onBindingInput3(text: String) {
        handler(LicenseInputFieldChanged(LicensesFormModel.FieldType.EXPIRATION_DATE, text))
        return
    }

    private fun onBindingInput4(text: String) {
        handler(LicenseInputFieldChanged(LicensesFormModel.FieldType.ISSUE_DATE, text))
        return
    }

    private fun onBindingInput5(text: String) {
        if (text.length <= LicensesFormModel.FieldType.ACTIVITIES.maxLength) {
            handler(LicenseInputFieldChanged(LicensesFormModel.FieldType.ACTIVITIES, text))
        }
        return
    }

    private fun onDetailsClicked(hint: MessageTips.HintEntity) {
        handler(MessageDetailsClicked(hint))
        return
    }

    private fun onIndex(index: Int) {
        // Index 0 maps to BlockCardClick, and any other index, negative ones included, maps to
        // BlockMoneyClick.
        handler(if (index == 0) WhatToBlockEvent.BlockCardClick else WhatToBlockEvent.BlockMoneyClick)
        return
    }

    private fun onUrlOpen(tariffUrl: String) {
        handler(TariffLinkEvent(tariffUrl))
        return
    }

    private fun onSurname(value: String) {
        handler(PolicyFormViewEvent.CyrillicNameInputEvent(value))
        return
    }

    private fun onDate(value: String) {
        handler(PolicyFormViewEvent.DateOfBirthInputEvent(value))
        return
    }

    /**
     * The flag is not consulted, so every call produces GenderSelect(MALE).
     */
    private fun onMaleClick(isSelected: Boolean) {
        handler(PolicyFormViewEvent.GenderSelect(Gender.MALE))
        return
    }

    private fun onFemaleClick(isSelected: Boolean) {
        handler(PolicyFormViewEvent.GenderSelect(Gender.FEMALE))
        return
    }

    private fun onLatin(value: String) {
        handler(PolicyFormViewEvent.LatinNameInputEvent(value))
        return
    }

    private fun onSpouse(isSelected: Boolean) {
        handler(PolicyFormViewEvent.RelationTypeSelect(RelationType.SPOUSE))
        return
    }

    private fun onChild(isSelected: Boolean) {
        handler(PolicyFormViewEvent.RelationTypeSelect(RelationType.CHILD))
        return
    }

    private fun cardFocus(hasFocus: Boolean) {
        // Forwards the bare Boolean rather than an event object, so the handler must accept a
        // Boolean.
        handler(hasFocus)
        return
    }

    /**
     * Creates a full-size WebView with JavaScript and DOM storage on, and with zoom gestures
     * allowed but the on-screen zoom buttons hidden. Its client gets a new kind-18 mapper that
     * shares this handler, so whatever UrlChangeWebViewClient passes to it must be a Uri, which
     * reaches the handler through onWebUri.
     */
    private fun webViewFactory(ctx: Context): WebView {
        return WebView(ctx).also { v ->
            v.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            v.settings.javaScriptEnabled = true
            v.settings.builtInZoomControls = true
            v.settings.displayZoomControls = false
            v.settings.domStorageEnabled = true
            v.webViewClient = UrlChangeWebViewClient(ViewEventMapper(18, handler))
        }
    }

    private fun onWebUri(uri: Uri) {
        handler(uri)
        return
    }

    private fun onFocusChanged(focusState: androidx.compose.ui.focus.FocusState) {
        // Only the isFocused flag is forwarded, as a bare Boolean.
        handler(focusState.isFocused)
        return
    }

    /**
     * The handler must return a SimpleLce here, and the result becomes chart in a copy of the
     * model that is returned while the input model stays unchanged. Type erasure means the cast
     * checks only SimpleLce, not its ChartEntity argument.
     */
    private fun chart(model: ChartWithIntervalsModel): ChartWithIntervalsModel {
        @Suppress("UNCHECKED_CAST")
        val r = handler(model) as SimpleLce<ChartEntity>
        return model.copy(chart = r)
    }

    private fun onChip1(result: Any) {
        handler(result)
        return
    }

    /**
     * Masks the typed value with DecimalMaskFilter, normalizes the masked text and parses it as a
     * Long. When the number lies in 1..MAXIMUM_PAYMENT_AMOUNT, the handler gets the masked value
     * with its text replaced by NumberFormats.formatLong of that number. An empty input is
     * forwarded as an empty TextFieldValue. Any other input produces no call: zero, unparsable
     * text, digits too long for a Long, or an amount such as 100000001, which is over the limit.
     */
    private fun onPayment(value: TextFieldValue): Unit {
        val mask = DecimalMaskFilter("")
        val maskedPayment = mask(value)
        val numberInteger = NumberFormats.normalizeNumber(maskedPayment.text, true).toLongOrNull()

        if (numberInteger != null &&
            numberInteger > 0 &&
            numberInteger <= MAXIMUM_PAYMENT_AMOUNT
        ) {
            handler(maskedPayment.copy(NumberFormats.formatLong(numberInteger)))
        } else if (value.text.isEmpty()) {
            handler(TextFieldValue(""))
        }
        return
    }

    private fun onTo(id: Long) {
        handler(TransactionFilterEvent.AccountClick(id))
        return
    }

    private fun onFrom(id: Long) {
        handler(TransactionFilterEvent.CardClick(id))
        return
    }

    private fun dateFrom1(id: Long) {
        handler(TransactionFilterEvent.AccountClick(id))
        return
    }

    private fun dateTo1(id: Long) {
        handler(TransactionFilterEvent.CardClick(id))
        return
    }

    /**
     * The incoming event is not read; every call produces BelnoLorEvent.BackClick.
     */
    private fun clear(label: BelnoLorEvent) {
        handler(BelnoLorEvent.BackClick)
        return
    }

    private fun onAssetClicked(cardSide: CardSide) {
        handler(cardSide)
        return
    }

    private fun onAssetClicked2(visibleSide: CardSide) {
        handler(visibleSide)
        return
    }

    companion object {
        /**
         * Inclusive upper bound for the parsed amount in onPayment.
         */
        private const val MAXIMUM_PAYMENT_AMOUNT = 100000000L
    }
}
