/*
 * Requests the address used for a new admission and returns it as LiveData.
 */
package dynamic.school.student.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.network.ServiceFactory;
import dynamic.school.student.mvvm.model.newadmission.NewAdmissionResponse;
import dynamic.school.student.network.MyNetworkClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public final class NewAdmissionViewModel extends ViewModel {

    @NotNull
    public final LiveData<NewAdmissionResponse> fetchNewAdmissionUrl() {
        // A new LiveData is created on each call, so observers of an earlier call never see this
        // result.
        final MutableLiveData<NewAdmissionResponse> liveData = new MutableLiveData<>();

        final MyNetworkClient client =
                ServiceFactory.create(MyNetworkClient.class);
        Call<NewAdmissionResponse> call =
                client.getURLForNewAdmission("YOUR_API_KEY");
        // The callback holds the only writable reference, so any value observers receive comes
        // from NewAdmissionCallback.
        call.enqueue(new NewAdmissionCallback(liveData));
        return liveData;
    }

}
