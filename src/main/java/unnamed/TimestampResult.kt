package unnamed

/** A token triple as TimestampLoader names it: the same as RdCredentials (expiry, access, refresh). */
typealias TimestampResult = RdCredentials
