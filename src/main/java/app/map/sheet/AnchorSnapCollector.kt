/*
 * Picks the anchor a sheet should settle on after a drag, then starts the animation there. Each
 * emission carries the anchors as a map from pixel offset to state value. The mode fixes the
 * holder type: 0 is an AnimatedSpec, 1 is a FlingScrollState whose target comes from
 * CollapseController, and any other mode is a BottomSheetState2. The offset field serves as the
 * release velocity, not a position. The sheet animates to the chosen value, or back to the last
 * anchor if that value is missing or confirmValueChange refuses it.
 */
package app.map.sheet

import app.anchors.AnchorLookup
import app.compose7.CollapseController
import app.compose7.FlingScrollState
import app.screens.BottomSheetState2
import kotlinx.coroutines.flow.FlowCollector

class AnchorSnapCollector(
    val owner: Any?,
    val offset: Float,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val map = value as Map<Float, Any?>
                val holder = owner as AnimatedSpec
                // The double-bang throws if the holder's current value is not among the map's
                // values, so the anchors must include the state the sheet currently rests in.
                val lastAnchor = findKeyByValue(holder.currentValue.value, map)!!
                val currentOffset = (holder.offset.value as Number).toFloat()
                val anchorKeys = map.keys
                val thresholds = holder.thresholds.value as Function2<Float, Float, Float>
                val velocityThreshold = (holder.velocityThreshold.value as Number).toFloat()
                // The 0.001 slack lets an offset sitting almost on an anchor count as both below
                // and above it, so lowerAnchor equals upperAnchor and only one candidate remains.
                val below = anchorKeys.filter { it <= currentOffset + 0.001 }
                val lowerAnchor = below.maxOrNull()
                val above = anchorKeys.filter { it >= currentOffset - 0.001 }
                val upperAnchor = above.minOrNull()
                val candidates: List<Float> = when {
                    lowerAnchor == null -> listOfNotNull(upperAnchor)
                    upperAnchor == null -> listOf(lowerAnchor)
                    lowerAnchor == upperAnchor -> listOf(lowerAnchor)
                    else -> listOf(lowerAnchor, upperAnchor)
                }
                val size = candidates.size
                var target: Float
                if (size != 0) {
                    if (size != 1) {
                        target = candidates[0]
                        val upper = candidates[1]
                        val velocity = offset
                        // When the last anchor is at or below the offset, the sheet moves up if
                        // velocity reaches the threshold or the offset has reached
                        // thresholds(lower, upper). Otherwise it settles on upper only while
                        // velocity stays above minus the threshold and the offset is past
                        // thresholds(upper, lower). Example: anchors 0 and 500, last anchor 0,
                        // offset 300, velocity 0, and thresholds(0, 500) returning 250 gives
                        // target 500.
                        if (if (lastAnchor <= currentOffset) {
                                velocity >= velocityThreshold || !(currentOffset < thresholds(target, upper))
                            } else {
                                !(velocity <= -velocityThreshold) && currentOffset > thresholds(upper, target)
                            }
                        ) {
                            target = upper
                        }
                    } else {
                        target = candidates[0]
                    }
                } else {
                    target = lastAnchor
                }
                val targetValue = map[target]
                // A key with a null value, or a value that is refused, leaves the sheet where it
                // was by animating back to lastAnchor's offset.
                if (targetValue != null && holder.confirmValueChange.invoke(targetValue) as Boolean) {
                    holder.animateTo(targetValue)
                } else {
                    holder.animateToOffset(lastAnchor, holder.animationSpec)
                }
            }

            1 -> {
                val map = value as Map<Float, Any?>
                val holder = owner as FlingScrollState
                val lastAnchor = CollapseController.findKeyByValue(holder.currentValue.value, map)!!
                val currentOffset = holder.offset.value
                val anchorKeys = map.keys
                val thresholds = holder.thresholds.value as Function2<Float, Float, Float>
                // This branch reads velocityThreshold through a MutableFloatState cast, while the
                // other branches unwrap a boxed number.
                val velocityThreshold = (holder.velocityThreshold as androidx.compose.runtime.MutableFloatState).floatValue
                // Target selection is delegated to CollapseController.computeTarget with the same
                // inputs the inline branches use, and the resulting key is looked up in the map.
                val targetValue = map[CollapseController.computeTarget(currentOffset, lastAnchor, anchorKeys, thresholds, offset, velocityThreshold)]
                if (targetValue != null && holder.confirmValueChange.invoke(targetValue) as Boolean) {
                    holder.animateTo(targetValue, holder.animationSpec)
                } else {
                    holder.animateToOffset(lastAnchor, holder.animationSpec)
                }
            }

            else -> {
                // Same snap rule as mode 0, applied to a BottomSheetState2, with AnchorLookup
                // finding the current value's key.
                val map = value as Map<Float, Any?>
                val holder = owner as BottomSheetState2
                val lastAnchor = AnchorLookup.findKeyByValue(holder.currentValue.value, map)!!
                val currentOffset = (holder.offset.value as Number).toFloat()
                val anchorKeys = map.keys
                val thresholds = holder.thresholds.value as Function2<Float, Float, Float>
                val velocityThreshold = (holder.velocityThreshold.value as Number).toFloat()
                val below = anchorKeys.filter { it <= currentOffset + 0.001 }
                val lowerAnchor = below.maxOrNull()
                val above = anchorKeys.filter { it >= currentOffset - 0.001 }
                val upperAnchor = above.minOrNull()
                val candidates: List<Float> = when {
                    lowerAnchor == null -> listOfNotNull(upperAnchor)
                    upperAnchor == null -> listOf(lowerAnchor)
                    lowerAnchor == upperAnchor -> listOf(lowerAnchor)
                    else -> listOf(lowerAnchor, upperAnchor)
                }
                val size = candidates.size
                var target: Float
                if (size != 0) {
                    if (size != 1) {
                        target = candidates[0]
                        val upper = candidates[1]
                        val velocity = offset
                        if (if (lastAnchor <= currentOffset) {
                                velocity >= velocityThreshold || !(currentOffset < thresholds(target, upper))
                            } else {
                                !(velocity <= -velocityThreshold) && currentOffset > thresholds(upper, target)
                            }
                        ) {
                            target = upper
                        }
                    } else {
                        target = candidates[0]
                    }
                } else {
                    target = lastAnchor
                }
                val targetValue = map[target]
                if (targetValue != null && holder.confirmValueChange.invoke(targetValue) as Boolean) {
                    holder.animateTo(targetValue)
                } else {
                    holder.animateToOffset(lastAnchor, holder.animationSpec)
                }
            }
        }
    }
}
