/*
 * Drives MainActivity under Robolectric: checks that the menu shows seven rows with their titles
 * and icons, then opens the notice, academic program and facility screens in turn and reads back
 * the titles each one lists.
 */
package dynamic.school;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import dynamic.school.informatics.mvvm.view.activity.MainActivity;
import dynamic.school.universalAcademy.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ViewModelTestBase {

    @Test
    public void menuListsEveryEntryAndOpensEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = activity.findViewById(R.id.more_list);
        // The adapter is set only once the menu items arrive through LiveData, so the test holds
        // off until it exists.
        waitFor(() -> menu.getAdapter() != null);
        assertEquals(7, menu.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            TextView entry = (TextView) menu.getAdapter().getView(i, null, menu);
            assertEquals(MENU_TITLES[i], entry.getText().toString());
            // The left compound drawable is traced back to its resource id through its Robolectric
            // shadow.
            assertEquals(MENU_ICONS[i], shadowOf(entry.getCompoundDrawables()[0]).getCreatedFromResId());
        }

        assertEquals(List.of("Winter holidays from 25 December", "Parent meeting on Friday"), open(activity, menu, 2));
        // Back pops the screen's transaction, and the back-stack listener makes the menu visible
        // again for the next open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(List.of("Science stream"), open(activity, menu, 3));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(List.of("Library", "Canteen"), open(activity, menu, 4));
    }

    /** Taps the menu's entry and gives the lines its screen shows once they arrive. */
    private static List<String> open(MainActivity activity, ListView menu, int entry) {
        waitFor(() -> menu.getVisibility() == View.VISIBLE);
        menu.performItemClick(null, entry, entry);
        // GONE means the replace was committed and the back stack holds the screen, so the
        // fragment can now be looked up in the container.
        waitFor(() -> menu.getVisibility() == View.GONE);
        ListView screen = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        waitFor(() -> screen.getAdapter() != null);
        List<String> lines = new ArrayList<>();
        ListAdapter adapter = screen.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The screens use ArrayAdapters of strings, so each item's toString is the shown
            // title.
            lines.add(adapter.getItem(i).toString());
        }
        return lines;
    }
}
