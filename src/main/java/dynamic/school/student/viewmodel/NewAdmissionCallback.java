package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dynamic.school.student.mvvm.model.newadmission.NewAdmissionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the LiveData it is handed with a successful response's body, possibly null. Unsuccessful
 * responses and failures leave it unset.
 */
class NewAdmissionCallback implements Callback<NewAdmissionResponse> {

    private final MutableLiveData<NewAdmissionResponse> liveData;

    NewAdmissionCallback(MutableLiveData<NewAdmissionResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(@NonNull Call<NewAdmissionResponse> call, @NonNull Response<NewAdmissionResponse> response) {
        if (response.isSuccessful()) {
            liveData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(@NonNull Call<NewAdmissionResponse> call, @NonNull Throwable t) {

    }
}
