package dynamic.school;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Gets ViewModels the way a screen does, and waits for what their LiveData delivers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ViewModelTestBase {

    protected static ViewModelProvider provider() {
        return new ViewModelProvider(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    /** The first value the LiveData hands an observer, null included; fails after 10 s without one. */
    protected static <T> T await(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        for (long end = System.currentTimeMillis() + 10_000; values.isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertFalse("no value within 10 s", values.isEmpty());
        return values.get(0);
    }
}
