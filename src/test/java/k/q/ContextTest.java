/*
 * Checks CombinedContext and the two k.q.i continuations by their behaviour. Two tests compose a
 * coroutine name, the IO dispatcher and a new job, then check lookup, key removal, size and
 * order-free equality. The third drives each continuation with a block that records its receiver,
 * then calls invokeSuspend by reflection to check that a finished continuation refuses another
 * step.
 */
package k.q;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import k.q.i.RestrictedSuspendFunctionContinuation;
import k.q.i.SuspendFunctionContinuation;

public class ContextTest {

    /**
     * JUnit 4 makes a new instance per test method, so job is a fresh Job each time; the three
     * elements have distinct keys, which the counts and removals below rely on.
     */
    private final CoroutineContext.Element name = new CoroutineName("reader");
    private final CoroutineContext.Element dispatcher = Dispatchers.getIO();
    private final CoroutineContext.Element job = JobKt.Job(null);

    @Test
    public void theNewestElementForAKeyIsFoundAndOneIsDropped() {
        // The outer CoroutineName shares its key with the inner one, so lookup must give the
        // outer, newer element and minusKey must drop only that one, leaving the inner pair
        // intact.
        CombinedContext context = new CombinedContext(new CombinedContext(name, dispatcher), new CoroutineName("newer"));

        assertEquals(new CoroutineName("newer"), context.get(CoroutineName.Key));
        assertSame(dispatcher, context.get(dispatcher.getKey()));
        assertEquals(new CombinedContext(name, dispatcher), context.minusKey(CoroutineName.Key));
        CombinedContext two = new CombinedContext(name, dispatcher);
        // Removing one of two elements gives the remaining element itself, and removing an absent
        // key gives back the very same context.
        assertSame(name, two.minusKey(dispatcher.getKey()));
        assertSame(two, two.minusKey(job.getKey()));
    }

    @Test
    public void contextsWithTheSameElementsAreEqualInAnyOrderAndCountThem() {
        CombinedContext first = new CombinedContext(new CombinedContext(name, dispatcher), job);
        CombinedContext second = new CombinedContext(new CombinedContext(job, name), dispatcher);

        // Equality ignores how the elements were nested and ordered, but a context holding only
        // two of them is not equal.
        assertEquals(first, second);
        assertNotEquals(first, new CombinedContext(name, dispatcher));
        assertEquals(2, new CombinedContext(name, dispatcher).size());
        assertEquals(3, first.size());
    }

    @Test
    public void theContinuationsRunTheirBlockOnceThenHandBackTheResultThenFail() throws Exception {
        for (boolean withContext : Arrays.asList(false, true)) {
            List<Object> blockCalls = new ArrayList<>();
            List<Object> results = new ArrayList<>();
            Continuation<Object> completion = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    results.add(result);
                }
            };
            // ArrayList.add always returns true, so each block records its receiver and always
            // reports COROUTINE_SUSPENDED.
            Continuation<Object> continuation = withContext
                    ? new SuspendFunctionContinuation<>(completion, EmptyCoroutineContext.INSTANCE, completion, name,
                            (receiver, self) -> blockCalls.add(receiver) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : null, "receiver")
                    : new RestrictedSuspendFunctionContinuation<>(completion, completion,
                            (receiver, self) -> blockCalls.add(receiver) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : null, "receiver");

            // The first resume runs the block on the receiver; since the block suspends, nothing
            // reaches the completion yet.
            continuation.resumeWith(Unit.INSTANCE);
            assertEquals(Arrays.asList("receiver"), blockCalls);
            assertTrue(results.isEmpty());

            // The second resume hands its value straight to the completion without calling the
            // block again.
            continuation.resumeWith("pages");
            assertEquals(Arrays.asList("pages"), results);

            // getDeclaredMethod searches only the runtime class, so invokeSuspend must be declared
            // there; the reflective call wraps any throw in InvocationTargetException, hence the
            // check on getCause.
            Method invokeSuspend = continuation.getClass().getDeclaredMethod("invokeSuspend", Object.class);
            invokeSuspend.setAccessible(true);
            InvocationTargetException third = assertThrows(InvocationTargetException.class,
                    () -> invokeSuspend.invoke(continuation, "again"));
            assertEquals("This coroutine had already completed", third.getCause().getMessage());
            assertEquals(1, blockCalls.size());
        }
    }
}
