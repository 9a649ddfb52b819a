package vienna.skeleton

/**
 * Skeleton look that LocalSkeletonStyle provides: the regular one, which is the local's default, or
 * the premium one that premium screens provide for their content.
 */
enum class IconType2 {
    Default,
    Premium,
}
