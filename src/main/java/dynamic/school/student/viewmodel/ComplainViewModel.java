package dynamic.school.student.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.customview.pwchange.ApiResponse;
import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.network.MyNetworkClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * A model for sending complain from student.
 * <p>
 * This class provides a MutableLiveData for a {@link ApiResponse} object which will receive
 * the response of {@link MyNetworkClient#sendComplain(String, ComplainPojo)} API call.
 *
 * @see ApiResponse
 * @see androidx.lifecycle.LiveData
 * @see androidx.lifecycle.ViewModel
 * @see MyNetworkClient
 */
public class ComplainViewModel extends ViewModel {
    /**
     * A {@link MutableLiveData} field holding the result of sending a complain to server.
     */
    private MutableLiveData<ApiResponse> complainResult;

    /**
     * Default constructor.
     */
    public ComplainViewModel() {
    }

    /**
     * A getter method for an object of {@link MutableLiveData<ApiResponse>}.
     *
     * @return The {@link androidx.lifecycle.LiveData} object as lifeCycle data.
     */
    public MutableLiveData<ApiResponse> getComplainResult() {
        // Created on first use; every later call returns this same object.
        if (complainResult == null) {
            complainResult = new MutableLiveData<>();
        }
        return complainResult;
    }

    /**
     * Make a API call to the server with the data.
     *
     * @param pojo The {@link ComplainPojo} containing the data needed for complain.
     */
    public void sendComplain(ComplainPojo pojo) {
        Timber.e("Calling API for complain");
        // Every call posts exactly one ApiResponse, so observers can end a pending state on any
        // outcome.
        ServiceFactory.create(MyNetworkClient.class).sendComplain("YOUR_API_KEY", pojo).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                // A successful status with no body counts as a failure. Observers never receive
                // null; they get an ApiResponse with success set to false instead.
                if (response.isSuccessful() && response.body() != null) {
                    Timber.e("Complain sending response.%s", response.body().getMessage());
                    // postValue hands the value to the main thread later, so a read right after
                    // this may still show the older value.
                    getComplainResult().postValue(response.body());
                } else {
                    final ApiResponse apiResponse = new ApiResponse();
                    apiResponse.setSuccess(false);
                    apiResponse.setMessage("Did not receive anything from server.");
                    getComplainResult().postValue(apiResponse);
                }

            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                Timber.i("Failure : %s", t.getLocalizedMessage());
                // Network and conversion errors are turned into an ApiResponse with success set to
                // false, so observers get one value type for every outcome.
                final ApiResponse apiResponse = new ApiResponse();
                apiResponse.setSuccess(false);
                apiResponse.setMessage("There was an error sending data. Check internet connection.");
                getComplainResult().postValue(apiResponse);
            }
        });
    }

}
