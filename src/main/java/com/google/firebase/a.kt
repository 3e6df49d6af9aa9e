/*
 * Provides file and coroutine helpers that share no state. One reads a whole file into a string,
 * and another writes a byte array to a file. The suspend helper `b` runs a block under a merged
 * coroutine context. It picks one of three ways to start the block, depending on how much the new
 * context differs from the caller's. The companion also holds two shared values, a `d` instance
 * and a `Symbol` marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalCoroutinesApi::class)

package com.google.firebase

import com.google.android.gms.common.util.d
import com.safedk.android.internal.partials.FirebaseFilesBridge
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.r

open class a {

    companion object {
        @JvmField
        val a: d = d()

        /**
         * The marker is a distinct object, so identity checks against it cannot be confused with
         * any other value, including null.
         */
        @JvmField
        val b = Symbol("NULL")

        @JvmStatic
        fun a(file: File): String {
            // `use` closes the reader, and with it the file stream, even when a read throws; bytes
            // are decoded as UTF-8.
            return InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
                val writer = StringWriter()
                // Reads in chunks until `read` returns -1; for example, a 20000-char file takes
                // reads of 8192, 8192 and 3616 chars before the final -1.
                val buffer = CharArray(8192)
                var read = reader.read(buffer)
                while (read >= 0) {
                    writer.write(buffer, 0, read)
                    read = reader.read(buffer)
                }
                writer.toString()
            }
        }

        @JvmStatic
        suspend fun <T> b(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
            // The lambda returns either the block's value or the suspension marker; with the
            // marker, `uCont` is resumed later by the started coroutine.
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val oldContext = uCont.context
                // Copyable context elements are folded in, everything else is simply added
                val newContext = if (!r.b(context)) oldContext + context else r.a(oldContext, context, false)
                // Fail fast when the job of the new context is no longer active
                val job = newContext[Job]
                // The check runs before the block starts, so a cancelled job throws at once
                // instead of running any of the block.
                if (job != null && !job.isActive) {
                    throw job.getCancellationException()
                }
                // Compute result.
                val result: Any?
                if (newContext === oldContext) {
                    // The context is unchanged, so the block runs in place on the current thread
                    // with no dispatch and no thread-context switch.
                    val coroutine = ScopeCoroutine(newContext, uCont)
                    result = coroutine.startUndispatchedOrReturn(coroutine, block)
                } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                    // The dispatcher is the same but other elements differ, so the block still
                    // runs on this thread, but thread-bound context elements must be installed
                    // around it.
                    val coroutine = UndispatchedCoroutine(newContext, uCont)
                    val oldValue = updateThreadContext(newContext, null)
                    try {
                        result = coroutine.startUndispatchedOrReturn(coroutine, block)
                    } finally {
                        // Restoring in `finally` puts the thread's previous context values back,
                        // whether the block returns, throws or suspends.
                        restoreThreadContext(newContext, oldValue)
                    }
                } else {
                    // The interceptor differs, so block is started as a separate coroutine.
                    // getResult returns its result or the suspension marker.
                    val coroutine = DispatchedCoroutine(newContext, uCont)
                    // `startCoroutineCancellable` dispatches the block through the new
                    // interceptor, so it usually has not finished when `getResult` is called.
                    block.startCoroutineCancellable(coroutine, coroutine)
                    result = coroutine.getResult()
                }
                result
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun File.c(array: ByteArray) {
            // `use` closes the stream even if `write` throws; the `IOException` is passed on to
            // the caller.
            FirebaseFilesBridge.fileOutputStreamCtor(this).use { it.write(array) }
        }
    }
}
