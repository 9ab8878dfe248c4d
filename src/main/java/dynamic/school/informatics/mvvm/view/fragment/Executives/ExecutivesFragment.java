package dynamic.school.informatics.mvvm.view.fragment.Executives;

import androidx.fragment.app.Fragment;

/**
 * The Executive Details screen.
 */
public class ExecutivesFragment extends Fragment {
}
