/*
 * Converts either a MellaLioEntity into an OfferModel or a Throwable into an ErrorModel, depending
 * on the mode fixed at construction. Both paths read strings from the Context.
 */
package mellalio.mapper

import android.content.Context
import app.cardblock3.CardBlockStrings
import app.connection.StringUtils
import app.mellalio.api.IdRes
import ru.telvoro.cardblockV2.presentation.model.ErrorModel
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mellalio.domain.entity.MellaLioEntity
import ru.telvoro.mellalio.presentation.model.OfferModel

// Mode 0 maps offer entities, any other mode maps errors.
internal class MellaLioMapper(
    private val context: Context,
    private val mode: Int
): CoreMapper<Any, Any> {

    /**
     * The input type must match the mode. Mode 0 needs an MellaLioEntity and any other
     * mode a Throwable; a mismatch throws ClassCastException.
     */
    override fun map(data: Any): Any {
        return when (mode) {
            0 -> toOfferModel(data as MellaLioEntity)
            else -> {
                val error = data as Throwable
                // InvalidDataException carries its own formError text. Any other Throwable gets
                // the generic cardblock unknown-error string instead.
                if (error is InvalidDataException) {
                    ErrorModel(
                        description = error.formError
                    )
                } else {
                    ErrorModel(
                        description = context.resources
                            .getString(CardBlockStrings.cardblock_v2_error_unknown)
                    )
                }
            }
        }
    }

    /**
     * This method is public, so callers can map an entity directly regardless of mode.
     */
    fun toOfferModel(entity: MellaLioEntity): OfferModel {
        // The theme is read once per call and decides which image URL is used. A null URL for that
        // theme becomes an empty string. Nullable text fields are turned into empty strings, while
        // the remaining fields are copied as they are.
        val isDark = StringUtils.isDarkTheme(context)
        return OfferModel(
            id = entity.bottomSheetId,
            link = entity.link,
            title = entity.title,
            body = entity.subtitle.orEmpty(),
            pictureUrl = if (isDark) entity.darkThemeImageUrl.orEmpty() else entity.lightThemeImageUrl.orEmpty(),
            actionButtonTitle = entity.buttonText.orEmpty().ifEmpty {
                // The fallback applies only when buttonText is null or empty. For example, with
                // buttonText null and link "x", the title becomes the mellalio_button_more string.
                // With link also empty, the title stays "".
                if (entity.link.isNotEmpty()) context.getString(IdRes.mellalio_button_more) else ""
            },
            lightThemeBackgroundColor = entity.lightThemeBackgroundColor,
            darkThemeBackgroundColor = entity.darkThemeBackgroundColor,
            dsThemeBackground = entity.dsThemeBackground,
            templateName = entity.templateName,
            offerType = entity.offerType.orEmpty(),
            productCode = entity.productCode.orEmpty(),
            productType = entity.productType.orEmpty(),
            propositionId = entity.propositionId,
            gpc = entity.gpc.orEmpty(),
            lpc = entity.lpc.orEmpty(),
            closable = entity.closable,
            bonusId = entity.bonusId,
            bonusCode = entity.bonusCode,
            displayedErid = entity.displayedErid,
            erid = entity.erid,
            clientName = entity.clientName,
        )
    }
}
