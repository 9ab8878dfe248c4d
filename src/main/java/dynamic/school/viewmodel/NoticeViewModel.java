/*
 * Requests the notice list once, in the constructor, and exposes it as read-only LiveData. Only a
 * successful status posts anything; an error status or failure leaves the stream without a value,
 * so a waiting screen gets no signal.
 */
package dynamic.school.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.NoticeModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoticeViewModel extends ViewModel {
    /**
     * Written only by the constructor's callback.
     */
    private MutableLiveData<List<NoticeModel>> noticeItems = new MutableLiveData<>();

    public LiveData<List<NoticeModel>> getNoticeItems() {
        return noticeItems;
    }

    /**
     * One request per view model; a recreated screen that gets the same instance reuses the posted
     * list.
     */
    public NoticeViewModel() {
        ServiceFactory.create(MyNetworkClient.class)
                .getNoticeList("YOUR_API_KEY", "json")
                .enqueue(new Callback<List<NoticeModel>>() {
                    @Override
                    public void onResponse(Call<List<NoticeModel>> call, Response<List<NoticeModel>> response) {
                        if (response.isSuccessful()) {
                            noticeItems.postValue(response.body());
                            // Logs use the tag "AboutSchoolViewModel", so logcat filtering must
                            // use that tag for this class.
                            Log.i("AboutSchoolViewModel", "onResponse: ");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<NoticeModel>> call, Throwable t) {
                        // The failure is only logged; observers receive nothing.
                        Log.i("AboutSchoolViewModel", "onFailure: " + t.getMessage());
                    }
                });
    }
}
