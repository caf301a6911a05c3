package unnamed

/** A Real-Debrid OAuth token as the token manager keeps it: seconds to expiry, access token, refresh token. */
data class RdCredentials(val expiresIn: Int, val accessToken: String, val refreshToken: String)
