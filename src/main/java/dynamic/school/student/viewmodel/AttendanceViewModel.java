/*
 * Fetches one month of a student's attendance into LiveData and tallies a fetched list by
 * attendance type. loadMonthlyAttendance always returns the same attendanceData object, so a
 * caller can observe it once and call the method again; each call enqueues a new request, and its
 * successful body replaces the value.
 */
package dynamic.school.student.viewmodel;

import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.network.MyNetworkClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceViewModel extends ViewModel {

    private MutableLiveData<List<AttendanceModel>> attendanceData;

    public AttendanceViewModel() {
        attendanceData = new MutableLiveData<>();
    }

    public LiveData<List<AttendanceModel>> loadMonthlyAttendance(int studentId, int monthId, int yearId) {
        MyNetworkClient client = ServiceFactory.create(MyNetworkClient.class);
        client.getMonthlyAttendance("YOUR_API_KEY", studentId, monthId, yearId, true).enqueue(new Callback<List<AttendanceModel>>() {
            @Override
            public void onResponse(Call<List<AttendanceModel>> call, Response<List<AttendanceModel>> response) {
                if (response.isSuccessful()) {
                    // setValue must run on the main thread. A successful response with no body
                    // passes null on to observers, and a failed call leaves the previous value in
                    // place.
                    attendanceData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<AttendanceModel>> call, Throwable t) {

            }
        });
        return attendanceData;
    }

    /**
     * Counts the entries of each attendance type; types 1 to 4 are always present.
     */
    public SparseIntArray countByType(List<AttendanceModel> model) {
        SparseIntArray array = new SparseIntArray();
        // The keys are appended out of order here, so SparseIntArray falls back to a sorted insert
        // and the keys still come out as 1, 2, 3, 4.
        array.append(3, 0);
        array.append(4, 0);
        array.append(1, 0);
        array.append(2, 0);
        for (AttendanceModel attendanceModel : model) {
            // get returns 0 for an absent key, so types outside 1 to 4 are counted too; e.g. types
            // [1, 1, 3, 5] give {1:2, 2:0, 3:1, 4:0, 5:1}. A null list throws here.
            array.put(attendanceModel.getAttendanceType(), array.get(attendanceModel.getAttendanceType()) + 1);
        }
        return array;
    }
}
