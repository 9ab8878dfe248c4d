/*
 * Builds a fixed menu of seven entries and maps a chosen entry to the fragment that shows it.
 * loadItems posts the list to moreItems for the screen to render, and a tapped entry is then
 * passed to fragmentFor. The two methods are tied only by the title strings: fragmentFor switches
 * on the exact titles that loadItems creates, so both must change together.
 */
package dynamic.school.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.MoreModel;
import dynamic.school.informatics.mvvm.view.fragment.AboutSchoolFragment;
import dynamic.school.informatics.mvvm.view.fragment.Executives.ExecutivesFragment;
import dynamic.school.informatics.mvvm.view.fragment.SuggestionFragment;
import dynamic.school.informatics.mvvm.view.fragment.gallery.GalleryFragment;
import dynamic.school.informatics.mvvm.view.fragment.notice.NoticeFragment;
import dynamic.school.informatics.mvvm.view.fragment.service.ServiceFragment;
import dynamic.school.universalAcademy.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MoreViewModel extends ViewModel {
    /**
     * Stays without a value until loadItems runs.
     */
    private MutableLiveData<List<MoreModel>> moreItems = new MutableLiveData<>();

    // maps a menu item to the fragment it opens
    public Fragment fragmentFor(MoreModel moreModel) {
        Fragment fragment;
        Timber.v("we have %s", moreModel);
        // A String switch compares with equals, so matching is exact and case-sensitive: "Gallery"
        // yields a GalleryFragment, but "gallery" falls to default and returns null. A null title
        // throws NullPointerException here.
        switch (moreModel.getTitle()) {
            case "About Us":
                fragment = new AboutSchoolFragment();
                break;
            case "Executive Details":
                fragment = new ExecutivesFragment();
                break;
            case "Notice Board":
                fragment = new NoticeFragment();
                break;
            // Both titles open the same fragment class; the chosen title goes into its arguments
            // under "SF.bundle_extra" so that one class receives which of the two entries was
            // tapped.
            case "Academic Programs":
            case "Services & Facilities":
                Bundle bundle = new Bundle();
                bundle.putString("SF.bundle_extra", moreModel.getTitle());
                fragment = new ServiceFragment();
                fragment.setArguments(bundle);
                break;
            case "Gallery":
                fragment = new GalleryFragment();
                break;
            case "Suggestions":
                fragment = new SuggestionFragment();
                break;
            // Any title not listed gives null, so the caller must check before showing the result.
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    public MutableLiveData<List<MoreModel>> getMoreItems() {
        return moreItems;
    }

    /**
     * Each call builds a new list and replaces the previous value rather than adding to it.
     */
    public void loadItems() {

        // create a list of more items
        List<MoreModel> mMoreModels = new ArrayList<>();

        // These titles are the keys fragmentFor matches on; renaming one here without changing its
        // case there makes that entry return null.
        mMoreModels.add(new MoreModel("About Us", R.drawable.ic_about_us));
        mMoreModels.add(new MoreModel("Executive Details", R.drawable.ic_executive_details));
        mMoreModels.add(new MoreModel("Notice Board", R.drawable.ic_news_notices));
        mMoreModels.add(new MoreModel("Academic Programs", R.drawable.ic_academic_programs));
        mMoreModels.add(new MoreModel("Services & Facilities", R.drawable.ic_services_facilities));
        mMoreModels.add(new MoreModel("Gallery", R.drawable.ic_gallery));
        mMoreModels.add(new MoreModel("Suggestions", R.drawable.ic_suggestion));

        // post the data into the live data
        moreItems.postValue(mMoreModels);
    }
}
