/*
 * Requests the news list once, when the view model is constructed, and exposes the result as
 * read-only LiveData. Because a view model outlives configuration changes, a screen that is
 * recreated reuses this result instead of sending another request.
 */
package dynamic.school.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.NewsModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsViewModel extends ViewModel {

    /**
     * Stays without a value until a successful response arrives.
     */
    private MutableLiveData<List<NewsModel>> newsItems = new MutableLiveData<>();

    public LiveData<List<NewsModel>> getNewsItems() {
        return newsItems;
    }

    /**
     * The request starts here with no method to repeat it, so refreshing needs a new view model
     * instance.
     */
    public NewsViewModel() {
        ServiceFactory.create(MyNetworkClient.class)
                .getNewsList("YOUR_API_KEY", "json")
                .enqueue(new Callback<List<NewsModel>>() {
                    @Override
                    public void onResponse(Call<List<NewsModel>> call, Response<List<NewsModel>> response) {
                        if (response.isSuccessful()) {
                            // A successful status with a null body posts null, so observers must
                            // handle null.
                            newsItems.postValue(response.body());
                        }
                    }

                    // Nothing is posted on failure, so observers keep waiting with no value.
                    @Override
                    public void onFailure(Call<List<NewsModel>> call, Throwable t) {

                    }
                });
    }
}
