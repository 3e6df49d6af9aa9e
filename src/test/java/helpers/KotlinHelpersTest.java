/*
 * Checks small Kotlin helpers in com.google.firebase.a and com.android.installreferrer.commons.a
 * by calling them from Java with controlled inputs. The tests cover a UTF-8 file round trip,
 * running a block under a given coroutine context, building an instance ID from a component
 * container, suppressed exceptions, coroutine creation and interception, and log filtering by
 * level. Java cannot make suspend calls, so each coroutine helper gets a hand-written Continuation
 * or the continuation of a runBlocking coroutine. Robolectric's ShadowLog captures what the last
 * test logs.
 */
package helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Log;

import com.google.android.gms.common.api.internal.e1;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadContextElementKt;

/**
 * The Kotlin helpers com.google.firebase.a and com.android.installreferrer.commons.a.
 */
@RunWith(RobolectricTestRunner.class)
public class KotlinHelpersTest {

    /**
     * runBlocking on the test thread passes its own continuation to com.google.firebase.a.b,
     * together with the target context and the block. The completed value is returned, and any
     * exception propagates out of runBlocking.
     */
    private static Object withContext(CoroutineContext context, kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> com.google.firebase.a.b(context, (s, c) -> block.invoke(s, c), (Continuation<Object>) continuation));
    }

    @Test
    public void readsAndWritesFiles() throws Exception {
        File file = File.createTempFile("helpers", ".txt");
        // A fresh temp file is empty, so the first read is expected to be the empty string.
        assertEquals("", com.google.firebase.a.a(file));
        // Non-ASCII text checks that the bytes are stored exactly as given and read back as the
        // same UTF-8 string.
        com.google.firebase.a.c(file, "grüne Blätter".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals("grüne Blätter".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
        assertEquals("grüne Blätter", com.google.firebase.a.a(file));
    }

    @Test
    public void runsTheBlockInTheGivenContextOnEachPath() throws Exception {
        assertEquals("same", withContext(EmptyCoroutineContext.INSTANCE, (scope, c) -> "same"));

        ThreadLocal<String> local = new ThreadLocal<>();
        // The ThreadLocal holds "inside" only while the coroutine runs, and the CoroutineName is
        // read back through the block's scope.
        CoroutineContext swapped = ThreadContextElementKt.asContextElement(local, "inside").plus(new CoroutineName("named"));
        assertEquals("inside named", withContext(swapped, (scope, c) ->
                local.get() + " " + ((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext().get(CoroutineName.Key).getName()));
        // Afterwards the caller's ThreadLocal is unset again.
        assertEquals(null, local.get());

        String caller = Thread.currentThread().getName();
        // Dispatchers.IO runs the block on a pool thread, so its name differs from the caller's
        // thread name.
        Object thread = withContext(Dispatchers.getIO(), (scope, c) -> Thread.currentThread().getName());
        assertTrue(!caller.equals(thread));

        Job done = JobKt.Job(null);
        // A job cancelled in advance: the call is expected to throw its CancellationException with
        // the same message.
        done.cancel(new CancellationException("job done"));
        boolean[] ran = {false};
        try {
            withContext(done, (scope, c) -> ran[0] = true);
            fail();
        } catch (CancellationException e) {
            assertEquals("job done", e.getMessage());
        }
        // The block never ran.
        assertTrue(!ran[0]);
    }

    @Test
    public void buildsTheInstanceIdFromTheContainerInOrder() {
        // Records each class the container is asked for, in request order.
        List<Class<?>> asked = new ArrayList<>();
        Object id = com.android.installreferrer.commons.a.c.a(new e1() {
            @Override
            public <T> T a(Class<T> type) {
                asked.add(type);
                try {
                    return type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        });
        // The container must be asked for exactly these three types, in this order.
        assertEquals(List.of(com.google.firebase.c.class, com.google.firebase.events.d.class, com.google.firebase.platforminfo.e.class), asked);
        assertTrue(((FirebaseInstanceId) id).publisher != null);
    }

    @Test
    public void addsSuppressedUnlessItIsTheSame() {
        Exception e = new Exception("e");
        Exception other = new Exception("other");
        // Passing the exception itself adds nothing, so only other ends up suppressed.
        com.android.installreferrer.commons.a.b(e, e);
        com.android.installreferrer.commons.a.b(e, other);
        assertArrayEquals(new Throwable[] {other}, e.getSuppressed());
    }

    @Test
    public void createsAndInterceptsCoroutines() {
        Object[] result = new Object[1];
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

            @Override
            public void resumeWith(Object value) { result[0] = value; }
        };
        // Creating the coroutine must not run it: result stays null until resumeWith is called
        // with Unit, and then it holds "ran block".
        Continuation<?> coroutine = com.android.installreferrer.commons.a.c((receiver, c) -> "ran " + receiver, "block", completion);
        assertTrue(coroutine instanceof kotlin.coroutines.intrinsics.b);
        assertEquals(null, result[0]);
        ((Continuation<Object>) coroutine).resumeWith(kotlin.Unit.INSTANCE);
        assertEquals("ran block", result[0]);

        // With an empty context, the same continuation is expected back.
        assertSame(completion, com.android.installreferrer.commons.a.d(completion));
        // Its context is Dispatchers.IO, so a dispatcher is present.
        Continuation<Object> dispatched = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() { return Dispatchers.getIO(); }

            @Override
            public void resumeWith(Object value) { }
        };
        Continuation<?> impl = com.android.installreferrer.commons.a.c((receiver, c) -> receiver, "x", dispatched);
        assertTrue(impl instanceof kotlin.coroutines.intrinsics.c);
        // With a dispatcher in the context, a different object is expected back.
        assertNotSame(impl, com.android.installreferrer.commons.a.d((Continuation<Object>) impl));
    }

    @Test
    public void logsAtVerboseAndWarnWhenLoggable() {
        com.android.installreferrer.commons.a.e("verbose line");
        com.android.installreferrer.commons.a.f("warn line");
        // At the default level only the warn line is kept for the tag, and the verbose call leaves
        // no entry.
        assertEquals(1, ShadowLog.getLogsForTag("InstallReferrerClient").size());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("InstallReferrerClient").get(0).type);
        // Once the tag is loggable at VERBOSE, the verbose line gets through as the second entry,
        // after the earlier warning.
        ShadowLog.setLoggable("InstallReferrerClient", Log.VERBOSE);
        com.android.installreferrer.commons.a.e("verbose line");
        assertEquals("verbose line", ShadowLog.getLogsForTag("InstallReferrerClient").get(1).msg);
    }
}
