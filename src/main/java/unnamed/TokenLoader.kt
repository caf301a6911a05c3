package unnamed

import com.calnevik.companion.CalneVikApp

class TokenLoader(private val variant: Int, private val app: CalneVikApp, private val holder: AnimationHolder? = null, private val value: Any? = null, private val callback: Any? = null) {
    /** As ApiClientFactory builds the token managers' loaders: the app, no completion, then the variant. */
    constructor(app: CalneVikApp, completion: Any?, variant: Int) : this(variant, app)

    public final suspend fun load(): Any {
        when (variant) {
            0 -> {
                val accessToken = app.settings.rdAccessToken.awaitValue()
                val refreshToken = app.settings.rdRefreshToken.awaitValue()
                val expiresIn = app.settings.rdExpiresIn.awaitValue()
                // RdCredentials takes the expiry first, so the arguments differ from
                // the read order.
                return RdCredentials(expiresIn, accessToken, refreshToken)
            }
            1 -> {
                val accessToken = app.settings.traktAccessToken.awaitValue()
                val refreshToken = app.settings.traktRefreshToken.awaitValue()
                val expiresIn = app.settings.traktExpiresIn.awaitValue()
                return RdCredentials(expiresIn, accessToken, refreshToken)
            }
            else -> {
                // This branch requires holder to be set, otherwise !! throws, and callback must be
                // a BlockCallback.
                val h = holder!!; h.update(value)
                val d2 = Pulse(h, 1)
                val bl = SuspendBlock(callback as BlockCallback, h, null, 3)
                // Returns Unit; only variants 0 and 1 produce an RdCredentials.
                androidx.compose.material3.internal.a.a(d2, bl); return Unit
            }
        }
    }
}
