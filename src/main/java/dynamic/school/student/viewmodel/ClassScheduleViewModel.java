/*
 * Fetches the timetable of one section for one day and publishes it through a single LiveData that
 * every loadClassSchedule call returns.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.DailyScheduleModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassScheduleViewModel extends ViewModel {
    private MutableLiveData<List<DailyScheduleModel>> schedule;

    public ClassScheduleViewModel() {
        schedule = new MutableLiveData<>();
    }

    /**
     * Requests run asynchronously, so when calls for different days overlap, the response that
     * arrives last sets the value, not the one requested last.
     */
    public LiveData<List<DailyScheduleModel>> loadClassSchedule(int sectionId, int day) {
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getClassSchedule("YOUR_API_KEY", sectionId, day).enqueue(new Callback<List<DailyScheduleModel>>() {
            @Override
            public void onResponse(Call<List<DailyScheduleModel>> call, Response<List<DailyScheduleModel>> response) {
                if (response.isSuccessful()) {
                    // Only a successful response updates the value, possibly to null when there is
                    // no body; a failed call leaves the previous schedule in place.
                    schedule.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<DailyScheduleModel>> call, Throwable t) {

            }
        });
        return schedule;
    }
}
