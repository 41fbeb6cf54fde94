/*
 * Exercises the app's EventLiveData and PendingLiveData against owners that are already resumed:
 * an event reaches an observer once even after it subscribes again, a pending value reaches it
 * once per set, and an observer whose owner is destroyed gets nothing later.
 */
package app.livedata;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ralvafen.dubireader.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveDataTest extends AppTest {

    /** A screen whose view is shown. */
    private static final class Screen implements LifecycleOwner {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Screen() {
            // LiveData delivers only to observers whose owner is at least STARTED, so RESUMED
            // makes each observer active at once.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void anEventReachesItsObserversOnceEvenWhenTheyObserveAgain() {
        EventLiveData<String> events = new EventLiveData<>(null);
        List<String> seen = new ArrayList<>();
        Observer<String> observer = seen::add;
        events.observe(new Screen(), observer);

        events.setValue("open chapter");
        // LiveData refuses the same observer under a second owner while it is still registered, so
        // it is removed first.
        events.removeObserver(observer);
        events.observe(new Screen(), observer);

        // A plain MutableLiveData would hand its latest value to the new subscription, giving the
        // event twice.
        assertEquals(Arrays.asList("open chapter"), seen);
    }

    @Test
    public void aPendingValueReachesItsObserversOnce() {
        PendingLiveData<String> comics = new PendingLiveData<>();
        List<String> seen = new ArrayList<>();
        Observer<String> observer = seen::add;
        comics.observe(new Screen(), observer);

        comics.setValue("list");
        // The same observer subscribes again under a new owner without being removed; the expected
        // list shows "list" is not delivered again and "next list" arrives once.
        comics.observe(new Screen(), observer);
        comics.setValue("next list");

        assertEquals(Arrays.asList("list", "next list"), seen);
    }

    @Test
    public void aDestroyedScreensObserverGetsNoLaterValue() {
        assertOnlyTheShownScreenSees(new EventLiveData<>(null));
        assertOnlyTheShownScreenSees(new PendingLiveData<>());
    }

    private static void assertOnlyTheShownScreenSees(MutableLiveData<String> values) {
        List<String> destroyedSaw = new ArrayList<>();
        List<String> shownSaw = new ArrayList<>();
        Screen destroyed = new Screen();
        values.observe(destroyed, destroyedSaw::add);
        // A destroyed owner's observer is dropped; it subscribed before any value, so it saw
        // nothing at subscription either.
        destroyed.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);

        values.observe(new Screen(), shownSaw::add);
        values.setValue("list");

        // Lists compare by elements, so an empty Arrays.asList() equals an empty ArrayList.
        assertEquals(Arrays.asList(), destroyedSaw);
        assertEquals(Arrays.asList("list"), shownSaw);
    }
}
