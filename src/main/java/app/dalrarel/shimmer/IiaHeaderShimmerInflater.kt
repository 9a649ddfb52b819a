/*
 * Singleton inflate function taking inflater, parent and attach flag, forwarded directly to the
 * generated header binding's inflate.
 */
package app.dalrarel.shimmer

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarel.databinding.DalrarelItemIiaHeaderShimmerBinding

internal object IiaHeaderShimmerInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DalrarelItemIiaHeaderShimmerBinding> by DalrarelItemIiaHeaderShimmerBinding::inflate
