package unnamed

import com.calnevik.companion.data.model.TbDeviceTokenReq
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// TorBox's calls with the caller's continuation, as a compiled suspend lambda makes them: the result, or
// COROUTINE_SUSPENDED with the continuation resumed later.

fun TorBoxService.requestDeviceToken(request: TbDeviceTokenReq, continuation: w70): Any? =
    suspend { requestDeviceToken(request) }.startCoroutineUninterceptedOrReturn(continuation)

fun TorBoxService.getCurrentUser(continuation: w70): Any? =
    suspend { getCurrentUser() }.startCoroutineUninterceptedOrReturn(continuation)
