/*
 * Writes one transaction's model values into a recycled row's views: logo, state badge, title,
 * description, amount and cashback. bindLogo and bindCashback clear view state left by a previous
 * item before applying the new one. Amount and cashback each pair a text view with a Compose
 * placeholder, and the hidden-amounts flag decides which of the two is shown.
 */
package transactionhistory.ui

import android.content.res.ColorStateList
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import app.ixtario.content.ScreenComponents
import app.compose.support.ComposeSupportHelpers
import app.compose7.ActionCallback
import app.producthistory.StringIds
import app.resources13.DrawableResources
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.squircle.prepareLogo
import com.bumptech.glide.Glide
import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity
import ru.telvoro.dorlevan.domain.entity.CashbackTypeEntity
import ru.telvoro.dorlevan.domain.entity.getIconBackgroundForHistoryScreen
import ru.telvoro.dorlevan.domain.entity.getIconForHistoryScreen
import ru.telvoro.dorlevan.domain.entity.isMiles
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.StateLogoHistory
import ru.telvoro.dorlevan.presentation.model.transactionhistory.AmountItem
import ru.telvoro.dorlevan.presentation.model.transactionhistory.CashbackItem
import ru.telvoro.uiext.asDrawableWithSignature
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.loadImageInto
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.uiext.setVisibleIf
import ru.telvoro.uiext.setVisibleOrHidden
import ru.telvoro.alrazo.widget.ViennaSquircle
import ru.telvoro.alrazo.widget.ViennaTextView

object TransactionItemBinder {

    fun bindLogo(logoSquircle: ViennaSquircle, logoItemHistory: LogoItemHistory) {
        // Cancels any Glide load still aimed at this view, so a slow request for a previous item
        // cannot overwrite the new logo.
        Glide.with(logoSquircle.context).clear(logoSquircle)

        logoSquircle.run {
            // Background and text are cleared before the style is applied, so symbols from a
            // recycled row do not linger under a web or drawable logo.
            background = null
            squircleText = null
            prepareLogo()
            style = logoItemHistory.style

            when (logoItemHistory) {
                is LogoItemHistory.WebLogoItemHistory -> {
                    val requestManager = Glide.with(context)
                    // Loads the URL with a signature, sends the loaded drawable to
                    // SquircleIconSetter, and passes ActionCallback 24 with the view and logo as
                    // the third handler.
                    requestManager
                        .asDrawableWithSignature(logoItemHistory.logoUrl, 7)
                        .loadImageInto(
                            logoSquircle,
                            SquircleIconSetter(logoSquircle, 0),
                            ActionCallback(24, logoSquircle, logoItemHistory)
                        )
                }

                is LogoItemHistory.CustomLogoItemHistory.DrawableLogoItemHistory -> {
                    logoSquircle.icon = logoItemHistory.logo
                }

                is LogoItemHistory.CustomLogoItemHistory.SymbolsLogoItemHistory -> {
                    logoSquircle.squircleText = logoItemHistory.symbols
                }
            }
        }
    }

    /**
     * The badge background is always tinted with colorRes. The image resource is set only when
     * stateLogo.logo is non-null, and visibility follows the same check.
     */
    fun bindState(@ColorRes colorRes: Int, stateImageView: ImageView, stateLogo: StateLogoHistory) {
        val stateColor = stateImageView.context.getColor(colorRes)
        stateImageView.backgroundTintList = ColorStateList.valueOf(stateColor)
        stateImageView.setVisibleIf(stateLogo.logo != null)
        stateLogo.logo?.let(stateImageView::setImageResource)
    }

    fun bindTitle(titleTextView: TextView, title: String) {
        titleTextView.run {
            // Parses the title as legacy-mode HTML, so markup such as bold tags becomes styled
            // spans, and then passes it through replaceUrlSpans.
            text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).replaceUrlSpans()
        }
    }

    fun bindDescription(descriptionTextView: TextView, description: String?) {
        descriptionTextView.run {
            setVisibleOrHidden(description.isNullOrBlank())
            // Assigned even when the description is null or blank, so text from a recycled row is
            // cleared.
            text = description
        }
    }

    fun bindAmount(
        amountTextView: ViennaTextView,
        hiddenAmountView: ComposeView,
        amountItem: AmountItem,
        hiddenAmounts: Boolean,
    ) {
        with(amountTextView) {
            this.setTextColor(ContextCompat.getColor(context, amountItem.textColor))
            text = ComposeSupportHelpers.formatSignedAmount(
                amountItem.amount,
                amountItem.symbol,
                amountItem.showSign,
            )

            // Exactly one of the real amount and the Compose placeholder is visible. hiddenAmounts
            // true shows the placeholder; false shows the amount.
            amountTextView.visibility = if (hiddenAmounts) View.GONE else View.VISIBLE
            hiddenAmountView.visibility = if (hiddenAmounts) View.VISIBLE else View.GONE
        }
    }

    fun bindCashback(
        hiddenAmounts: Boolean,
        cashBackTextView: ViennaTextView,
        hiddenCashbackView: ComposeView,
        cashBackImageView: ImageView,
        cashbackItem: CashbackItem,
    ) {
        // Active covers a SUCCESS status with a partner, bank promo or subscription type, and a
        // PENDING status with the partner type. Example: SUCCESS with PARTNERS is active; PENDING
        // with PROMOFROMBANK is not active but counts as pending; SUCCESS with any other type is
        // neither.
        val isActiveCashback = when (cashbackItem.status) {
            CashbackStatusEntity.SUCCESS -> {
                cashbackItem.type in listOf(
                    CashbackTypeEntity.PARTNERS,
                    CashbackTypeEntity.PROMOFROMBANK,
                    CashbackTypeEntity.SUBSCRIPTION,
                )
            }
            CashbackStatusEntity.PENDING -> cashbackItem.type == CashbackTypeEntity.PARTNERS
            else -> false
        }
        // Pending only covers what active leaves out, so the two flags are never both true, and
        // together they pick the icon branch below.
        val isPendingCashback = !isActiveCashback &&
                (cashbackItem.status == CashbackStatusEntity.PENDING ||
                        cashbackItem.status == CashbackStatusEntity.PRE_CALCULATED)

        val amount = cashbackItem.amount
        val symbol = cashbackItem.symbol

        when (cashbackItem.status) {
            CashbackStatusEntity.SUCCESS -> {
                // SUCCESS text needs both amount and symbol and is always signed. If either is
                // null, the text is empty.
                cashBackTextView.text = if (amount != null && symbol != null) {
                    ComposeSupportHelpers.formatSignedAmount(
                        amount,
                        symbol,
                        true,
                    )
                } else {
                    ""
                }
            }

            CashbackStatusEntity.PENDING, CashbackStatusEntity.PRE_CALCULATED -> {
                // Pending and pre-calculated rows show a fixed string resource instead of an
                // amount: the miles prefix for miles types, otherwise the pending title.
                cashBackTextView.setText(
                    if (cashbackItem.type.isMiles) {
                        StringIds.transactionhistory_v3_miles_prefix
                    } else {
                        StringIds.transactionhistory_v3_pending_cashback_title
                    }
                )
            }

            else -> {
                cashBackTextView.text = ""
            }
        }

        // Pending cashback stays visible even when amounts are hidden
        val hideCashback = hiddenAmounts && cashbackItem.status != CashbackStatusEntity.PENDING
        cashBackTextView.visibility = if (hideCashback) View.GONE else View.VISIBLE
        hiddenCashbackView.visibility = if (hideCashback) View.VISIBLE else View.GONE

        when {
            isActiveCashback -> {
                cashBackImageView.run {
                    visibility = View.VISIBLE
                    val img = cashbackItem.type.getIconForHistoryScreen()
                    // A type without an icon sets resource 0, which clears the image. A type
                    // without a background attribute gets a null tint.
                    setImageResource(img ?: 0)

                    val innerRes = cashbackItem.type.getIconBackgroundForHistoryScreen()
                    backgroundTintList = innerRes?.let {
                        ColorStateList.valueOf(context.getThemeColor(it))
                    }

                    // The pending and hidden branches clear this background, so each branch sets
                    // every property it relies on for the reused view.
                    setBackgroundResource(DrawableResources.ui_v2_bg_rounded_16)
                    setColorFilter(
                        ContextCompat.getColor(
                            context,
                            ViennaColorIds.vienna_text_and_icons_constant_black,
                        ),
                    )
                    ScreenComponents.setViewMarginEnd(this, 4)
                    setPadding(2.dpToPxInt(), 4.dpToPxInt(), 2.dpToPxInt(), 4.dpToPxInt())
                }
            }

            isPendingCashback -> {
                cashBackImageView.run {
                    visibility = View.VISIBLE
                    setImageResource(ViennaIconIds.vienna_icon_history)
                    background = null
                    setColorFilter(
                        ContextCompat.getColor(
                            context,
                            ViennaColorIds.vienna_text_and_icons_secondary,
                        ),
                    )
                    ScreenComponents.setViewMarginEnd(this, 0)
                    setPadding(2.dpToPxInt(), 3.dpToPxInt(), 2.dpToPxInt(), 3.dpToPxInt())
                }
            }

            else -> {
                cashBackImageView.run {
                    // With neither flag set, the icon is hidden and its image and background are
                    // cleared.
                    visibility = View.GONE
                    setImageResource(0)
                    background = null
                }
            }
        }
    }

}
