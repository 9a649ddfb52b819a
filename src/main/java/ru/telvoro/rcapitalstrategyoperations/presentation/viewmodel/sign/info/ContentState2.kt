package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info.StrategySignInfoState
import strategy.signinfo.ProductFeatureModel2
import ru.telvoro.rcapitalcommon.domain.entity.widgets.TextWidgetEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntityV4

data class ContentState2(
    val title: String,
    val buttonText: String,
    val features: ArrayList<ProductFeatureModel2>,
    val fees: List<RefillInfoEntityV4.ProductFeeEntity>,
    val footer: List<TextWidgetEntity>,
    val isNextButtonLoading: Boolean
) : StrategySignInfoState {
    /**
     * The printed name is ContentState, not the class name.
     */
    override fun toString(): String {
        val firstList = this.features.toString()
        val secondList = this.fees.toString()
        val thirdList = this.footer.toString()
        return "ContentState(title=${this.title}, buttonText=${this.buttonText}, features=" + firstList + ", fees=" + secondList + ", footer=" + thirdList + ", isNextButtonLoading=" + this.isNextButtonLoading + ")"
    }

    /**
     * A reference check comes first. Otherwise equality covers all six fields, so lists are
     * compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is ContentState2
                    && this.title == other.title
                    && this.buttonText == other.buttonText
                    && this.features == other.features
                    && this.fees == other.fees
                    && this.footer == other.footer
                    && this.isNextButtonLoading == other.isNextButtonLoading
        }
        return true
    }

    override fun hashCode(): Int {
        // This combines fields with factor 31 in declaration order, matching equals. With title=1,
        // buttonText=2, all other hashes 0 and false=1237, the result is 33*31^4+1237.
        return this.isNextButtonLoading.hashCode() + (this.footer.hashCode() + (this.fees.hashCode() + (this.features.hashCode() + (this.title.hashCode() * 31 + this.buttonText.hashCode()) * 31) * 31) * 31) * 31
    }
}
