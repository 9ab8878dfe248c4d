package dynamic.school;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dynamic.school.informatics.mvvm.view.activity.MainActivity;
import dynamic.school.network.ServiceFactory;
import dynamic.school.universalAcademy.R;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.SchoolApi;

/**
 * Starts the web API stand-in on a free port and points the app at it, gets ViewModels the way a
 * screen does, and waits for what their LiveData delivers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ViewModelTestBase {

    /** The More menu's entries, in order, and their icons. */
    protected static final String[] MENU_TITLES = {"About Us", "Executive Details", "Notice Board",
            "Academic Programs", "Services & Facilities", "Gallery", "Suggestions"};
    protected static final int[] MENU_ICONS = {R.drawable.ic_about_us, R.drawable.ic_executive_details,
            R.drawable.ic_news_notices, R.drawable.ic_academic_programs, R.drawable.ic_services_facilities,
            R.drawable.ic_gallery, R.drawable.ic_suggestion};

    private static SchoolApi api;

    @BeforeClass
    public static void startApi() throws IOException {
        api = new SchoolApi(0, Path.of("stubs/api/school-api.json"));
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    @Before
    public void pointAppAtApi() {
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, "http://localhost:" + api.port() + "/");
    }

    /** Points the app at a port of this machine that nothing listens on. */
    protected static void pointAppAtNoServer() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(ServiceFactory.BASE_URL_PROPERTY, "http://localhost:" + socket.getLocalPort() + "/");
        }
    }

    protected static ViewModelProvider provider() {
        return new ViewModelProvider(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The first value the LiveData hands an observer, null included; fails after 10 s without one. */
    protected static <T> T await(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        waitFor(() -> !values.isEmpty());
        return values.get(0);
    }

    /** Runs the main thread's work until the condition holds; fails after 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            assertTrue("not done within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main thread's work for a second, time enough for this machine to answer a request. */
    protected static void runForASecond() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The value's JSON without quotes, to compare it with the records it should hold. */
    protected static String json(Object value) {
        return new Gson().toJson(value).replace("\"", "");
    }
}
