/*
 * Fetches a student's mark sheet or group mark sheet for a class. Each load call builds its own
 * LiveData, so two calls never share results, and each outcome emits exactly once: the body on
 * success, null otherwise. Both callbacks also write the shared responseMsg field, which therefore
 * reflects whichever request finished last.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.ReportCardModel;
import dynamic.school.student.network.MyNetworkClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportCardViewModel extends ViewModel {

    /**
     * Holds the server's message from the latest request to finish, or an empty string when that
     * request failed or had no body. It stays null until a request finishes.
     */
    private String responseMsg;

    public LiveData<ReportCardModel> loadGroupMarkSheet(int classId, int studentId) {
        MutableLiveData<ReportCardModel> liveData = new MutableLiveData<>();
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getGroupMarkSheet("YOUR_API_KEY", classId, studentId).enqueue(new Callback<ReportCardModel>() {
            @Override
            public void onResponse(@NonNull Call<ReportCardModel> call, @NonNull Response<ReportCardModel> response) {
                if (response.isSuccessful()) {
                    // A successful response without a body also emits null, so observers see the
                    // same value as for an error.
                    liveData.setValue(response.body());
                    if (response.body() != null) {
                        responseMsg = response.body().getResponseMSG();
                    } else {
                        responseMsg = "";
                    }
                } else {
                    responseMsg = "";
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReportCardModel> call, @NonNull Throwable t) {
                responseMsg = "";
                // Observers still get one emission, null, on a network error, the same as for an
                // unsuccessful response.
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * Follows the same flow as loadGroupMarkSheet but calls getMarkSheet. Its error branch sets
     * the value before the message, and it ends in the same state.
     */
    public LiveData<ReportCardModel> loadMarkSheet(int classId, int studentId) {
        MutableLiveData<ReportCardModel> liveData = new MutableLiveData<>();
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getMarkSheet("YOUR_API_KEY", classId, studentId).enqueue(new Callback<ReportCardModel>() {
            @Override
            public void onResponse(@NonNull Call<ReportCardModel> call, @NonNull Response<ReportCardModel> response) {
                if (response.isSuccessful()) {
                    liveData.setValue(response.body());

                    if (response.body() != null) {
                        responseMsg = response.body().getResponseMSG();
                    } else {
                        responseMsg = "";
                    }
                } else {
                    liveData.setValue(null);
                    responseMsg = "";
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReportCardModel> call, @NonNull Throwable t) {
                responseMsg = "";
                liveData.setValue(null);
            }
        });
        return liveData;
    }

}
