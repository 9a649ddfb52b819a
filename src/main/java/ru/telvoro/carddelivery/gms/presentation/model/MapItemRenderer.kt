/*
 * Draws clustered map points. Single points get the icon the helper returns for their marker type,
 * and groups of two or more get a count badge. The badge uses one of three square backgrounds
 * chosen by count. The init block sets up the three generator fields once, and getDescriptor draws
 * and caches a bitmap per count. Each before-render hook and its matching rendered hook set the
 * same icon, so options and live marker agree.
 */
package ru.telvoro.carddelivery.gms.presentation.model

import android.content.Context
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import app.ui.bubble.b
import mapresources.ClusterDrawables
import mapresources.ClusterStyles
import ru.telvoro.carddelivery.gms.infrastructure.helper.PointItemIconHelper
import ru.telvoro.uiext.dpToPx
import androidx.core.content.ContextCompat
import app.map.cluster.a_2
import zk.k_2

/**
 * Renders point markers with their type icons and clusters with size-dependent icons.
 */
internal class MapItemRenderer(
    context: Context,
    googleMap: GoogleMap,
    clusterManager: a_2<MapClusterItem>,
    private val iconHelper: PointItemIconHelper,
) : k_2<MapClusterItem>(context, googleMap, clusterManager) {

    private val smallClusterIconGenerator = b(context)
    private val bigClusterIconGenerator = b(context)
    private val middleClusterIconGenerator = b(context)
    /**
     * Keyed by exact cluster size, not by bucket, so sizes 150 and 151 each get their own bitmap;
     * entries are never removed.
     */
    private val clusterIcons = SparseArray<BitmapDescriptor>()

    // Icons are cached per cluster size; the background is picked by size bucket.
    private fun getDescriptor(size: Int): BitmapDescriptor = clusterIcons[size] ?: run {
        // Checked from largest down: 1000 or more uses the big generator, 100 to 999 the middle
        // one, anything smaller the small one; e.g. 250 gets the 40 dp middle background and the
        // text "250".
        val iconGenerator = when {
            size >= START_BIG_CLUSTER -> bigClusterIconGenerator
            size >= START_MIDDLE_CLUSTER -> middleClusterIconGenerator
            else -> smallClusterIconGenerator
        }
        // Stored before being returned, so a later call with the same size reuses this descriptor.
        BitmapDescriptorFactory.fromBitmap(iconGenerator.a(getClusterText(size))).also {
            clusterIcons.put(size, it)
        }
    }

    /**
     * Must stay below the generator fields, since Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        setupIconGenerator(
            context = context,
            iconGenerator = smallClusterIconGenerator,
            bg = ClusterDrawables.bg_cluster_small,
            width = context.dpToPx(SIZE_SMALL_CLUSTER).toInt(),
            height = context.dpToPx(SIZE_SMALL_CLUSTER).toInt(),
        )

        setupIconGenerator(
            context = context,
            iconGenerator = middleClusterIconGenerator,
            bg = ClusterDrawables.bg_cluster_middle,
            width = context.dpToPx(SIZE_MIDDLE_CLUSTER).toInt(),
            height = context.dpToPx(SIZE_MIDDLE_CLUSTER).toInt(),
        )

        setupIconGenerator(
            context = context,
            iconGenerator = bigClusterIconGenerator,
            bg = ClusterDrawables.bg_cluster_big,
            width = context.dpToPx(SIZE_BIG_CLUSTER).toInt(),
            height = context.dpToPx(SIZE_BIG_CLUSTER).toInt(),
        )

    }

    /**
     * Plain digits with no grouping or cap, so 1500 is drawn as "1500".
     */
    override fun getClusterText(bucket: Int): String = bucket.toString()

    @StyleRes
    override fun getClusterTextAppearance(clusterSize: Int): Int = ClusterStyles.ClusterValueText

    /**
     * A null icon from the helper is passed on unchanged.
     */
    override fun onBeforeClusterItemRendered(item: MapClusterItem, markerOptions: MarkerOptions) {
        val icon = iconHelper.getMarkerIcon(item.model.markerType)
        markerOptions.icon(icon)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MapClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(getDescriptor(cluster.size))
        // 0.5, 0.5 centers the badge on the cluster position; point markers get no anchor here.
        markerOptions.anchor(ANCHOR_ICON, ANCHOR_ICON)
    }

    override fun onClusterItemRendered(clusterItem: MapClusterItem, marker: Marker) {
        val icon = iconHelper.getMarkerIcon(clusterItem.model.markerType)
        marker.setIcon(icon)
    }

    /**
     * Reads the item's current marker type, so a changed type shows on the existing marker.
     */
    override fun onClusterItemUpdated(item: MapClusterItem, marker: Marker) {
        val icon = iconHelper.getMarkerIcon(item.model.markerType)
        marker.setIcon(icon)
    }

    override fun onClusterRendered(cluster: Cluster<MapClusterItem>, marker: Marker) {
        marker.setIcon(getDescriptor(cluster.size))
        marker.setAnchor(ANCHOR_ICON, ANCHOR_ICON)
    }

    /**
     * A lone item is drawn as its own point marker, never as a badge of 1.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MapClusterItem>): Boolean = cluster.size > 1

    /**
     * Every caller passes equal width and height, so the view is square; the id lets
     * setupIconGenerator find it again.
     */
    private fun makeSquareTextView(context: Context, width: Int, height: Int): TextView {
        val squareTextView = TextView(context)
        val layoutParams = ViewGroup.LayoutParams(width, height)
        squareTextView.layoutParams = layoutParams
        squareTextView.id = wk.b.amu_text
        squareTextView.gravity = Gravity.CENTER
        return squareTextView
    }

    private fun setupIconGenerator(
        context: Context,
        iconGenerator: b,
        @DrawableRes bg: Int,
        width: Int,
        height: Int,
    ) {
        val content = makeSquareTextView(
            context = context,
            width = width,
            height = height
        )
        // Views already in `c` are dropped and replaced by the sized text view, which is then
        // found by id and stored in `d`; the safe cast leaves `d` null if that view is not a
        // TextView.
        val container = iconGenerator.c
        container.removeAllViews()
        container.addView(content)
        val textView = container.findViewById<View>(wk.b.amu_text)
        iconGenerator.d = textView as? TextView
        iconGenerator.b(ContextCompat.getDrawable(context, bg))
        iconGenerator.d?.setTextAppearance(iconGenerator.a, ClusterStyles.ClusterValueText)
    }

    companion object {
        private const val START_SMALL_CLUSTER: Int = 1
        /**
         * Inclusive lower bounds of the middle and big buckets.
         */
        private const val START_MIDDLE_CLUSTER: Int = 100
        private const val START_BIG_CLUSTER: Int = 1000

        /**
         * Side lengths in dp, converted by dpToPx and truncated to whole pixels by toInt.
         */
        private const val SIZE_SMALL_CLUSTER: Float = 32f
        private const val SIZE_MIDDLE_CLUSTER: Float = 40f
        private const val SIZE_BIG_CLUSTER: Float = 48f

        private const val ANCHOR_ICON: Float = .5f

    }
}
