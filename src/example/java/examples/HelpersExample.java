/*
 * Runs under Robolectric as a single JUnit test that calls a series of static helpers in turn and
 * prints each result to standard output. There are no assertions, so the printed log is the only
 * outcome apart from a thrown exception. The steps share no state beyond the temp file and the
 * exception object. The coroutine steps build their own continuations by hand, and ShadowLog is
 * pointed at System.out just before the two logging calls.
 */
package examples;

import com.google.android.gms.common.api.internal.e1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

/**
 * Calls each Kotlin helper and prints what it gives.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersExample {

    @Test
    public void run() throws Exception {
        // createTempFile makes an empty file in the default temp directory. The same File goes to
        // c first and to a second, so a sees it after c's call.
        File file = File.createTempFile("example", ".txt");
        com.google.firebase.a.c(file, "written through FirebaseFilesBridge".getBytes(StandardCharsets.UTF_8));
        System.out.println("a(file): " + com.google.firebase.a.a(file));

        // Three contexts are tried: the empty one, one holding only a coroutine name, and the IO
        // dispatcher. The lambda builds its result from Thread.currentThread, so each printed line
        // names the thread the block ran on under that context.
        for (CoroutineContext context : new CoroutineContext[] {EmptyCoroutineContext.INSTANCE, new CoroutineName("named"), Dispatchers.getIO()}) {
            // runBlocking supplies the continuation, which is cast and handed straight to b.
            // runBlocking then waits, and the value it returns is whatever b returns or resumes
            // with.
            Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> com.google.firebase.a.b(context,
                    (s, c) -> "ran on " + Thread.currentThread().getName(), (Continuation<Object>) continuation));
            System.out.println("b(" + context + "): " + result);
        }

        // The anonymous e1 answers each a(Class) request by printing the class name and then
        // calling that type's no-argument constructor by reflection. A type that cannot be built
        // this way throws AssertionError and fails the test.
        Object id = com.android.installreferrer.commons.a.c.a(new e1() {
            @Override
            public <T> T a(Class<T> type) {
                System.out.println("container asked for " + type.getName());
                try {
                    return type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        });
        System.out.println("component: " + id.getClass().getName());

        Exception main = new Exception("main");
        com.android.installreferrer.commons.a.b(main, new Exception("second"));
        // Passing main as its own second argument is the second case. The suppressed count printed
        // after both calls shows how b handled it.
        com.android.installreferrer.commons.a.b(main, main);
        System.out.println("suppressed: " + main.getSuppressed().length);

        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

            @Override
            public void resumeWith(Object value) { System.out.println("coroutine completed with: " + value); }
        };
        // c gets a receiver lambda, the receiver string and the hand-made completion. Its result
        // is cast to Continuation and resumed with Unit two lines down, so any completion output
        // appears after the identity check.
        Continuation<Object> coroutine = (Continuation<Object>) com.android.installreferrer.commons.a.c((receiver, c) -> "hello " + receiver, "receiver", completion);
        System.out.println("d(coroutine) is the same: " + (com.android.installreferrer.commons.a.d(coroutine) == coroutine));
        coroutine.resumeWith(kotlin.Unit.INSTANCE);

        // Setting ShadowLog.stream makes Robolectric echo android.util.Log calls to standard
        // output from here on.
        ShadowLog.stream = System.out;
        com.android.installreferrer.commons.a.e("a verbose line (not loggable by default)");
        com.android.installreferrer.commons.a.f("a warn line");
    }
}
