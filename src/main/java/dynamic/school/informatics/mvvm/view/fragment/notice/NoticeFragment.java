/*
 * Builds a bare ListView in code and fills it with the titles of the notices that NoticeViewModel
 * delivers through LiveData, making a new adapter on each delivery.
 */
package dynamic.school.informatics.mvvm.view.fragment.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.informatics.mvvm.model.NoticeModel;
import dynamic.school.viewmodel.NoticeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The Notice Board screen: lists the titles of the school's notices.
 */
public class NoticeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView noticeList = new ListView(requireContext());
        // The observer is tied to the view's lifecycle, so it stops with the view instead of
        // outliving it in the fragment.
        new ViewModelProvider(this).get(NoticeViewModel.class).getNoticeItems()
                .observe(getViewLifecycleOwner(), notices -> {
                    // Titles are copied out because ArrayAdapter shows each element's toString.
                    List<String> titles = new ArrayList<>();
                    for (NoticeModel notice : notices) {
                        titles.add(notice.getTitle());
                    }
                    noticeList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
                });
        return noticeList;
    }
}
