/*
 * Fetches a student's homework list into a lazily created LiveData reached through getHomework.
 * loadHomework returns nothing, so callers observe getHomework() and call loadHomework to fill or
 * refill it.
 */
package dynamic.school.student.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.HomeworkModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkViewModel extends AndroidViewModel {

    private MutableLiveData<List<HomeworkModel>> homework;

    public HomeworkViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHomework(long offlineStudentId) {
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getStudentHomeworkList("YOUR_API_KEY", offlineStudentId).enqueue(new Callback<List<HomeworkModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<HomeworkModel>> call, @NonNull Response<List<HomeworkModel>> response) {
                if (response.isSuccessful()) {
                    // Going through the getter makes sure the LiveData exists even if no one has
                    // observed it yet, and postValue lets this run off the main thread. A failed
                    // call leaves the previous list.
                    getHomework().postValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<HomeworkModel>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Returns the same instance on each call after the first.
     */
    public MutableLiveData<List<HomeworkModel>> getHomework() {
        if (homework == null) {
            homework = new MutableLiveData<>();
        }
        return homework;
    }
}
