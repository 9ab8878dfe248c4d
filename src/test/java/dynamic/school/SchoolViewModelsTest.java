/*
 * Checks the school-information ViewModels with and without a reachable server: the four login
 * kinds, news, notices, the service lists, and the More menu's entries and the screens they open.
 */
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
import dynamic.school.viewmodel.LoginViewModel;
import dynamic.school.viewmodel.MoreViewModel;
import dynamic.school.viewmodel.NewsViewModel;
import dynamic.school.viewmodel.NoticeViewModel;
import dynamic.school.viewmodel.ServiceViewModel;

import java.util.List;

import org.junit.Test;

public class SchoolViewModelsTest extends ViewModelTestBase {

    @Test
    public void eachLoginKindFindsItsOwnUser() {
        LoginViewModel viewModel = provider().get(LoginViewModel.class);
        assertEquals("[{userId:2,name:Sita Rai}]", json(await(viewModel.getLoginResults("user", "sita"))));
        assertEquals("[{parentId:1,name:Hari Thapa}]", json(await(viewModel.getParentLoginResults("parent", "P100"))));
        assertEquals("[{studentId:2,name:Bikash Karki}]", json(await(viewModel.getStudentLoginResults("student", "S2"))));
        // Admin login takes two steps: loginAdmin starts the request and getAdminLoginResults
        // reads what it brings, whereas the other kinds hand back their results directly.
        viewModel.loginAdmin("admin", "secret");
        assertEquals("[{userId:9,name:Principal}]", json(await(viewModel.getAdminLoginResults())));
    }

    @Test
    public void eachLoginKindGivesNullWithoutServer() throws Exception {
        // With no server, each login kind yields null instead of an empty list.
        pointAppAtNoServer();
        LoginViewModel viewModel = provider().get(LoginViewModel.class);
        assertNull(await(viewModel.getLoginResults("user", "sita")));
        assertNull(await(viewModel.getParentLoginResults("parent", "P100")));
        assertNull(await(viewModel.getStudentLoginResults("student", "S2")));
        viewModel.loginAdmin("admin", "secret");
        assertNull(await(viewModel.getAdminLoginResults()));
    }

    @Test
    public void newsLoadsWhenCreated() {
        // No load call is made here, so the news ViewModel must fetch when it is created.
        assertEquals("[{title:Sports week begins,date:2026-12-01},{title:Science fair winners,date:2026-12-10}]",
                json(await(provider().get(NewsViewModel.class).getNewsItems())));
    }

    @Test
    public void noticesLoadWhenCreated() {
        assertEquals("[{title:Winter holidays from 25 December,date:2026-12-15},"
                        + "{title:Parent meeting on Friday,date:2026-12-16}]",
                json(await(provider().get(NoticeViewModel.class).getNoticeItems())));
    }

    @Test
    public void eachServiceListHoldsItsOwnType() {
        ServiceViewModel viewModel = provider().get(ServiceViewModel.class);
        // Facilities need no load call, but academic programs appear only after
        // loadAcademicPrograms; loadServices and loadFacilities return lists of their own,
        // different from getFacilitiesItems.
        assertEquals("[{title:Library,description:Open 8 to 5},{title:Canteen,description:Lunch and snacks}]",
                json(await(viewModel.getFacilitiesItems())));
        viewModel.loadAcademicPrograms();
        assertEquals("[{title:Science stream,description:Grades 11 and 12}]",
                json(await(viewModel.getAcademicProgramItems())));
        assertEquals("[{title:School bus,description:Routes across the city}]", json(await(viewModel.loadServices())));
        assertEquals("[{title:Sports ground,description:Football and basketball}]",
                json(await(viewModel.loadFacilities())));
    }

    @Test
    public void serviceListsAreEmptyWithoutServer() throws Exception {
        pointAppAtNoServer();
        ServiceViewModel viewModel = provider().get(ServiceViewModel.class);
        viewModel.loadAcademicPrograms();
        // Unlike the logins, service lists without a server become empty lists, not null, so a
        // screen observing them gets an empty adapter.
        assertEquals(List.of(), await(viewModel.getFacilitiesItems()));
        assertEquals(List.of(), await(viewModel.getAcademicProgramItems()));
        assertEquals(List.of(), await(viewModel.loadServices()));
        assertEquals(List.of(), await(viewModel.loadFacilities()));
    }

    @Test
    public void moreMenuListsSevenEntriesAndMapsEachToItsScreen() {
        MoreViewModel viewModel = provider().get(MoreViewModel.class);
        viewModel.loadItems();
        List<MoreModel> items = await(viewModel.getMoreItems());
        // Entries 3 and 4 share ServiceFragment and differ only in the title argument it receives.
        Class<?>[] screens = {AboutSchoolFragment.class, ExecutivesFragment.class, NoticeFragment.class,
                ServiceFragment.class, ServiceFragment.class, GalleryFragment.class, SuggestionFragment.class};
        // Seven entries in a fixed order, each compared with the shared title and icon tables.
        assertEquals(7, items.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(MENU_TITLES[i], items.get(i).getTitle());
            assertEquals(MENU_ICONS[i], items.get(i).getIcon());
            Fragment screen = viewModel.fragmentFor(items.get(i));
            assertEquals(screens[i], screen.getClass());
            if (screen instanceof ServiceFragment) {
                // The argument under SF.bundle_extra is the entry's own title, which is what
                // ServiceFragment compares against.
                assertEquals(MENU_TITLES[i], screen.getArguments().getString("SF.bundle_extra"));
            }
        }
        // A title outside the menu maps to no screen, which MainActivity's null check turns into a
        // tap that does nothing.
        assertNull(viewModel.fragmentFor(new MoreModel("Timetable", R.drawable.ic_gallery)));
    }
}
