/*
 * Builds a `FirebaseInstanceId` from three values that the passed container returns for the
 * classes requested, and keeps a shared instance in `c`. Its companion also holds small unrelated
 * helpers: attaching a suppressed exception, intercepting a continuation, creating a coroutine
 * continuation for a receiver, and logging under the "InstallReferrerClient" tag. No state is
 * shared between these helpers, and they can be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.installreferrer.commons

import android.util.Log
import com.google.android.gms.common.api.internal.e1
import com.google.firebase.components.d
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.platforminfo.e
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

open class a : d {

    override fun a(container: e1): Any {
        return FirebaseInstanceId(
            container.a(com.google.firebase.c::class.java),
            container.a(com.google.firebase.events.d::class.java),
            container.a(e::class.java)
        )
    }

    companion object {
        @JvmField
        val c = a()

        @JvmStatic
        fun b(e: Throwable, exception: Throwable) {
            // The identity check keeps an exception from being added as suppressed to itself,
            // which `Throwable.addSuppressed` rejects.
            if (e !== exception) {
                kotlin.internal.IMPLEMENTATIONS.addSuppressed(e, exception)
            }
        }

        @JvmStatic
        fun d(continuation: Continuation<Any?>): Continuation<Any?> {
            // Only a `ContinuationImpl` can be intercepted; any other continuation is returned
            // unchanged.
            val continuationImpl = continuation as? ContinuationImpl
            return continuationImpl?.intercepted() ?: continuation
        }

        @JvmStatic
        fun c(block: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Continuation<*> {
            // A compiled suspend lambda binds the receiver and completion itself through `create`;
            // any other function value goes through one of two helpers, picked by whether the
            // completion's context is exactly `EmptyCoroutineContext`.
            return if (block is BaseContinuationImpl) {
                block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) kotlin.coroutines.intrinsics.b(completion, block, receiver) else kotlin.coroutines.intrinsics.c(completion, context, block, receiver)
            }
        }

        @JvmStatic
        fun e(s: String) {
            // Each log call first checks the tag's level, so the message is emitted only when that
            // level is enabled for "InstallReferrerClient".
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE))
                Log.v("InstallReferrerClient", s)
        }

        @JvmStatic
        fun f(s: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN))
                Log.w("InstallReferrerClient", s)
        }
    }
}
