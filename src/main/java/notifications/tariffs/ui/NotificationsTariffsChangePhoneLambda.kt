/*
 * Supplies the composable content for the change-phone bottom sheet. Variant 0 wraps a variant 1
 * instance on the same sheet inside a ViennaSurface. Variant 1 reads the title, subtitle and phone
 * arguments and shows ConfirmDialog with a confirm callback.
 */
package notifications.tariffs.ui

import androidx.compose.runtime.Composer
import app.coroutines5.FeatureLambdaDispatcher
import app.ui.vienna.ViennaUiUtils
import evbeto.tariffs.ui.ConfirmDialog
import ru.telvoro.evbeto.presentation.ui.fragment.NotificationsTariffsChangePhoneBottomSheet
import app.cache.state.q_2

class NotificationsTariffsChangePhoneLambda(
    val sheet: NotificationsTariffsChangePhoneBottomSheet,
    val variant: Int
) : Function2<Composer, Int, Unit> {

    // variant 0 wraps the content into the surface, any other variant draws the confirm dialog
    override operator fun invoke(composer: Composer, anInt: Int) {
        when (variant) {
            0 -> {
                // Unless the low two flag bits equal 2 and skipping is allowed, the surface is
                // emitted; otherwise the group keeps its previous output.
                if (composer.shouldExecute((anInt and 3) != 2, anInt and 1)) {
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0.0f,
                        q_2.d(-1571638113, NotificationsTariffsChangePhoneLambda(sheet, 1), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((anInt and 3) != 2, anInt and 1)) {
                    // TITLE_KEY is required and must be a String, otherwise composition throws
                    // IllegalArgumentException; the subtitle and phone below may be absent and are
                    // then passed on as null.
                    val title: String =
                        sheet.requireArguments()["TITLE_KEY"] as? String ?: throw IllegalArgumentException(
                            "No value found by key: TITLE_KEY. Check argument KEY and value type"
                        )
                    val annotation: String? = sheet.requireArguments().getString("SUBTITLE_KEY")
                    val phone: String? = sheet.requireArguments().getString("PHONE_KEY")
                    val changed = composer.changedInstance(sheet)
                    // The FeatureLambdaDispatcher is cached in the composition slot and rebuilt
                    // only when the sheet instance changes or the slot is empty; it is then cast
                    // to a String callback for ConfirmDialog.
                    var onConfirm: Any? = composer.rememberedValue()
                    if (changed || onConfirm === Composer.Empty) {
                        onConfirm = FeatureLambdaDispatcher(sheet, 22)
                        composer.updateRememberedValue(onConfirm)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val callback = onConfirm as (String) -> Unit
                    ConfirmDialog(title, annotation, phone, callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
