/*
 * Loads lists of the same model from one endpoint, picking the list with a numeric type argument.
 * The constructor fetches type 3 into facilitiesItems, loadAcademicPrograms fetches type 5 into
 * academicProgramItems, and loadServices and loadFacilities fetch types 2 and 4 into a new
 * LiveData each time they are called. Failures and error statuses post an empty list, so a waiting
 * screen is always told when a request ends. Only the constructor also turns a null body into an
 * empty list.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.ServiceModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ServiceViewModel extends ViewModel {
    /**
     * Filled only by the constructor's request; nothing refreshes it afterwards.
     */
    private MutableLiveData<List<ServiceModel>> facilitiesItems = new MutableLiveData<>();
    /**
     * Has no value until loadAcademicPrograms runs; each later call replaces the list.
     */
    private MutableLiveData<List<ServiceModel>> academicProgramItems = new MutableLiveData<>();
    /**
     * Set once in the constructor and shared by all four requests.
     */
    private MyNetworkClient apiClient;

    public ServiceViewModel() {
        apiClient = ServiceFactory.create(MyNetworkClient.class);
        // initially load the facilities list (type 3)
        apiClient.getFacilitiesList("YOUR_API_KEY",
                3,
                "json").enqueue(new Callback<List<ServiceModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull final Response<List<ServiceModel>> response) {
                // A successful status with a null body takes the else branch, so, for example, an
                // empty 204 response becomes an empty list rather than null.
                if (response.isSuccessful() && response.body() != null) {
                    facilitiesItems.postValue(response.body());
                    // Each item is logged at error level, one line per item.
                    for (ServiceModel serviceModel : response.body()) {
                        Timber.e("onResponse: %s", serviceModel);
                    }
                } else {

                    facilitiesItems.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull final Call<List<ServiceModel>> call, @NonNull Throwable t) {
                facilitiesItems.postValue(new ArrayList<>());
                //posting an empty list
                Timber.e("onFailure: %s", t.getMessage());
            }
        });
    }

    public void loadAcademicPrograms() {
        apiClient.getFacilitiesList("YOUR_API_KEY", 5, "json")
                .enqueue(new Callback<List<ServiceModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {
                        // Unlike the constructor, a successful null body is posted as null, so
                        // observers of this stream can get either null or an empty list.
                        if (response.isSuccessful()) {
                            academicProgramItems.postValue(response.body());
                            Timber.e("onResponse: getAcademicPrograms()");
                        } else {
                            academicProgramItems.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                        Timber.e("onFailure: %s", t.getMessage());
                        academicProgramItems.postValue(new ArrayList<>());
                    }
                });
    }

    public LiveData<List<ServiceModel>> getFacilitiesItems() {
        return facilitiesItems;
    }

    /**
     * A new LiveData on every call, held by no field, so callers must observe the returned object;
     * two calls mean two requests and two separate streams.
     */
    public MutableLiveData<List<ServiceModel>> loadServices() {
        MutableLiveData<List<ServiceModel>> mutableLiveData = new MutableLiveData<>();
        apiClient.getFacilitiesList("YOUR_API_KEY",
                2, "json").enqueue(new Callback<List<ServiceModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {
                if (response.isSuccessful()) {
                    // A null body on success is posted as null here.
                    mutableLiveData.postValue(response.body());
                    Timber.e("onResponse: getServicesAndFacilitiesOnly()");
                } else {
                    mutableLiveData.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                mutableLiveData.postValue(new ArrayList<>());
                Timber.e("onFailure: getServicesAndFacilitiesOnly() %s", t.getMessage());
            }
        });
        return mutableLiveData;
    }

    /**
     * Same as loadServices with type 4: a fresh stream and a new request per call.
     */
    public MutableLiveData<List<ServiceModel>> loadFacilities() {

        MutableLiveData<List<ServiceModel>> mutableLiveData = new MutableLiveData<>();

        apiClient.getFacilitiesList("YOUR_API_KEY",
                4,
                "json").enqueue(new Callback<List<ServiceModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ServiceModel>> call, @NonNull Response<List<ServiceModel>> response) {
                if (response.isSuccessful()) {
                    mutableLiveData.postValue(response.body());
                    // Logs the whole body at verbose level before the error-level marker line.
                    Timber.v("response body: %s", response.body());
                    Timber.e("onResponse: getServicesAndFacilitiesOnly()");
                } else {
                    mutableLiveData.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ServiceModel>> call, @NonNull Throwable t) {
                Timber.e("onFailure: getServicesAndFacilitiesOnly() %s", t.getMessage());
                mutableLiveData.postValue(new ArrayList<>());
            }
        });

        return mutableLiveData;
    }

    /**
     * Exposed as MutableLiveData, so callers can also post into it.
     */
    public MutableLiveData<List<ServiceModel>> getAcademicProgramItems() {
        return academicProgramItems;
    }
}
