/*
 * Lays banners out horizontally and reports at most one banner view to analytics per instance.
 * After layout completes, it reads the adapter's item at the first visible position. It calls
 * trackBannerViewed only when that item is a BannerItem.
 */
package ru.telvoro.torvelin.presentation.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.broker.model.BannerItem
import ru.telvoro.torvelin.infrastructure.analytics.AmplitudeAnalytics
import ru.telvoro.compositeadapter.CompositeAdapter

public class TorveLinLayoutManager(
    context: Context,
    private val adapter: CompositeAdapter,
    private val analytics: AmplitudeAnalytics,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    // Reports the first visible banner only once, after the first completed layout
    private var bannerTracked = false

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (!bannerTracked) {
            // The flag is set before the checks, so a first layout that is empty or shows no
            // banner is never retried.
            bannerTracked = true
            val adapterItems = adapter.items
            val firstPos = findFirstVisibleItemPosition()
            // An empty layout gives NO_POSITION (-1), which lies outside indices, so nothing is
            // sent.
            if (firstPos in adapterItems.indices) {
                val item = adapterItems[firstPos]
                if (item is BannerItem) {
                    analytics.trackBannerViewed(item)
                }
            }
        }
    }
}
