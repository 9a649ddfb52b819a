/*
 * Implements one two-argument function object that serves as many composable lambdas and lazy-list
 * key selectors, with caseIndex, fixed at construction, choosing the body that invoke runs.
 * Composable bodies cast the first argument to the Composer. They either call a preview function
 * with a forced change mask, or run the standard skip check before emitting icons, placeholders,
 * status blocks or skeletons. Key bodies cast their arguments to an index and a MiteBexItemModel
 * and return the model id. Indices 0 through 28 have their own bodies, and every other index runs
 * the support content body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import banners.BannerPreview
import cards.CardDetailsPreview
import cards.CardEmptyPreview
import cards.CardErrorPreview
import cards.CardListPreview
import cards.CardPreview
import app.squircle.compose.DefaultViennaSquircleColors
import icons.AppIcon
import offers.OfferListPreview
import offers.OfferPreview
import placeholders.InfoPlaceholder
import premium.PremiumCardPreview
import premium.PremiumScreenPreview
import premiumstatus.ActivationPreview
import premiumstatus.ActivationReject
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import settings.SettingsItemPreview
import settings.SettingsPreview
import skeletons.NarrowSkeleton
import skeletons.WideSkeleton
import status.StatusBlock
import status.StatusIcon
import statusdefaults.statusColors
import strings.resourceString
import support.SupportContent
import theme.ViennaColors
import widgets.WidgetLoadingPreview
import exchangerate.widget.WidgetPreview

/**
 * Shared body of several composable lambdas and list key selectors; [caseIndex] picks the one that runs.
 */
class ComposableDispatcher(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped, so ComposableDispatcher(x, 5) behaves exactly like
     * ComposableDispatcher(5) for any x.
     */
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    // Composable cases get (composer, $changed); key cases get (index, item).
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when expression is the return value only for the key cases 13 and 14, which yield
        // the item id; every composable case leaves invoke through its own return Unit. A caller
        // whose arguments do not match the index, such as a Composer passed to case 13, fails at
        // the first cast with ClassCastException.
        return when (caseIndex) {
            0 -> {
                // Preview delegations like this one never read p2 and pass updateChangedFlags(1)
                // as the change mask instead of the caller's mask, so the caller's reported
                // changes have no effect on these previews.
                FiltersPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Standard skip check: the body runs unless the low two bits of changed equal 2
                // and the composer allows skipping, and bit 0 is passed as the force flag. With
                // changed = 2 during a recomposition that has nothing invalid, the else branch
                // calls skipToGroupEnd; with changed = 0 or 1 the body always runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val response = painterResource(vienna.R.drawable.vienna_icon_chat_2, composer, 0)
                    val title = resourceString(composer, pellaza.R.string.pellaza_title)
                    val description = resourceString(composer, pellaza.R.string.pellaza_subtitle)
                    // Only the third and fifth colour slots are set, both to textPrimary; the
                    // other slots are null or 0f and are left to statusColors.
                    val decoration = statusColors(
                        null,
                        null,
                        ViennaColors.textPrimary(composer),
                        null,
                        ViennaColors.textPrimary(composer),
                        null,
                        0.0f,
                        0.0f,
                        0.0f,
                        composer,
                        1003
                    )
                    // InfoPlaceholder receives the colours second, the chat painter third, and the
                    // title and subtitle sixth and seventh; the remaining slots are null or false,
                    // and the trailing integers are passed through as they stand.
                    InfoPlaceholder(
                        null,
                        decoration,
                        response,
                        null,
                        null,
                        title,
                        description,
                        null,
                        false,
                        null,
                        composer,
                        512,
                        921
                    )
                } else {
                    // Skipping keeps the placeholder from the last composition, and the painter
                    // and strings are not resolved again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                FilterItemPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                FilterItemSelectedPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                CardPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                CardListPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val error = painterResource(vienna.R.drawable.vienna_icon_back, composer, 0)
                    // Only the back painter is supplied; the other AppIcon parameters are null or
                    // 0L.
                    AppIcon(error, null, null, 0L, composer, 56, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                CardDetailsPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                CardEmptyPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                CardErrorPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                OfferPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            11 -> {
                OfferListPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                BannerPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                // Key selector. p1 must be an Int and p2 a MiteBexItemModel, or the cast
                // throws ClassCastException. The key is the item's id, and lazy lists reject
                // duplicate keys, so ids must be unique within the list.
                p1 as Int
                (p2 as MiteBexItemModel).id
            }
            // Same key selector as case 13, so dispatchers with index 13 and 14 produce identical
            // keys for the same item.
            14 -> {
                p1 as Int
                (p2 as MiteBexItemModel).id
            }
            15 -> {
                PremiumScreenPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                PremiumCardPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                ActivationPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val keyValue = painterResource(vienna.R.drawable.vienna_icon_heart_broken, composer, 0)
                    // The squircle colours pair a background and a tint for both normal and
                    // inverse modes; only the two tints are read through the composer.
                    val value = DefaultViennaSquircleColors(
                        ViennaColors.iconBackground,
                        ViennaColors.iconTint(composer),
                        ViennaColors.iconBackgroundInverse,
                        ViennaColors.iconTintInverse(composer)
                    )
                    // The painter and colours are bundled into one StatusIcon, which StatusBlock
                    // receives as its second argument.
                    val gradient = StatusIcon(keyValue, value)
                    val buttonText = resourceString(composer, prirelix.R.string.prirelix_activate_reject_title)
                    val text = resourceString(composer, prirelix.R.string.prirelix_activate_reject_subtitle)
                    // Title and subtitle colours differ here, unlike case 1, which uses
                    // textPrimary for both slots.
                    val descriptionStyle = statusColors(
                        null,
                        null,
                        ViennaColors.titleColor,
                        null,
                        ViennaColors.subtitleColor,
                        null,
                        0.0f,
                        0.0f,
                        0.0f,
                        composer,
                        1003
                    )
                    // The modifier passes Modifier and 1.0f to b3_2.d and then adds the test tag,
                    // so UI tests can find this block by "activate_reject_title_text".
                    StatusBlock(
                        androidx.compose.foundation.layout.b3_2.d(Modifier, 1.0f)
                            .testTag("activate_reject_title_text"),
                        gradient,
                        buttonText,
                        text,
                        null,
                        null,
                        descriptionStyle,
                        composer,
                        6,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Case 19 honours the skip check and calls ActivationReject with mask 0, while
                    // case 21 calls it without any check and with the forced mask.
                    ActivationReject(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits four skeleton rows in the order wide, narrow, narrow, wide; how they
                    // are arranged depends on the layout that hosts this lambda.
                    WideSkeleton(null, 0, composer, 1)
                    NarrowSkeleton(null, 0, composer, 1)
                    NarrowSkeleton(null, 0, composer, 1)
                    WideSkeleton(null, 0, composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                ActivationReject(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val defaultHorizontal = painterResource(vienna.R.drawable.vienna_icon_heart_broken, composer, 0)
                    val errorImage = resourceString(composer, refinloans.R.string.refin_loans_redesign_loans_error_title)
                    val errorDescription =
                        resourceString(composer, refinloans.R.string.refin_loans_redesign_loans_error_description)
                    // Same placeholder shape as case 1, but with null colours, the broken-heart
                    // icon and the loans error texts; its last integer argument also differs from
                    // case 1.
                    InfoPlaceholder(
                        null,
                        null,
                        defaultHorizontal,
                        null,
                        null,
                        errorImage,
                        errorDescription,
                        null,
                        false,
                        null,
                        composer,
                        512,
                        923
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                WidgetPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            24 -> {
                WidgetLoadingPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                SettingsPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            28 -> {
                SettingsItemPreview(p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Any index above 28 or below 0 lands here, for example caseIndex 29 or -1. It
                    // runs SupportContent behind the skip check, so an index outside the handled
                    // range never throws.
                    SupportContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
