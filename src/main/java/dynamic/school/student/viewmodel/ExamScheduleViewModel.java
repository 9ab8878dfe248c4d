/*
 * Fetches the exam schedule of a class into one LiveData that every loadExamSchedule call returns.
 * Every outcome emits a value: the response list on success, an empty list otherwise.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.ExamScheduleModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ExamScheduleViewModel extends ViewModel {

    private MutableLiveData<List<ExamScheduleModel>> examSchedule;

    public ExamScheduleViewModel() {
        examSchedule = new MutableLiveData<>();
    }

    public LiveData<List<ExamScheduleModel>> loadExamSchedule(int classId) {
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getExamSchedule("YOUR_API_KEY", classId).enqueue(new Callback<List<ExamScheduleModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ExamScheduleModel>> call, @NonNull Response<List<ExamScheduleModel>> response) {
                // The null-body check keeps null out of the LiveData, so observers can iterate the
                // value without a null check.
                if (response.isSuccessful() && response.body() != null) {
                    examSchedule.setValue(response.body());
                } else {
                    examSchedule.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ExamScheduleModel>> call, @NonNull Throwable t) {
                Timber.w(t, "Error while fetching exam list.");
                // A network failure also yields an empty list, which observers cannot tell apart
                // from a class with no exams; only the log records the cause.
                examSchedule.setValue(new ArrayList<>());
            }
        });
        return examSchedule;
    }
}
