package dynamic.school.informatics.mvvm.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The About Us screen.
 */
public class AboutSchoolFragment extends Fragment {
}
