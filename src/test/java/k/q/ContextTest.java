package k.q;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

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

public class ContextTest {

    private final CoroutineContext.Element name = new CoroutineName("reader");
    private final CoroutineContext.Element dispatcher = Dispatchers.getIO();
    private final CoroutineContext.Element job = JobKt.Job(null);

    @Test
    public void theNewestElementForAKeyIsFoundAndOneIsDropped() {
        c context = new c(new c(name, dispatcher), new CoroutineName("newer"));

        assertEquals(new CoroutineName("newer"), context.get(CoroutineName.Key));
        assertSame(dispatcher, context.get(dispatcher.getKey()));
        assertEquals(new c(name, dispatcher), context.minusKey(CoroutineName.Key));
        c two = new c(name, dispatcher);
        assertSame(name, two.minusKey(dispatcher.getKey()));
        assertSame(two, two.minusKey(job.getKey()));
    }

    @Test
    public void contextsWithTheSameElementsAreEqualInAnyOrderAndCountThem() {
        c first = new c(new c(name, dispatcher), job);
        c second = new c(new c(job, name), dispatcher);

        assertEquals(first, second);
        assertNotEquals(first, new c(name, dispatcher));
        assertEquals(2, new c(name, dispatcher).b());
        assertEquals(3, first.b());
    }

    @Test
    public void theContinuationsRunTheirBlockOnceThenHandBackTheResultThenFail() {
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
            Continuation<Object> continuation = withContext
                    ? new k.q.i.c<>(completion, EmptyCoroutineContext.INSTANCE, completion, name,
                            (receiver, self) -> blockCalls.add(receiver) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : null, "receiver")
                    : new k.q.i.b<>(completion, completion,
                            (receiver, self) -> blockCalls.add(receiver) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : null, "receiver");

            continuation.resumeWith(Unit.INSTANCE);
            assertEquals(Arrays.asList("receiver"), blockCalls);
            assertTrue(results.isEmpty());

            continuation.resumeWith("pages");
            assertEquals(Arrays.asList("pages"), results);

            ThrowingRunnable resumeAgain = withContext
                    ? () -> ((k.q.i.c<?>) continuation).e("again")
                    : () -> ((k.q.i.b<?>) continuation).e("again");
            IllegalStateException third = assertThrows(IllegalStateException.class, resumeAgain);
            assertEquals("This coroutine had already completed", third.getMessage());
            assertEquals(1, blockCalls.size());
        }
    }
}
