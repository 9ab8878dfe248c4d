/*
 * Fetches the remarks a student has received into one LiveData that every loadRemarks call
 * returns.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.RemarksReceivedModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemarksViewModel extends ViewModel {

    private MutableLiveData<List<RemarksReceivedModel>> remarks;

    public RemarksViewModel() {
        remarks = new MutableLiveData<>();
    }

    public LiveData<List<RemarksReceivedModel>> loadRemarks(int studentId) {
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        // The third argument is always 0 here, so the requests vary only by studentId.
        client.getRemarksList("YOUR_API_KEY", studentId, 0).enqueue(new Callback<List<RemarksReceivedModel>>() {
            @Override
            public void onResponse(Call<List<RemarksReceivedModel>> call, Response<List<RemarksReceivedModel>> response) {
                if (response.isSuccessful()) {
                    // setValue must run on the main thread. A successful response with no body
                    // yields null, and a failed call leaves the previous value, so observers may
                    // get no emission at all.
                    remarks.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<RemarksReceivedModel>> call, Throwable t) {

            }
        });
        return remarks;
    }
}
