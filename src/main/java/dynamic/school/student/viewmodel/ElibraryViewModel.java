/*
 * Loads e-library categories for a student, and e-library items for a class and subject, each into
 * its own LiveData created once in the constructor. Requests go through the client from
 * ApiClientProvider. Each load method returns its fixed LiveData, so callers observe the same
 * object across reloads.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.student.api.ApiClientProvider;
import dynamic.school.student.mvvm.model.ElibraryModel;
import dynamic.school.student.mvvm.model.GetELibraryModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElibraryViewModel extends ViewModel {

    private MutableLiveData<List<ElibraryModel>> elibraryTypes;
    private MutableLiveData<List<GetELibraryModel>> elibraries;

    public ElibraryViewModel() {
        elibraryTypes = new MutableLiveData<>();
        elibraries = new MutableLiveData<>();
    }

    public LiveData<List<GetELibraryModel>> loadElibraries(int classId, int subjectId) {
        ApiClientProvider.get().getELibrary("YOUR_API_KEY", classId, subjectId).enqueue(new Callback<List<GetELibraryModel>>() {
            @Override
            public void onResponse(Call<List<GetELibraryModel>> call, Response<List<GetELibraryModel>> response) {
                if (response.isSuccessful()) {
                    // postValue may be called from any thread; if several posts happen before the
                    // main thread runs, observers see only the latest.
                    elibraries.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<GetELibraryModel>> call, Throwable t) {

            }
        });
        return elibraries;
    }

    public LiveData<List<ElibraryModel>> loadElibraryTypes(int studentId) {
        ApiClientProvider.get().getELibraryType("YOUR_API_KEY", studentId).enqueue(new Callback<List<ElibraryModel>>() {
            @Override
            public void onResponse(Call<List<ElibraryModel>> call, Response<List<ElibraryModel>> response) {
                if (response.isSuccessful()) {
                    // A failed call or an unsuccessful response leaves elibraryTypes at its
                    // previous value, or unset before the first success.
                    elibraryTypes.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ElibraryModel>> call, Throwable t) {

            }
        });
        return elibraryTypes;
    }


}
