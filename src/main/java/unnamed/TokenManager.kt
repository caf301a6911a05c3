package unnamed

/**
 * The token manager of one signed-in service: loader reads the stored credentials, exchange turns a device
 * code into new credentials, and save stores them.
 */
class TokenManager(
    private val loader: TokenLoader,
    private val exchange: suspend (Any?) -> Any?,
    private val save: suspend (Any?) -> Any?,
) {
    suspend fun stored(): RdCredentials = loader.load() as RdCredentials

    suspend fun signIn(deviceCode: String): RdCredentials {
        val credentials = exchange(deviceCode) as RdCredentials
        save(credentials)
        return credentials
    }
}
