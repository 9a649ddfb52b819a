/*
 * Binds banner items to a list row inside a composite adapter. Rows are inflated by
 * BannerItemBindingInflater, click listeners are attached once per holder in onViewCreated, and
 * bindItem refreshes loading state, size and picture on every bind. Each listener looks up the
 * holder's current item when clicked, so it stays correct after the holder is rebound to another
 * banner. Banner taps are tracked through amplitudeAnalytics before reaching onItemClick, while
 * close taps go straight to onItemCloseClick.
 */
package app.ui.lambda2

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.analytics6.PortfolioClickHandler
import app.broker.banners.getBannerSize
import app.broker.model.BannerItem
import app.common5.bindScaledClickWithUi
import app.successoperation.DispatchingFunction1
import com.bumptech.glide.b
import com.bumptech.glide.load.resource.bitmap.b0_2
import com.bumptech.glide.load.resource.bitmap.g_2
import app.image.cache.d_2
import ru.telvoro.torvelin.R
import ru.telvoro.torvelin.databinding.TorvelinBannerItemBinding
import ru.telvoro.torvelin.infrastructure.analytics.AmplitudeAnalytics
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import zc.c_2

class BannerAdapterDelegate(
    val amplitudeAnalytics: AmplitudeAnalytics,
    private val onItemClick: PortfolioClickHandler,
    private val onItemCloseClick: DispatchingFunction1,
) : DelegateAdapter2<BannerItem, TorvelinBannerItemBinding>() {

    override val inflater: Function3<LayoutInflater, ViewGroup?, Boolean, TorvelinBannerItemBinding> =
        BannerItemBindingInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean = item is BannerItem

    override fun checkItemsSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
        return oldItem as BannerItem == newItem as BannerItem
    }

    override fun checkContentsSame(oldItem: BannerItem, newItem: BannerItem): Boolean {
        return (oldItem as BannerItem).banner.id == (newItem as BannerItem).banner.id
    }

    public override fun bindItem(holder: BindingViewHolder<TorvelinBannerItemBinding>, entity: BannerItem) {
        val item = entity as BannerItem
        holder.bind(item)
        val binding = holder.binding as TorvelinBannerItemBinding
        val spinner = binding.spinner
        // isLoading drives both the spinner and the image alpha (0.4 while loading, 1 otherwise),
        // so a recycled row is reset on every bind.
        val isLoading = item.isLoading
        spinner.setShownState(isLoading)
        val bannerImageView = binding.bannerImage
        bannerImageView.alpha = if (isLoading) 0.4f else 1f
        // Binding throws if the image view has no layout params yet. The size depends on whether
        // the banner is single, and the first component of getBannerSize is taken as height, the
        // second as width.
        bannerImageView.layoutParams = (bannerImageView.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
            val (height, width) = getBannerSize(item.isSingle)
            this.width = width
            this.height = height
        }

        // This is the corner radius in pixels from a dimension resource. It is passed to b0_2 and
        // combined with g_2 through d_2 for the picture request below.
        val radius =
            holder.context
                .resources
                .getDimensionPixelSize(R.dimen.torvelin_banner_image_corner_radius)
        val bannerTransformation = d_2(
            g_2(),
            b0_2(radius)
        )

        // The request chain receives the holder context, the banner's pictureUrl, a rounded gray
        // drawable, the transformation above and finally the image view.
        b.c(holder.context)
            .m(item.banner.pictureUrl)
            .h(R.drawable.torvelin_bg_rounded_8_gray_dark_4)
            .a(c_2().u(bannerTransformation, true))
            .D(bannerImageView)
    }

    override fun onViewCreated(holder: BindingViewHolder<TorvelinBannerItemBinding>) {
        viewBinding(holder).bannerHolder.bindScaledClickWithUi(divideClickListener(holder))
        viewBinding(holder).closeBannerFrameLayout.setOnClickHandler(divideCloseFrameClick(holder))
    }

    private fun viewBinding(holder: BindingViewHolder<*>) = holder.binding as TorvelinBannerItemBinding

    /**
     * If the holder has no BannerItem when tapped, nothing is tracked or dispatched.
     */
    private fun divideClickListener(bindingHolder: BindingViewHolder<*>): Function1<View, Unit> {
        return { bindingHolder.getItem<BannerItem>()?.let { banner ->
            amplitudeAnalytics.trackBannerClicked(banner)
            onItemClick.invoke(banner)
        } }
    }

    private fun divideCloseFrameClick(bindingHolder: BindingViewHolder<*>): Function1<View, Unit> {
        return { bindingHolder.getItem<BannerItem>()?.let { banner ->
            onItemCloseClick.invoke(banner)
        } }
    }
}
