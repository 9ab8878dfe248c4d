package dynamic.school.informatics.mvvm.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The Suggestions screen.
 */
public class SuggestionFragment extends Fragment {
}
