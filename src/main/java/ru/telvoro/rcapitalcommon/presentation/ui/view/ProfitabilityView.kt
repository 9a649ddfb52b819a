package ru.telvoro.rcapitalcommon.presentation.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.ui.compose9.formatMoneyAmount
import money.util.MoneyFactory
import app.resources8.ViennaColorIds
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.uiext.formatDecimal
import ru.telvoro.alrazo.widget.ViennaTextView
import java.math.BigDecimal

/**
 * Вьюшка для отображения доходности, для абсолютной суммы используется [ru.telvoro.businessmodel.money.Money]
 * абсолютная и относительная доходности могут быть null при этом должны будут найдены поля маркеры, иначе будет exception.
 * Такая конструкция позволяет использовать её как только для абсолютной/относительной доходностей,
 * так и для их множеств, а это те самые поля маркеры #absolute# и #relative#.
 * Если указывается абсолютное значение доходности, значит в паттерне указан #absolute#
 * если указывается относительное значение, значит в паттерне указан #relative# иначе будет exception
 * Пример:
 *  filter = "#marker# Доходность #absolute# (#relative#) за период ".
 *  при такой схеме #marker# будет заменен на символ тренда зависимый от
 *  доходности, #absolute# и #relative# на строки с доходностью,
 * @param absolute, значение абсолютной доходности
 * @param relative, значение относительной доходности.
 * @param allAmountColored если true то цвет зависит от значений @param absolute и @param relative иначе дефолтный
 * Для цвета символа тренда всегда используются цвета зависимые от значения: (зеленый, красный, серый)
 */
class ProfitabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViennaTextView(context, attrs, defStyleAttr) {
    /**
     * These hold colour resource ids and are resolved to colour ints through ColorCompat at use.
     */
    companion object{
        private val successColor = ViennaColorIds.vienna_text_and_icons_success
        private val errorColor = ViennaColorIds.vienna_text_and_icons_error
        private val secondaryColor = ViennaColorIds.vienna_text_and_icons_secondary
    }

    /**
     * получаем цвет для текста сопутствующего маркеру, он всегда будет
     * иметь сумрачный оттенок.
     */
    @ColorInt
    private fun getDescriptionTextColor(): Int {
        return ContextCompat.getColor(context, secondaryColor)
    }

    fun setProfitability(pattern: String, absolute: Money? = null, relative: BigDecimal? = null,
                         description: String? = null, allAmountColored: Boolean = true) {
        // Each non-null value needs its marker in the pattern, or IllegalArgumentException is
        // thrown.
        if (absolute != null && !pattern.contains("#absolute#")){
            throw IllegalArgumentException("Expected #absolute# hasn't found in $pattern")
        }
        if (relative != null && !pattern.contains("#relative#")){
            throw IllegalArgumentException("Expected #relative# hasn't found in $pattern")
        }
        if (description != null && !pattern.contains("#description#")){
            throw IllegalArgumentException("Expected #description# hasn't found in $pattern")
        }
        // The sign is dropped here and shown by the marker, e.g. -1500 becomes 1500 with ▼.
        val absoluteStr = absolute?.bigDecimalAmount()?.abs()?.let {
            MoneyFactory.createMoney(it, absolute.currency())
        }?.formatMoneyAmount()
        val relativeStr = relative?.abs()?.let { formatDecimal(it, 2) }
        // The sign of absolute wins; relative is used only when absolute is null, and both null
        // throws.
        val trend = absolute?.bigDecimalAmount()?.signum() ?: relative?.signum() ?:
                            throw IllegalArgumentException("At least one of absolute or relative must be specified")
        // A zero trend gives an empty marker, so #marker# is removed with no symbol.
        val trendMarker = when {
            trend > 0 -> "▲"
            trend < 0 -> "▼"
            else -> ""
        }

        // This holds a resource id until it is replaced by a resolved colour int below.
        var textColor = secondaryColor
        val downBad = errorColor
        val upGood = successColor

        if (allAmountColored) {
            textColor = when {
                trend > 0 -> upGood
                trend < 0 -> downBad
                else -> textColor
            }
            textColor = ContextCompat.getColor(context, textColor)
        } else {
            textColor = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)
        }

        val amountPattern = if (absoluteStr != null){
            pattern.replace("#absolute#", absoluteStr)
        } else {
            pattern
        }
        val fullPattern = (
                if (relativeStr != null){
                    amountPattern.replace("#relative#", relativeStr)
                } else {
                    amountPattern
                }
                ).replace("#marker#", trendMarker)

        // Each index is taken before its replacement; later occurrences lie further right, so
        // earlier indices stay valid. E.g. with "x", "a #description# b #description#" gives 2,
        // then 6.
        val desc = MutableList<Int>(0){0}
        var descIndex = fullPattern.indexOf("#description#")
        var string =  fullPattern
        while (descIndex != -1){
            // A null description becomes empty, so its span has zero length.
            string = string.replaceFirst("#description#",description ?: "")
            desc.add(descIndex)
            descIndex = string.indexOf("#description#")
        }
        val amountSpanString = SpannableString(string)

        // The marker is coloured by trend even when allAmountColored is false.
        if (!trendMarker.isBlank()) {
            var trendMarkerColor = secondaryColor
            when {
                trend > 0 -> {
                    trendMarkerColor = successColor
                }
                trend < 0 -> {
                    trendMarkerColor = errorColor
                }
            }
            // This span covers the first characters, so it lands on the symbol only when the
            // pattern starts with #marker#.
            amountSpanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, trendMarkerColor)),
                0, trendMarker.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        amountSpanString.setSpan(
            ForegroundColorSpan(textColor),
            trendMarker.length, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        for (i in desc){
            amountSpanString.setSpan(
                ForegroundColorSpan(
                    getDescriptionTextColor()),
                i, description?.length?.let { it+i } ?: i,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Trimming the spanned text drops surrounding spaces, such as those left by an empty
        // marker.
        text = amountSpanString.trim()
    }
}
