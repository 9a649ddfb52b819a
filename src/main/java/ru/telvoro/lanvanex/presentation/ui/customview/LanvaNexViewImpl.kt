/*
 * Builds a credit card detail screen from one CreditCardInfoModel and forwards its user actions to
 * LanvaNexPresenter. The init block inflates the layout, resolves the child views into two binding
 * objects and gets the presenter from LanvaNexComponentHolder. It then fills in the card image,
 * the name and three features, and shows or hides the advantages, terms, requirements, documents
 * and PDF sections depending on whether the model has data for them. Attaching to the window
 * attaches the presenter, adds the benefits banner for 110 credit products and colours the toolbar
 * by product code; detaching detaches the presenter. getRequestLoadPdf and getOrderCard turn
 * clicks into streams that carry the PDF URL or the whole model.
 */
package ru.telvoro.lanvanex.presentation.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import activity.findAppCompatActivity
import com.bumptech.glide.Glide
import contentbinding.CreditCardDetailContentBinding
import valsarel.LanvaNexComponentHolder
import valsarel.R
import detailbinding.CreditCardDetailBinding
import insets.InsetsListener
import statusbar.setStatusBarIconsLight
import uicore.R as UiCoreR
import uikit.R as UiKitR
import vienna.R as ViennaR
import viewevents.ViewEventObservable
import androidx.viewbinding.ViewBindings

import net.cachapa.expandablelayout.ExpandableLayout

import ru.telvoro.businessmodel.card.ProductCode
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel
import ru.telvoro.lanvanex.presentation.presenter.LanvaNexPresenter
import ru.telvoro.lanvanex.presentation.view.LanvaNexView
import ru.telvoro.ui.view.UiBankCardImageView
import ru.telvoro.ui.view.UiProgressFormView
import ru.telvoro.ui.view.openproduct.UiProductBenefitsCcView
import ru.telvoro.ui.view.openproduct.UiProductTermsOfServiceView
import ru.telvoro.uiext.getColorOf
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.prepareAppearance
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaTextView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.reactivex.Observable

/**
 * The card model is required in the only constructor, so this view is created from code rather
 * than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class LanvaNexViewImpl(
    context: Context,
    private val cardInfo: CreditCardInfoModel
) : CoordinatorLayout(context), LanvaNexView {

    /**
     * Holds the root-level views plus the nested content binding; later methods cast its fields
     * back to their concrete types.
     */
    private val binding: CreditCardDetailBinding

    /**
     * Assigned in init, so it already exists when onAttachedToWindow calls attachView.
     */
    internal val presenter: LanvaNexPresenter

    init {
        LayoutInflater.from(context).inflate(
            R.layout.lanvanex_view_credt_card_detail, this
        )
        // Binds the inflated layout, failing on the first missing view.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(this, R.id.appBar)
            ?: missingView(this, R.id.appBar)
        val cardImageView = ViewBindings.findChildViewById<UiBankCardImageView>(this, R.id.cardImageView)
            ?: missingView(this, R.id.cardImageView)
        val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(this, R.id.collapsingToolbar)
            ?: missingView(this, R.id.collapsingToolbar)
        val creditCardNameTv = ViewBindings.findChildViewById<TextView>(this, R.id.creditCardNameTv)
            ?: missingView(this, R.id.creditCardNameTv)
        // The lookups from here through thirdFeature search include, the nested content layout,
        // rather than this root.
        val include = ViewBindings.findChildViewById<View>(this, R.id.include)
            ?: missingView(this, R.id.include)
        val advantagesView = ViewBindings.findChildViewById<UiProductBenefitsCcView>(include, R.id.advantages)
            ?: missingView(include, R.id.advantages)
        val benefitsBannerLayout = ViewBindings.findChildViewById<LinearLayout>(include, R.id.benefitsBannerLayout)
            ?: missingView(include, R.id.benefitsBannerLayout)
        val divider0 = ViewBindings.findChildViewById<View>(include, R.id.divider0)
            ?: missingView(include, R.id.divider0)
        val divider1 = ViewBindings.findChildViewById<View>(include, R.id.divider1)
            ?: missingView(include, R.id.divider1)
        val advantagesDivider = ViewBindings.findChildViewById<View>(include, R.id.divider2)
            ?: missingView(include, R.id.divider2)
        val termsDivider = ViewBindings.findChildViewById<View>(include, R.id.divider3)
            ?: missingView(include, R.id.divider3)
        val loanerRequirementsDivider = ViewBindings.findChildViewById<View>(include, R.id.divider4)
            ?: missingView(include, R.id.divider4)
        val requiredDocumentsDivider = ViewBindings.findChildViewById<View>(include, R.id.divider5)
            ?: missingView(include, R.id.divider5)
        val pdfLoaderDivider = ViewBindings.findChildViewById<View>(include, R.id.divider6)
            ?: missingView(include, R.id.divider6)
        // featuresContainer and, further down, progressBar are only checked for presence; neither
        // is kept in a binding.
        ViewBindings.findChildViewById<ConstraintLayout>(include, R.id.featuresContainer)
            ?: missingView(include, R.id.featuresContainer)
        val firstFeature = ViewBindings.findChildViewById<FeatureView>(include, R.id.firstFeature)
            ?: missingView(include, R.id.firstFeature)
        val loanerRequirementsView = ViewBindings.findChildViewById<ExpandableTextListView>(include, R.id.loanerRequirements)
            ?: missingView(include, R.id.loanerRequirements)
        val orderCardButton = ViewBindings.findChildViewById<TorleVia>(include, R.id.orderCardButton)
            ?: missingView(include, R.id.orderCardButton)
        val pdfLoader = ViewBindings.findChildViewById<PdfLoader>(include, R.id.pdfLoader)
            ?: missingView(include, R.id.pdfLoader)
        val requiredDocumentsView = ViewBindings.findChildViewById<ExpandableTextListView>(include, R.id.requiredDocuments)
            ?: missingView(include, R.id.requiredDocuments)
        val secondFeature = ViewBindings.findChildViewById<FeatureView>(include, R.id.secondFeature)
            ?: missingView(include, R.id.secondFeature)
        val termsView = ViewBindings.findChildViewById<UiProductTermsOfServiceView>(include, R.id.terms)
            ?: missingView(include, R.id.terms)
        val thirdFeature = ViewBindings.findChildViewById<FeatureView>(include, R.id.thirdFeature)
            ?: missingView(include, R.id.thirdFeature)
        // include must be a NestedScrollView, otherwise this cast throws ClassCastException; it
        // becomes the root of the content binding.
        val content = CreditCardDetailContentBinding(
            include as NestedScrollView,
            advantagesView, benefitsBannerLayout, divider0, divider1, advantagesDivider,
            termsDivider, loanerRequirementsDivider, requiredDocumentsDivider, pdfLoaderDivider, firstFeature,
            loanerRequirementsView, orderCardButton, pdfLoader, requiredDocumentsView, secondFeature,
            termsView, thirdFeature
        )
        ViewBindings.findChildViewById<UiProgressFormView>(this, R.id.progressBar)
            ?: missingView(this, R.id.progressBar)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(this, R.id.toolbar)
            ?: missingView(this, R.id.toolbar)
        val toolbarTitleTextView = ViewBindings.findChildViewById<ViennaTextView>(this, R.id.toolbarTitleTextView)
            ?: missingView(this, R.id.toolbarTitleTextView)
        binding = CreditCardDetailBinding(
            this, appBar, cardImageView, collapsingToolbar,
            creditCardNameTv, content, toolbar, toolbarTitleTextView
        )
        presenter = LanvaNexComponentHolder.instance.component().presenter()

        // Loads cardInfo.imageUrl into the card image with Glide, tied to the image view's
        // context.
        Glide.with(cardImageView.context)
            .load(cardInfo.imageUrl)
            .H(sc.d_2.e())
            .into(cardImageView)
        creditCardNameTv.text = cardInfo.creditCardName

        // Destructuring reads the first three components of cardInfo.features, one for each
        // FeatureView, and each gets a name from value and a text from description.
        val (firstFeatureModel, secondFeatureModel, thirdFeatureModel) = cardInfo.features
        firstFeature.setFeatureName(firstFeatureModel.value)
        firstFeature.setFeatureDescription(firstFeatureModel.description)

        secondFeature.setFeatureName(secondFeatureModel.value)
        secondFeature.setFeatureDescription(secondFeatureModel.description)

        thirdFeature.setFeatureName(thirdFeatureModel.value)
        thirdFeature.setFeatureDescription(thirdFeatureModel.description)

        // When advantages exist, the list is filled, its arrow is rotated and its expandable
        // layout is opened with animation, so the section starts expanded. When there are none,
        // this code leaves the section's visibility as the layout sets it.
        if (cardInfo.advantages.isNotEmpty()) {
            advantagesView.setBenefits(cardInfo.advantages)
            advantagesView.animateDropDownArrow()
            (advantagesView.binding.expandableLayout as ExpandableLayout).setExpanded(true, true)
            advantagesView.show()
            advantagesDivider.show()
        }

        // run executes only for non-null terms, and the isNullOrEmpty check then skips empty ones,
        // so both null and empty leave the terms view and its divider as the layout sets them.
        cardInfo.condition.terms?.run {
            if (!isNullOrEmpty()) {
                termsView.setLabel(R.string.lanvanex_terms_of_service)
                termsView.setTerms(this)
                termsDivider.show()
                termsView.show()
            }
        }

        // Visibility follows whether the list is empty, while the label and items are set in both
        // cases; addItems on an empty list adds no rows.
        loanerRequirementsView.setShownState(cardInfo.loanerRequirements.isNotEmpty())
        loanerRequirementsDivider.setShownState(cardInfo.loanerRequirements.isNotEmpty())
        loanerRequirementsView.setLabel(R.string.lanvanex_loaner_requirements)
        loanerRequirementsView.addItems(cardInfo.loanerRequirements)

        // Unlike the loaner section, this one is hidden explicitly and left unfilled when its list
        // is empty.
        if (cardInfo.requiredDocuments.isNotEmpty()) {
            requiredDocumentsView.setLabel(R.string.lanvanex_required_documents)
            requiredDocumentsView.addItems(cardInfo.requiredDocuments)
        } else {
            requiredDocumentsView.hide()
            requiredDocumentsDivider.hide()
        }

        // When the presenter reports back navigation as enabled, the order button is disabled,
        // restyled as secondary and given an empty click listener that replaces any earlier one.
        if (presenter.isBackEnabled()) {
            orderCardButton.isEnabled = false
            orderCardButton.isClickable = false
            orderCardButton.isFocusable = false
            orderCardButton.setStyle(ViennaR.style.TorleViaSecondary)
            orderCardButton.setOnClickListener { }
        }

        // The PDF row and its divider are shown only for a non-empty pdfUrl.
        pdfLoader.setShownState(cardInfo.pdfUrl.isNotEmpty())
        pdfLoaderDivider.setShownState(cardInfo.pdfUrl.isNotEmpty())
    }

    /**
     * Runs on every attach, so attachView here pairs with detachView in onDetachedFromWindow each
     * time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        presenter.bindViewImpl(this)
        val content = binding.content as CreditCardDetailContentBinding
        if (ProductCode.is110Credit(cardInfo.lpc, cardInfo.gpc)) {
            val bannerLayout = content.benefitsBannerLayout
            // The childCount guard stops repeated attaches from adding a second banner, but
            // onCardAction below still runs on every attach.
            if (bannerLayout.childCount <= 0) {
                val banner = UiCcBenefitsBannerView(context)
                bannerLayout.setOnClickHandler { presenter.onBenefitsBannerClick() }
                bannerLayout.addView(banner)
                bannerLayout.show()
            }
            presenter.onCardAction("View_CC_Value_Banner", cardInfo.lpc, cardInfo.gpc)
        }
        // A code found in productBackgroundColors gets that colour with a dark title, zero card
        // elevation and setStatusBarIconsLight(true). For example, CASHBACK_CREDIT gets
        // pastel_paris2. A code missing from the map falls back to vienna_background_tertiary,
        // with the title colour derived from the background.
        val productCode = ProductCode.valueOf(cardInfo.lpc, cardInfo.gpc)
        productBackgroundColors[productCode]?.let { colorRes ->
            setToolbarColor(this.getColorOf(colorRes), isToolbarTitleDark = true)
            (binding.cardImageView as UiBankCardImageView).elevation = 0.0f
            findAppCompatActivity()?.apply {
                setStatusBarIconsLight(true)
            }
        } ?: setToolbarColor(
            color = this.getColorOf(ViennaR.color.vienna_background_tertiary),
            isToolbarTitleDark = false
        )
        k6.c0_2.n(content.orderCardButton, InsetsListener(13))
    }

    /**
     * Maps each pdfLoader event to cardInfo.pdfUrl, so subscribers receive the URL rather than the
     * event.
     */
    override fun getRequestLoadPdf(): Observable<String> =
        ViewEventObservable((binding.content as CreditCardDetailContentBinding).pdfLoader, 6)
            .map { cardInfo.pdfUrl }

    /**
     * Maps each order button event to the whole cardInfo model, which is handed on to the
     * subscriber.
     */
    override fun getOrderCard(): Observable<CreditCardInfoModel> =
        ViewEventObservable((binding.content as CreditCardDetailContentBinding).orderCardButton, 6)
            .map { cardInfo }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    /**
     * Applies one colour to the app bar, to both scrims of the collapsing toolbar and to this
     * root, and tints the title and back arrow to match. The toolbar is installed as the support
     * action bar first, so the supportActionBar calls below act on it. Without an
     * AppCompatActivity those steps are skipped, but the colour calls still run.
     */
    private fun setToolbarColor(color: Int, isToolbarTitleDark: Boolean) {
        findAppCompatActivity()?.setSupportActionBar(binding.toolbar as Toolbar)
        // A dark title always uses the constant black; otherwise the text colour depends on the
        // background colour value.
        val toolbarTextColor = if (isToolbarTitleDark) {
            this.getColorOf(ViennaR.color.vienna_text_and_icons_constant_black)
        } else {
            // Light text on dark backgrounds, dark text on light ones.
            getColorOf(
                if (z5.c_2.c(color) < 0.5) UiKitR.color.white else UiCoreR.color.ui_black_1,
                this
            )
        }
        (binding.toolbarTitleTextView as ViennaTextView).setTextColor(toolbarTextColor)

        findAppCompatActivity()?.supportActionBar?.run {
            r(true)
        }
        // The SRC_ATOP filter keeps the arrow's alpha and replaces its colour with
        // toolbarTextColor before the drawable is passed to the action bar.
        w5.c_2
            .getDrawable(context, UiKitR.drawable.icv_back_arrow)
            ?.apply {
                setColorFilter(toolbarTextColor, PorterDuff.Mode.SRC_ATOP)
                findAppCompatActivity()?.supportActionBar?.v(this)
            }
        val appBar = binding.appBar as AppBarLayout
        val collapsingToolbar = binding.collapsingToolbar as CollapsingToolbarLayout
        appBar.prepareAppearance()
        appBar.setBackgroundColor(color)
        collapsingToolbar.setContentScrimColor(color)
        collapsingToolbar.setStatusBarScrimColor(color)
        setBackgroundColor(color)
    }

    /**
     * Looks up the id through the parent's resources and returns Nothing, so each elvis in init
     * yields a non-null view, and the message names the missing resource.
     */
    private fun missingView(parent: View, id: Int): Nothing {
        val resourceName = parent.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {

        /**
         * Lists the product codes that get a dedicated toolbar colour, and both 110 credit
         * variants share manila3. onAttachedToWindow gives codes outside this map the tertiary
         * background.
         */
        private val productBackgroundColors: Map<ProductCode, Int> = mapOf(
            ProductCode.CARD_110_CREDIT to ViennaR.color.vienna_constant_pastel_manila3,
            ProductCode.CARD_110_CASHBACK_CREDIT to ViennaR.color.vienna_constant_pastel_manila3,
            ProductCode.CASHBACK_CREDIT_PREMIUM to ViennaR.color.vienna_constant_pastel_premium2,
            ProductCode.CASHBACK_CREDIT to ViennaR.color.vienna_constant_pastel_paris2,
        )
    }
}
