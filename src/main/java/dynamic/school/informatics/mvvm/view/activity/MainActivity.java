/*
 * Shows the More menu as a list whose rows carry each entry's title and icon, and swaps a tapped
 * entry's screen into the container. MoreViewModel supplies the entries through LiveData filled by
 * loadItems, and the screen for an entry through fragmentFor. Each opened screen goes on the back
 * stack, and a back-stack listener hides the list while a screen is open and shows it again once
 * Back has popped them all.
 */
package dynamic.school.informatics.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.informatics.mvvm.model.MoreModel;
import dynamic.school.universalAcademy.R;
import dynamic.school.viewmodel.MoreViewModel;

/**
 * The app's start: lists the More menu's entries, and shows the screen of a tapped entry in place
 * of the menu until Back is pressed.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView moreList = findViewById(R.id.more_list);
        MoreViewModel viewModel = new ViewModelProvider(this).get(MoreViewModel.class);

        viewModel.getMoreItems().observe(this, items -> moreList.setAdapter(
                new ArrayAdapter<MoreModel>(this, android.R.layout.simple_list_item_1, items) {
                    @NonNull
                    @Override
                    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                        // The stock row layout is a single TextView, and without this override the
                        // row would show MoreModel's toString, so title and icon are set on every
                        // call, recycled rows included.
                        TextView entry = (TextView) super.getView(position, convertView, parent);
                        entry.setText(getItem(position).getTitle());
                        // The icon goes on the left side; each 0 leaves one of the other three
                        // sides without a drawable.
                        entry.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon(), 0, 0, 0);
                        return entry;
                    }
                }));

        FragmentManager fragmentManager = getSupportFragmentManager();
        moreList.setOnItemClickListener((parent, view, position, id) -> {
            // fragmentFor gives null for an entry without a screen: nothing opens then
            Fragment screen = viewModel.fragmentFor((MoreModel) parent.getItemAtPosition(position));
            if (screen != null) {
                // Adding the replace to the back stack lets Back undo it, which fires the listener
                // below and brings the menu back.
                fragmentManager.beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit();
            }
        });
        // the menu shows only while no screen is open
        FragmentManager.OnBackStackChangedListener showMenuWhenNoScreen = () -> moreList.setVisibility(
                fragmentManager.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
        fragmentManager.addOnBackStackChangedListener(showMenuWhenNoScreen);
        // Called once by hand so the visibility matches the current back stack from the start, not
        // only after its first change.
        showMenuWhenNoScreen.onBackStackChanged();

        viewModel.loadItems();
    }
}
