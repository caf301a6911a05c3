package unnamed

import com.calnevik.companion.CalneVikApp

class TimestampLoader(private val variant: Int, private val app: CalneVikApp, private val holder: AnimationHolder? = null, private val value: Any? = null, private val callback: Any? = null) {
    /** As ApiClientFactory builds the token managers' loaders: the app, no completion, then the variant. */
    constructor(app: CalneVikApp, completion: Any?, variant: Int) : this(variant, app)

    public final suspend fun load(): Any {
        when (variant) {
            0 -> {
                val ft = app.settings.labelPref.awaitValue()
                val ep = app.settings.detailPref.awaitValue()
                val tt = app.settings.timePref.awaitValue()
                // TimestampResult takes the time preference first, so the arguments differ from
                // the read order.
                return TimestampResult(tt, ft, ep)
            }
            1 -> {
                val di = app.settings.altLabelPref.awaitValue()
                val dw = app.settings.altDetailPref.awaitValue()
                val dt = app.settings.altTimePref.awaitValue()
                return TimestampResult(dt, di, dw)
            }
            else -> {
                // This branch requires holder to be set, otherwise !! throws, and callback must be
                // a BlockCallback.
                val h = holder!!; h.update(value)
                val d2 = Pulse(h, 1)
                val bl = SuspendBlock(callback as BlockCallback, h, null, 3)
                // Returns Unit; only variants 0 and 1 produce a TimestampResult.
                androidx.compose.material3.internal.a.a(d2, bl); return Unit
            }
        }
    }
}
