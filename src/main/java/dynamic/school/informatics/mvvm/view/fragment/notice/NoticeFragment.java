package dynamic.school.informatics.mvvm.view.fragment.notice;

import androidx.fragment.app.Fragment;

/**
 * The Notice Board screen.
 */
public class NoticeFragment extends Fragment {
}
