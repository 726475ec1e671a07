/*
 * Reports how a mail send ended: success, or an error with its Throwable.
 */
package com.rallaria.jiakaojiaxiaobaodian.interfaces

interface OnMailSendListener {
    fun onSuccess()

    fun onError(e: Throwable)
}
