package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.feeDetails.FeeDetailsModel;
import dynamic.school.student.network.MyNetworkClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * A single client, made once in the constructor, is reused for every fee request.
 */
public final class FeeDetailsViewModel extends ViewModel {

    /**
     * A LiveData holding fee details.
     * Shouldn't be modified except from {@code loadFeeDetails(int studentId)} method.
     */
    private final MutableLiveData<FeeDetailsModel> feeDetails = new MutableLiveData<>();

    /**
     * The generic API client.
     * @see MyNetworkClient
     */
    private final MyNetworkClient client;

    public FeeDetailsViewModel() {
        this.client =
                ServiceFactory.create(MyNetworkClient.class);
    }

    /**
     * Loads fee details.
     * @param studentId The id of the student
     * @return A LiveData holding the fee details. The same object every time.
     */
    @NotNull
    public final LiveData<FeeDetailsModel> loadFeeDetails(int studentId) {
        // Returns the same LiveData every time. A successful response posts its body, which may be
        // null. Unsuccessful responses post nothing.
        client.getFeeDetails("YOUR_API_KEY", studentId)
                .enqueue(new Callback<FeeDetailsModel>() {
                    @Override public void onResponse(@NotNull Call<FeeDetailsModel> call,
                                       @NotNull Response<FeeDetailsModel> response) {
                        if (response.isSuccessful()) {
                            feeDetails.postValue(response.body());
                        }
                    }

                    @Override public void onFailure(@NotNull Call<FeeDetailsModel> call,
                                       @NotNull Throwable t) {
                        // A failure is only logged. The LiveData keeps whatever fee details it
                        // held before.
                        Timber.w(t, "Error while fetching fees.");
                    }
                });
        return feeDetails;}
}
