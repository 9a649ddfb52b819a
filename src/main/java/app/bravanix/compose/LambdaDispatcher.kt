/*
 * Runs one fixed branch, chosen by the index given at construction, each time the two-argument
 * function is invoked, so one instance always behaves the same way. Most branches treat the first
 * argument as a Composer and forward to a preview function. Others read the second argument as an
 * Int of changed flags and either draw a status message or icon, or skip the group. A few branches
 * return a value built from the arguments, such as a hash plus offset, a type or a unique key.
 * Callers must pass the argument types that the chosen branch casts to, or the cast throws.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bravanix.compose

import resources.ComposeResources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import app.cards.compose.CardPreviews
import app.contacts.compose.ContactsPreviews
import app.contacts.compose.OperatorsPreviews
import app.deal.compose.DealDocumentsPreviews
import app.deal.compose.DealPreviews
import app.deal.compose.DealResultPreviews
import app.deal.compose.DealStatusPreviews
import app.deal.compose.DealStepsPreviews
import app.fenlelio.compose.TaxCertificatePreviews
import app.fenlelio.compose.TaxRequestPreviews
import app.mortgage.compose.MortgagePreviews
import app.products.compose.ProductsPreviews
import app.status.compose.StatusScreens
import app.utils.StringResources
import app.ui.modifiers.rotateBy
import app.ui.modifiers.withTestTag
import app.ui.res.ImageResources
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.status.StatusIcon
import app.ui.status.StatusMessages
import app.ui.text.TextStyles
import app.ixtario.content.TypographyStyle
import app.ui.theme.ColorTokens
import app.ui.vienna.IconViews
import app.fenlelio.R as FenleLioR
import app.sybeza.R as MortgageR
import app.vienna.R as ViennaR
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.sybeza.presentation.model.rallevan.AdditionalExpenseModel
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem

/**
 * Two-argument callback whose body is chosen by [index].
 */
class LambdaDispatcher(val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(unused: Int, index: Int) : this(index)

    /**
     * The result is Unit for every composable branch and a plain value for the key branches (4,
     * 13, 14, 16, 24). A null or wrongly typed argument makes that branch's cast throw before any
     * drawing happens.
     */
    override fun invoke(
        first: Any?, second: Any?
    ): Any? {
        // Only indices 0 to 28 are matched. Any other value, negative ones included, falls into
        // the else branch, which needs a Composer and an Int.
        return when (index) {
            0 -> {
                // In this kind of branch the second argument is never read. It may be anything,
                // including null.
                val composer = first as Composer
                VellaRaPreviews.transferPreview(composer, k_2.w(1))
                Unit
            }

            1 -> {
                val composer = first as Composer
                // Same pattern as branch 0: the composer is forwarded with the same second value.
                com.bumptech.glide.c_2.j(composer, k_2.w(1))
                Unit
            }

            2 -> {
                val composer = first as Composer
                MortgagePreviews.expensesPreview(composer, k_2.w(1))
                Unit
            }

            3 -> {
                val composer = first as Composer
                // Branches that call shouldExecute need an Int here. A boxed null or other type
                // throws.
                val changed = second as Int
                // The body renders only when composer.shouldExecute returns true. Otherwise skipToGroupEnd
                // skips the group. The second argument is false only when the low two bits equal
                // 2: changed = 2 gives false, while 3 or 0 gives true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Painters and colour tokens are read only inside the executed path, so a
                    // skipped group reads no resources.
                    val painter = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_checkmark, composer, 0)
                    val background = ColorTokens.statusIconBackground(composer)
                    val tint = ColorTokens.statusIconTint(composer)
                    val border = ColorTokens.statusIconBorder(composer)
                    val shadow = ColorTokens.statusIconShadow(composer)
                    // DefaultViennaSquircleColors takes background, border, tint, shadow, which is not the
                    // order the tokens are read above.
                    val colors = DefaultViennaSquircleColors(background, border, tint, shadow)
                    // The icon pairs the checkmark painter with the reordered squircle colours.
                    val icon = StatusIcon(painter, colors)
                    val modifier = Modifier.fillMaxWidth()
                    // The text comes from the mortgage string resources. It is passed as the
                    // description, and the title slot stays null.
                    val description = StringResources.getString(
                        composer,
                        MortgageR.string.sybeza_expenses_questionnaire_screen_success_description
                    )
                    val textColor = ColorTokens.textSecondary(composer)
                    // The style is built inline with the B1 regular typography and the secondary
                    // text colour, so this message differs from branch 18, which passes no style.
                    StatusMessages.statusMessage(
                        modifier, icon, null, description, null, null,
                        TextStyles.style(
                            null, null, 0L, TypographyStyle.B1_REGULAR, textColor, null, 0f, 0f, 0f,
                            composer, 999
                        ),
                        composer, 6, 52
                    )
                } else {
                    // Skipping lets the composer keep what the group produced before, without
                    // running the body again.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The first argument is ignored. Only the second is cast to AdditionalExpenseModel,
            // and its type is returned.
            4 -> {
                (second as AdditionalExpenseModel).type
            }

            5 -> {
                val composer = first as Composer
                DealPreviews.dealPreview(composer, k_2.w(1))
                Unit
            }

            6 -> {
                val composer = first as Composer
                DealStatusPreviews.statusPreview(composer, k_2.w(1))
                Unit
            }

            7 -> {
                val composer = first as Composer
                DealStepsPreviews.stepsPreview(composer, k_2.w(1))
                Unit
            }

            8 -> {
                val composer = first as Composer
                DealStepsPreviews.stepsDetailsPreview(composer, k_2.w(1))
                Unit
            }

            9 -> {
                val composer = first as Composer
                DealDocumentsPreviews.documentsPreview(composer, k_2.w(1))
                Unit
            }

            10 -> {
                val composer = first as Composer
                DealResultPreviews.resultPreview(composer, k_2.w(1))
                Unit
            }

            11 -> {
                val composer = first as Composer
                val changed = second as Int
                // Branches 11, 17 and 22 draw nothing; they only skip the group when composer.shouldExecute
                // returns false.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val composer = first as Composer
                ContactsPreviews.contactsPreview(composer, k_2.w(1))
                Unit
            }

            13 -> {
                val offset = first as Int
                val entity = second as ContactEntity
                // Example: a hashCode of 10 with an offset of 5 returns 15. Int addition wraps on
                // overflow, so a large hash plus an offset can come out negative.
                entity.hashCode() + offset
            }

            14 -> {
                val offset = first as Int
                val item = second as UiOperatorItem
                // Same rule as branch 13, applied to an operator item: for example, hash −3 and
                // offset 3 give 0.
                item.hashCode() + offset
            }

            15 -> {
                val composer = first as Composer
                OperatorsPreviews.operatorsPreview(composer, k_2.w(1))
                Unit
            }

            16 -> {
                // Returns the first argument unchanged. The second is ignored, and a non-Int first
                // argument throws.
                first as Int
            }

            17 -> {
                val composer = first as Composer
                val changed = second as Int
                // Identical to branch 11: nothing is emitted either way.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fixed test tag makes the success message findable by that string.
                    val modifier = Modifier.fillMaxWidth()
                        .withTestTag("request_tax_certificate_success_screen_status_tag")
                    val painter = ComposeResources.painterResource(ViennaR.drawable.vienna_icon_checkmark, composer, 0)
                    val background = ColorTokens.statusIconBackground(composer)
                    val tint = ColorTokens.statusIconTint(composer)
                    val border = ColorTokens.statusIconBorder(composer)
                    val shadow = ColorTokens.statusIconShadow(composer)
                    // The same colour reordering as branch 3 applies here.
                    val colors = DefaultViennaSquircleColors(background, border, tint, shadow)
                    // Title and subtitle both come from the tax-certificate strings. The remaining
                    // three slots, including the text style, are null.
                    StatusMessages.statusMessage(
                        modifier, StatusIcon(painter, colors),
                        StringResources.getString(composer, FenleLioR.string.fenlelio_request_certificate_success_title),
                        StringResources.getString(composer, FenleLioR.string.fenlelio_request_certificate_success_subtitle),
                        null, null, null, composer, 6, 112
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                val composer = first as Composer
                TaxCertificatePreviews.certificatePreview(composer, k_2.w(1))
                Unit
            }

            20 -> {
                val composer = first as Composer
                TaxRequestPreviews.requestPreview(composer, k_2.w(1))
                Unit
            }

            21 -> {
                val composer = first as Composer
                TaxRequestPreviews.requestResultPreview(composer, k_2.w(1))
                Unit
            }

            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val composer = first as Composer
                ProductsPreviews.productsPreview(composer, k_2.w(1))
                Unit
            }

            24 -> {
                (second as ProductCellItem).uniqueKey
            }

            25 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the horizontal "more" icon with no content description and a zero
                    // rotation.
                    IconViews.icon(
                        ComposeResources.painterResource(ViennaR.drawable.vienna_icon_more_hor, composer, 0), null,
                        Modifier.rotateBy(0f), 0L, composer, 440, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val composer = first as Composer
                CardPreviews.cardPreview(composer, k_2.w(1))
                Unit
            }

            27 -> {
                val composer = first as Composer
                CardPreviews.cardListPreview(composer, k_2.w(1))
                Unit
            }

            28 -> {
                val composer = first as Composer
                // Unlike the else branch, this call runs without checking shouldExecute first.
                StatusScreens.statusScreen(composer, k_2.w(1))
                Unit
            }

            else -> {
                // Fallback for unknown indices. It renders the same status screen as branch 28,
                // but only after composer.shouldExecute allows it, and it passes 0 as the last argument.
                val composer = first as Composer
                // The fallback casts the second argument too, so unknown indices need an Int
                // there.
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Runs only when shouldExecute allows it; otherwise the group is skipped
                    // below.
                    StatusScreens.statusScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
