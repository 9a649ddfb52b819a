/*
 * Implements five lambda bodies over one shared State, with kind picking the body and each body
 * casting its single argument to the receiver scope it needs. state.value is read on every
 * invocation rather than once, and its expected type depends on kind: a Number for 12 and 16, a
 * CompleteDataFormState for 14, and a Color for 21 and the fallback. Every body returns Unit.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.biometrics.auth.BiometricsStringIds
import completeform.CompleteFormItems
import ru.telvoro.valnovia.presentation.model.complete.form.CompleteDataFormState
import androidx.compose.ui.graphics.Color

// Several lambdas that read one state share this class; kind selects the body.
class StatefulScopeLambda(val state: State<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            12 -> {
                val scope = arg as GraphicsLayerScope
                // Converts the numeric value to Float before passing it to the layer scope's c
                // member.
                scope.c((state.value as Number).toFloat())
            }
            14 -> {
                val scope = arg as LazyListScope
                // Idle adds no items, and Local adds its fields with no section title. Foreign
                // always adds the ID section, followed by the optional registration and
                // general-information sections.
                when (state.value as CompleteDataFormState) {
                    is CompleteDataFormState.Idle -> Unit
                    is CompleteDataFormState.Foreign -> {
                        val foreign = state.value as CompleteDataFormState.Foreign
                        CompleteFormItems.sectionTitle(scope, BiometricsStringIds.valnovia_foreign_id_fields_section_name)
                        CompleteFormItems.fields(scope, foreign.idFields)
                        // The registration section is emitted only when registrationFields is
                        // non-null, and the general section only when completableFields has
                        // entries. For example, a Foreign state with null registration and empty
                        // completable fields yields just the ID section.
                        if (foreign.registrationFields != null) {
                            CompleteFormItems.sectionTitle(scope, BiometricsStringIds.valnovia_foreign_registration_section_name)
                            CompleteFormItems.fields(scope, foreign.registrationFields)
                        }
                        if (!foreign.completableFields.isEmpty()) {
                            CompleteFormItems.sectionTitle(scope, BiometricsStringIds.valnovia_general_information_section_name)
                            CompleteFormItems.fields(scope, foreign.completableFields)
                        }
                    }
                    is CompleteDataFormState.Local -> {
                        CompleteFormItems.fields(scope, (state.value as CompleteDataFormState.Local).fields)
                    }
                }
            }
            16 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // The value is converted to Float and passed to i4.i_2 with the range 0.0..1.0 and
                // 0.
                i4.y_2.i(receiver, i4.i_2((state.value as Number).toFloat(), 0.0f..1.0f, 0))
            }
            21 -> {
                val scope = arg as DrawScope
                // Color.value is a ULong, and toLong keeps its bits unchanged.
                val color = (state.value as Color).value.toLong()
                // radius is B1 applied to 4. The same bits fill both halves of the packed value,
                // so x and y are equal.
                val radius = scope.B1(4f)
                // Corner radius packed as x in the high and y in the low 32 bits.
                DrawScope.T(
                    scope, color, 0L, 0L,
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 0, 246
                )
            }
            else -> {
                val scope = arg as DrawScope
                // Any kind not matched above reaches this body, which passes the Color's raw bits
                // as a Long.
                DrawScope.D(scope, (state.value as Color).value.toLong(), 0L, 0L, 0.0f, null, 126)
            }
        }
        return Unit
    }
}
