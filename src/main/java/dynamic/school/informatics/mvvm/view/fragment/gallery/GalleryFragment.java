package dynamic.school.informatics.mvvm.view.fragment.gallery;

import androidx.fragment.app.Fragment;

/**
 * The Gallery screen.
 */
public class GalleryFragment extends Fragment {
}
