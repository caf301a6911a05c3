/*
 * Moves a PageLoader's target fraction to target, either instantly or animated, and returns early
 * when it already matches. Variants 0 and 1 choose an animation spec from the loader's current
 * level, while any other variant uses the spec held in extra and then stores targetSpec back into
 * it.
 */
package unnamed

/**
 * For variant 1, extra must be a SpecThresholds, and for any variant other than 0 or 1 it must be
 * a ValueCell of MotionSpec; otherwise the casts below throw.
 */
class ThresholdCollector(private val variant: Int, private val loader: PageLoader, private val target: Float, private val animated: Boolean, private val targetSpec: MotionSpec, private val extra: Any) {
    public final suspend fun executeBlock() {
        when (variant) {
            0, 1 -> {
                val cur = (loader.targetState.value as Fraction).value
                if (Fraction.matches(cur, target)) return
                if (!animated) loader.snapTo(Fraction(target))
                else {
                    // Pick the spec that matches the level the loader is currently at
                    val cur2 = (loader.targetState.value as Fraction).value
                    val spec = when {
                        Fraction.matches(cur2, 0.0f) -> ZeroSpec(0L)
                        // Variant 0 compares against 1.0 here, and variant 1 compares against the
                        // easeLevel read from extra.
                        Fraction.matches(cur2, if (variant == 1) (extra as SpecThresholds).easeLevel else 1.0f) -> EaseSpec()
                        Fraction.matches(cur2, 0.0f) -> LinearSpec()
                        variant == 1 && Fraction.matches(cur2, (extra as SpecThresholds).elasticLevel) -> ElasticSpec()
                        else -> null
                    }
                    AnimationUtils.animate(loader, target, spec, targetSpec)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val holder = extra as ValueCell<MotionSpec>
                // Move to the target, then remember the spec that was used
                if (Fraction.matches((loader.targetState.value as Fraction).value, target)) return
                if (!animated) loader.snapTo(Fraction(target))
                else AnimationUtils.animate(loader, target, holder.value, targetSpec)
                // This runs after both the snap and the animated path but not after the early
                // return, so the cell holds the spec the next animated call will start from.
                holder.value = targetSpec
            }
        }
    }
}
