package unnamed

/**
 * 現在値から0までアニメーションして完了します。
 */
suspend fun PageLoader.animateToZero() {
    // Suspends until the animation to 0 finishes.
    animateTo(0f)
}
