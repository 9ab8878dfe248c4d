/*
 * Fetches a student's exam types and obtained marks, the marks either for one exam setup or for a
 * whole class exam group. Both marks loaders write into the same lazily created obtainedMarks
 * LiveData and return nothing, so a caller observes getObtainedMarks() and calls either loader;
 * whichever response arrives last decides the value. Exam types go to a separate LiveData that
 * loadExamTypes returns.
 */
package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.ExamTypeModel;
import dynamic.school.student.mvvm.model.ObtainedMarksPojo;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamMarksViewModel extends ViewModel {

    /**
     * examTypes is created in the constructor. obtainedMarks is created lazily by
     * getObtainedMarks.
     */
    private MutableLiveData<List<ExamTypeModel>> examTypes;
    private MutableLiveData<ObtainedMarksPojo> obtainedMarks;

    public ExamMarksViewModel() {
        examTypes = new MutableLiveData<>();
    }

    /**
     * Shares its output with loadObtainedMarks, so observers cannot tell from the value which of
     * the two requests produced it.
     */
    public void loadGroupObtainedMarks(int classId, int examId) {
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getGroupObtainedMarks("YOUR_API_KEY", classId, examId).enqueue(new Callback<ObtainedMarksPojo>() {
            @Override
            public void onResponse(@NonNull Call<ObtainedMarksPojo> call, @NonNull Response<ObtainedMarksPojo> response) {
                if (response.isSuccessful()) {
                    // Going through getObtainedMarks creates the LiveData if no caller has asked
                    // for it yet, so the result is not dropped. setValue requires the main thread.
                    getObtainedMarks().setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObtainedMarksPojo> call, @NonNull Throwable t) {

            }
        });
    }

    public void loadObtainedMarks(int studentId, int examSetupId) {
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getObtainedMarks("YOUR_API_KEY", studentId, examSetupId).enqueue(new Callback<ObtainedMarksPojo>() {
            @Override
            public void onResponse(@NonNull Call<ObtainedMarksPojo> call, @NonNull Response<ObtainedMarksPojo> response) {
                if (response.isSuccessful()) {
                    getObtainedMarks().setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObtainedMarksPojo> call, @NonNull Throwable t) {

            }
        });
    }



    public LiveData<List<ExamTypeModel>> loadExamTypes(int studentId) {
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getExamType("YOUR_API_KEY", studentId).enqueue(new Callback<List<ExamTypeModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ExamTypeModel>> call, @NonNull Response<List<ExamTypeModel>> response) {
                if (response.isSuccessful()) {
                    // Unlike the marks loaders, this uses postValue, so it may run on any thread
                    // and is delivered on the main thread later.
                    examTypes.postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ExamTypeModel>> call, @NonNull Throwable t) {

            }
        });
        return examTypes;
    }


    /**
     * Returns the same instance on every call once it has been created. Callers get the mutable
     * type and so may also set values.
     */
    public MutableLiveData<ObtainedMarksPojo> getObtainedMarks() {
        if (obtainedMarks == null) {
            this.obtainedMarks = new MutableLiveData<>();
        }
        return obtainedMarks;
    }

}
