// Stub server: stands in for Trakt's API (api.trakt.tv): the device-code OAuth sign-in (code, token once the user
// approves at the verification URL) and the signed-in account's settings, kept in data.json's "trakt" state.
package stubserver

import java.time.Instant

class Trakt(private val s: StubServer) {
    private val trakt get() = s.data["trakt"].obj()

    /** Access tokens handed out, with their refresh tokens. */
    private val accessTokens = mutableSetOf<String>()

    fun handle(r: Request): Response {
        // Every call names the app by its client id.
        if (r.header("trakt-api-key") != trakt.str("client_id")) return fail(403, "invalid_api_key")
        return when ("${r.method} ${r.path}") {
            "POST /oauth/device/code" -> {
                if (r.json().obj().str("client_id") != trakt.str("client_id")) return fail(403, "invalid_client")
                val code = s.newDeviceCode("trakt")
                ok(linkedMapOf(
                    "device_code" to code.deviceCode, "user_code" to code.userCode,
                    "verification_url" to s.verificationUrl, "expires_in" to 600, "interval" to 5,
                ))
            }
            "POST /oauth/device/token" -> token(r.json().obj())
            "GET /users/settings" ->
                if (r.bearer() in accessTokens) ok(mapOf("user" to trakt["user"], "account" to trakt["account"]))
                else fail(401, "invalid_token")
            else -> TraktWatched(s).handle(r, r.bearer() in accessTokens) ?: fail(404, "not_found")
        }
    }

    // 400 while the code waits for approval, 404 for an unknown code, 401 for a wrong client.
    private fun token(body: Obj): Response {
        if (body.str("client_id") != trakt.str("client_id") || body.str("client_secret") != trakt.str("client_secret")) {
            return fail(401, "invalid_client")
        }
        val code = s.deviceCode("trakt", body.str("code") ?: "") ?: return fail(404, "invalid_device_code")
        if (!code.approved) return fail(400, "authorization_pending")
        s.dropDeviceCode(code)
        val access = token(64)
        accessTokens += access
        return ok(linkedMapOf(
            "access_token" to access, "token_type" to "bearer", "expires_in" to 7776000, "refresh_token" to token(64),
            "scope" to "public", "created_at" to Instant.now().epochSecond,
        ))
    }

    private val random = java.security.SecureRandom()

    private fun token(n: Int) = (1..n).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")

    private fun ok(data: Any?) = Response(200, Json.write(data))

    private fun fail(status: Int, error: String) = Response(status, Json.write(mapOf("error" to error)))
}
