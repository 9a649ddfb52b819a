/*
 * Singleton inflate function taking inflater, parent and attach flag, forwarded directly to the
 * generated group-title binding's inflate.
 */
package app.dalrarel.shimmer

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarel.databinding.DalrarelItemShimmerGroupTitleBinding

internal object GroupTitleShimmerInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DalrarelItemShimmerGroupTitleBinding> by DalrarelItemShimmerGroupTitleBinding::inflate
