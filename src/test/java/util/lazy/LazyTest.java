package util.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public class LazyTest {

    /** Eight threads ask for the value at once; returns what each got. */
    private static List<Object> askAtOnce(Lazy<Object> lazy) throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        CountDownLatch start = new CountDownLatch(1);
        List<Future<Object>> answers = new ArrayList<>();
        for (int i = 0; i < 8; i++) answers.add(pool.submit(() -> { start.await(); return lazy.getValue(); }));
        start.countDown();
        List<Object> values = new ArrayList<>();
        for (Future<Object> answer : answers) values.add(answer.get());
        pool.shutdown();
        return values;
    }

    /** An initializer that counts its runs and takes a moment, so that concurrent first calls overlap. */
    private static Function0<Object> slow(AtomicInteger runs) {
        return () -> {
            runs.incrementAndGet();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new Object();
        };
    }

    @Test
    public void synchronizedRunsOnceAndRetriesAfterAThrow() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        Lazy<Object> lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, slow(runs));
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        List<Object> values = askAtOnce(lazy);
        assertEquals(1, runs.get());
        for (Object value : values) assertSame(values.get(0), value);
        assertSame(values.get(0), lazy.getValue());
        assertEquals(values.get(0).toString(), lazy.toString());

        AtomicInteger tries = new AtomicInteger();
        Lazy<String> flaky = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            if (tries.incrementAndGet() == 1) throw new IllegalStateException("first");
            return "second";
        });
        assertThrows(IllegalStateException.class, flaky::getValue);
        assertEquals("Lazy value not initialized yet.", flaky.toString());
        assertEquals("second", flaky.getValue());
    }

    @Test
    public void publicationKeepsTheFirstStoredValue() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        Lazy<Object> lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, slow(runs));
        List<Object> values = askAtOnce(lazy);
        for (Object value : values) assertSame(lazy.getValue(), value);
        assertSame(values.get(0), lazy.getValue());
    }

    @Test
    public void noneComputesOnceOnOneThread() {
        AtomicInteger runs = new AtomicInteger();
        Lazy<Integer> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, runs::incrementAndGet);
        assertEquals(Integer.valueOf(1), lazy.getValue());
        assertEquals(Integer.valueOf(1), lazy.getValue());
        assertEquals("1", lazy.toString());
    }

    @Test
    public void nullModeOrInitializerIsRefused() {
        assertThrows(NullPointerException.class, () -> LazyKt.lazy(LazyThreadSafetyMode.NONE, null));
        assertThrows(NullPointerException.class, () -> LazyKt.lazy(null, () -> 1));
    }

    @Test
    public void failureComparesByException() {
        IllegalStateException e = new IllegalStateException("x");
        assertEquals(new Failure(e), new Failure(e));
        assertEquals(new Failure(e).hashCode(), new Failure(e).hashCode());
        assertNotEquals(new Failure(e), new Failure(new IllegalStateException("x")));
        assertEquals("Failure(java.lang.IllegalStateException: x)", new Failure(e).toString());
    }
}
