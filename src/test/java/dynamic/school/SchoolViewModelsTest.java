package dynamic.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import dynamic.school.informatics.mvvm.model.MoreModel;
import dynamic.school.informatics.mvvm.view.fragment.AboutSchoolFragment;
import dynamic.school.informatics.mvvm.view.fragment.Executives.ExecutivesFragment;
import dynamic.school.informatics.mvvm.view.fragment.SuggestionFragment;
import dynamic.school.informatics.mvvm.view.fragment.gallery.GalleryFragment;
import dynamic.school.informatics.mvvm.view.fragment.notice.NoticeFragment;
import dynamic.school.informatics.mvvm.view.fragment.service.ServiceFragment;
import dynamic.school.universalAcademy.R;
import dynamic.school.viewmodel.MoreViewModel;

import java.util.List;

import org.junit.Test;

public class SchoolViewModelsTest extends ViewModelTestBase {

    @Test
    public void moreMenuListsSevenEntriesAndMapsEachToItsScreen() {
        MoreViewModel viewModel = provider().get(MoreViewModel.class);
        viewModel.loadItems();
        List<MoreModel> items = await(viewModel.getMoreItems());
        String[] titles = {"About Us", "Executive Details", "Notice Board", "Academic Programs",
                "Services & Facilities", "Gallery", "Suggestions"};
        int[] icons = {R.drawable.ic_about_us, R.drawable.ic_executive_details, R.drawable.ic_news_notices,
                R.drawable.ic_academic_programs, R.drawable.ic_services_facilities, R.drawable.ic_gallery,
                R.drawable.ic_suggestion};
        Class<?>[] screens = {AboutSchoolFragment.class, ExecutivesFragment.class, NoticeFragment.class,
                ServiceFragment.class, ServiceFragment.class, GalleryFragment.class, SuggestionFragment.class};
        assertEquals(7, items.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(titles[i], items.get(i).getTitle());
            assertEquals(icons[i], items.get(i).getIcon());
            Fragment screen = viewModel.fragmentFor(items.get(i));
            assertEquals(screens[i], screen.getClass());
            if (screen instanceof ServiceFragment) {
                assertEquals(titles[i], screen.getArguments().getString("SF.bundle_extra"));
            }
        }
        assertNull(viewModel.fragmentFor(new MoreModel("Timetable", R.drawable.ic_gallery)));
    }
}
