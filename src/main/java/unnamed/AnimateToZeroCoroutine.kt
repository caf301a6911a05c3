package unnamed

/**
 * Animates from the current value to 0, then completes.
 */
suspend fun PageLoader.animateToZero() {
    // Suspends until the animation to 0 finishes.
    animateTo(0f)
}
