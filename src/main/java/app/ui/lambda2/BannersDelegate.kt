/*
 * Binds a portfolio banners item into a frame that hosts a nested RecyclerView, which is built on
 * the first bind and reused on later binds. Full binds and payload binds both end in bindBanners,
 * which hands the banner list to the nested CompositeAdapter and shows the nested list only when
 * it has banners. A change payload exists only when both the old and the new banner lists are
 * non-empty. The animator is created when a view is created and cancelled when a view detaches.
 */
package app.ui.lambda2

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s0_2
import app.analytics6.PortfolioClickHandler
import ui.animation.AnimatorUpdateHandler
import app.broker.model.PortfolioBannersModel
import app.snap.ScrollNotifyMode
import app.snap.SnapPositionListener
import app.successoperation.DispatchingFunction1
import app.ui.binding4.RootFrameBinding
import ru.telvoro.torvelin.infrastructure.analytics.AmplitudeAnalytics
import ru.telvoro.torvelin.presentation.ui.adapter.`SharedBannersRecyclerView$createInstance$1`
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState

class BannersDelegate(
    private val amplitudeAnalytics: AmplitudeAnalytics,
    private val onItemClick: PortfolioClickHandler,
    private val onItemCloseClick: DispatchingFunction1
) : DelegateAdapter2<PortfolioBannersModel, RootFrameBinding>() {

    /**
     * Each onViewCreated call overwrites this, so it holds the animator made for the most recently
     * created holder.
     */
    private var animator: ValueAnimator? = null

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RootFrameBinding =
        RootFrameBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is PortfolioBannersModel

    override fun checkItemsSame(oldItem: PortfolioBannersModel, newItem: PortfolioBannersModel) =
        oldItem == newItem

    override fun checkContentsSame(oldItem: PortfolioBannersModel, newItem: PortfolioBannersModel) =
        true

    /**
     * The new model is the payload only when both lists have banners; for example, going from an
     * empty list to two banners yields null.
     */
    override fun createChangePayload(
        oldItem: PortfolioBannersModel,
        newItem: PortfolioBannersModel
    ) = if (oldItem.banners.isNotEmpty() && newItem.banners.isNotEmpty()) newItem else null

    override fun bindItem(holder: BindingViewHolder<RootFrameBinding>, item: PortfolioBannersModel): Unit = with(holder) {
        bindBanners(item)
    }

    /**
     * Only the first payload is considered; if the list is empty or its first element is not a
     * PortfolioBannersModel, nothing is rebound.
     */
    override fun bindItemWithPayloads(holder: BindingViewHolder<RootFrameBinding>, entity: PortfolioBannersModel, payloads: List<Any>): Unit = with(holder) {
        // Переопределяем метод класса этим же состоянием с payload
        payloads.map { it as? PortfolioBannersModel }.firstOrNull()?.let { payload ->
            bindBanners(payload)
        }
    }

    override fun onViewCreated(holder: BindingViewHolder<RootFrameBinding>): Unit = with(holder) {
        animator =
            ValueAnimator.ofInt()
                .apply {
                    // Duration is in milliseconds.
                    duration = 250
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener(AnimatorUpdateHandler(holder, 13))
                }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        animator?.cancel()
    }

    fun BindingViewHolder<RootFrameBinding>.bindBanners(
        entity: PortfolioBannersModel,
    ) {
        // Read before bind(entity) replaces the stored item, so the first-banner comparison below
        // sees the previous model.
        val oldEntity = getItem()

        bind(entity)

        binding.apply {
            // A nested list already present at index 0 is reused, so its adapter and listeners are
            // wired only once per view.
            val existingView = rootLayout.getChildAt(0) as? RecyclerView
            val recyclerView = existingView ?: createRecyclerView(context).also {
                (it.parent as? ViewGroup)?.removeView(it)
                rootLayout.addView(it, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                // The list starts hidden, and setShownState below decides its final visibility.
                it.hide()
            }

            (recyclerView.adapter as CompositeAdapter).run {
                val banners = entity.banners
                setItems(banners)

                // On a first bind the old item is null, so a non-empty list always differs here; a
                // change from banner A to banner B as the first item also triggers n0(0).
                if (oldEntity?.banners?.firstOrNull() != banners.firstOrNull()) {
                    recyclerView.n0(0)
                }
            }
            recyclerView.setShownState(entity.banners.isNotEmpty())
        }

    }

    /**
     * One CompositeAdapter instance is shared by the RecyclerView, its layout manager and the snap
     * listener's callback. The adapter is assigned before the listener and the snap helper are
     * attached.
     */
    private fun createRecyclerView(context: Context): RecyclerView {
        val recyclerView =
            LayoutInflater.from(context).inflate(broker.banners.R.layout.torvelin_banners, null) as RecyclerView
        val snapHelper = s0_2(1)
        val delegateAdapters =
            arrayOf(BannerAdapterDelegate(amplitudeAnalytics, onItemClick, onItemCloseClick))
        val adapter = CompositeAdapter(*delegateAdapters)
        val snapListener = SnapPositionListener(
            snapHelper,
            ScrollNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE,
            DispatchingLambda(0, adapter, amplitudeAnalytics),
        )
        recyclerView.layoutManager = `SharedBannersRecyclerView$createInstance$1`(context, adapter, amplitudeAnalytics)
        recyclerView.adapter = adapter
        recyclerView.j(snapListener)
        snapHelper.a(recyclerView)

        return recyclerView
    }
}
