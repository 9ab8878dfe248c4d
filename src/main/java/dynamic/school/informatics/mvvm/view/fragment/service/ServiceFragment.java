/*
 * Shows a ListView of service titles taken from ServiceViewModel's LiveData; which of two lists it
 * shows depends on the title argument the menu passed.
 */
package dynamic.school.informatics.mvvm.view.fragment.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.informatics.mvvm.model.ServiceModel;
import dynamic.school.viewmodel.ServiceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen of both service entries: the title under "SF.bundle_extra" tells which one was
 * tapped. "Academic Programs" lists the academic programs; "Services & Facilities" the facilities.
 */
public class ServiceFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView serviceList = new ListView(requireContext());
        ServiceViewModel viewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        // Facilities are the default: any other argument, a missing title included, keeps this
        // list, which fills without a load call.
        LiveData<List<ServiceModel>> services = viewModel.getFacilitiesItems();
        // requireArguments throws if the fragment was made without arguments; the constant comes
        // first so a null title just compares false.
        if ("Academic Programs".equals(requireArguments().getString("SF.bundle_extra"))) {
            // Academic programs arrive only after this load call is made.
            viewModel.loadAcademicPrograms();
            services = viewModel.getAcademicProgramItems();
        }
        services.observe(getViewLifecycleOwner(), items -> {
            // Only titles are kept, since ArrayAdapter renders each element by its toString; each
            // delivery replaces the old adapter.
            List<String> titles = new ArrayList<>();
            for (ServiceModel service : items) {
                titles.add(service.getTitle());
            }
            serviceList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        });
        return serviceList;
    }
}
