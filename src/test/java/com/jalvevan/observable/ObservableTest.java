/*
 * Checks when pair and triple bindings call their listeners. bind calls once at bind unless given
 * false, every change to a member calls again, even a no-op update, and disposal stops all calls.
 */
package com.jalvevan.observable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ObservableTest {
    @Test
    public void pairAndTripleBindingsNotifyUntilDisposed() {
        Observable<Integer> first = new Observable<>(1);
        Observable<Integer> second = new Observable<>(2);
        Observable<Integer> third = new Observable<>(3);
        List<String> seen = new ArrayList<>();
        Subscription pair = first.pair(second).bind((a, b) -> seen.add(a + "," + b));
        Subscription triple = first.triple(second, third).bind((a, b, c) -> seen.add(a + "," + b + "," + c), false);

        second.update(v -> { });
        third.setValue(4);
        pair.dispose();
        triple.dispose();
        first.setValue(9);

        // Trace: the pair binding gives 1,2 at bind; the no-op update of second gives 1,2 from the
        // pair and 1,2,3 from the triple; setting third gives 1,2,4 from the triple only; after
        // disposal, setting first adds nothing.
        assertEquals(Arrays.asList("1,2", "1,2", "1,2,3", "1,2,4"), seen);
    }

    @Test
    public void bindAndNotifyCallsOnceAtBindOnlyWhenAskedThenOnceAChange() {
        Observable<Integer> first = new Observable<>(1);
        Observable<Integer> second = new Observable<>(2);
        Observable<Integer> third = new Observable<>(3);
        List<String> seen = new ArrayList<>();
        first.pair(second).bindAndNotify((a, b) -> seen.add(a + "," + b));
        first.triple(second, third).bindAndNotify((a, b, c) -> seen.add(a + "," + b + "," + c), false);

        third.setValue(4);

        assertEquals(Arrays.asList("1,2", "1,2,4"), seen);
    }
}
