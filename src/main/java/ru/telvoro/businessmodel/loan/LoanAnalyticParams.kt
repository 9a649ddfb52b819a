/*
 * Holds analytics helpers: a factory for an empty parcelable params object and a builder of
 * single-key JSON-like strings.
 */
package ru.telvoro.businessmodel.loan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LoanAnalyticParams : Parcelable {

    companion object {
        fun create() = LoanAnalyticParams()

        /**
         * For featureName "x" and a null value the result is {"x":"null"}; neither argument is
         * escaped.
         */
        fun getFeatureItem(featureName: String, value: String?): String {
            return StringBuilder()
                .append("{\"")
                .append(featureName)
                .append("\":\"")
                .append(value)
                .append("\"}")
                .toString()
        }
    }
}
