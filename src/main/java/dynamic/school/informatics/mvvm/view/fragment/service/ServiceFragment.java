package dynamic.school.informatics.mvvm.view.fragment.service;

import androidx.fragment.app.Fragment;

/**
 * The screen of both service entries.
 */
public class ServiceFragment extends Fragment {
}
