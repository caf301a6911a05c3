// The tree's coroutine overrides SuspendLambda's create and invokeSuspend as compiled code does, with
// Object-typed parameters: the JVM signatures are the same, which Kotlin's front end does not see.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject

class SeekPlayerCoroutine(
    @JvmField val seconds: Int,
    completion: w70?,
) : im3(3, completion), b11 {
    // Resume position and the lambda's arguments, kept across suspension.
    @JvmField var label: Int = 0
    @JvmField var playerId: Int = 0
    @JvmField var player: KodiClient? = null

    override fun invokeSuspend(result: Any?): Any? {
        val playerId = this.playerId
        val player = this.player
        val unit = Unit
        when (label) {
            0 -> {
                ca1.U(result)
                // The client is read into a local first, so clearing the field drops the frame's
                // reference while the call is suspended.
                this.player = null
                this.playerId = playerId
                this.label = 1
                // A null player fails here with a NullPointerException before any request is sent.
                val client = player!!
                val params = JSONObject().put("playerid", playerId)
                val seekTarget = JSONObject().put("seconds", seconds)
                val suspended = COROUTINE_SUSPENDED
                // The trailing 4 is the default-argument mask of the call.
                if (KodiClient.callMethod(client, "Player.Seek", params.put("value", seekTarget), this, 4) == suspended) {
                    return suspended
                }
                return unit
            }
            1 -> {
                ca1.U(result)
                return unit
            }
            else -> {
                CoroutineErrors.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    override fun l(rawPlayerId: Any?, rawPlayer: Any?, completion: Any?): Any? {
        // The player id arrives untyped and must be a Number; any other type throws
        // ClassCastException.
        val id = (rawPlayerId as Number).toInt()
        return SeekPlayerCoroutine(seconds, completion as w70?).apply {
            this.playerId = id
            player = rawPlayer as KodiClient?
        }.invokeSuspend(Unit)
    }
}
