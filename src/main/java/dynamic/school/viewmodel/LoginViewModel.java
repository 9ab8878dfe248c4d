/*
 * Holds the results of four login requests, one stream per kind of user, each filled by an
 * asynchronous Retrofit call through one client built when the view model is created. The regular,
 * parent and student getters start a request and return their shared LiveData at once, so the
 * result reaches observers later, when the callback runs. Admin login is split in two: loginAdmin
 * only starts the call, and getAdminLoginResults hands out the stream it fills. Any observer of a
 * stream sees every later request of that kind, because each request reuses the same field.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.LoginModel;
import dynamic.school.informatics.mvvm.model.ParentLoginModel;
import dynamic.school.informatics.mvvm.model.StudentLogin;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.ServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginViewModel extends ViewModel {

    /**
     * Shared by every fetchLogin call, so each new request overwrites the value seen by everyone
     * already observing it rather than giving a fresh stream.
     */
    private MutableLiveData<List<LoginModel>> loginResults = new MutableLiveData<>();
    /**
     * Written only by loginAdmin's callbacks and read through getAdminLoginResults.
     */
    private MutableLiveData<List<LoginModel>> adminLoginResults = new MutableLiveData<>();
    private MutableLiveData<List<StudentLogin>> studentLoginResults = new MutableLiveData<>();
    private MutableLiveData<List<ParentLoginModel>> parentLoginResults = new MutableLiveData<>();

    /**
     * One client serves all four login requests for the life of this view model.
     */
    private MyNetworkClient networkClient = ServiceFactory.create(MyNetworkClient.class);

    /**
     * Returns before the response arrives, and LiveData hands a new observer its current value, so
     * an observer may first receive the result of an earlier call before this request's result
     * replaces it.
     */
    private LiveData<List<LoginModel>> fetchLogin(String entityType, String uid) {
        networkClient.getLogin("YOUR_API_KEY", entityType, uid)
                .enqueue(new Callback<List<LoginModel>>() {
                    @Override
                    public void onResponse(
                            @NonNull Call<List<LoginModel>> call,
                            @NonNull Response<List<LoginModel>> response) {

                        // A successful HTTP status posts its body, which may be null, and a failure
                        // posts null, so observers must handle null. Error statuses post nothing,
                        // and the old value stays.
                        if (response.isSuccessful()) {
                            loginResults.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(
                            @NonNull Call<List<LoginModel>> call,
                            @NonNull Throwable t) {
                        // Retrofit calls onFailure when no usable response was produced, such as a
                        // network error or a body that could not be converted.
                        Timber.e("onFailure: %s", t.getMessage());
                        loginResults.postValue(null);
                    }
                });

        // Return the live data that receives the login items
        return loginResults;
    }

    /**
     * Same pattern as fetchLogin, writing parentLoginResults; a successful status with a null body
     * posts null too.
     */
    private LiveData<List<ParentLoginModel>> fetchParentLogin(String entityType, String uid) {
        networkClient.parentLogin("YOUR_API_KEY", entityType, uid)
                .enqueue(new Callback<List<ParentLoginModel>>() {
                    @Override
                    public void onResponse(
                            @NonNull Call<List<ParentLoginModel>> call,
                            @NonNull Response<List<ParentLoginModel>> response) {
                        if (response.isSuccessful()) {
                            parentLoginResults.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ParentLoginModel>> call, @NonNull Throwable t) {
                        Timber.e("onFailure: %s", t.getMessage());
                        // Null on failure, so parent observers must tell "no result yet", "failed"
                        // and an empty list apart.
                        parentLoginResults.postValue(null);
                    }
                });

        return parentLoginResults;
    }

    /**
     * Same pattern as fetchLogin for students, with an extra verbose log of whether the status was
     * successful.
     */
    private LiveData<List<StudentLogin>> fetchStudentLogin(String cmbPopType, String inputParam) {
        networkClient.getStudentLogin("YOUR_API_KEY", cmbPopType, inputParam)
                .enqueue(new Callback<List<StudentLogin>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<StudentLogin>> call, @NonNull Response<List<StudentLogin>> response) {
                        Timber.v("response was successful :: %s", response.isSuccessful());
                        if (response.isSuccessful()) {
                            studentLoginResults.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<StudentLogin>> call, @NonNull Throwable t) {
                        Timber.e("onFailure: %s", t.getMessage());
                        // Posts null on failure, as the other login streams do.
                        studentLoginResults.postValue(null);
                    }
                });
        return studentLoginResults;
    }


    /**
     * Returns nothing; the outcome arrives only on the stream from getAdminLoginResults, which can
     * be observed before or after this call.
     */
    public void loginAdmin(String classId, String password) {

        networkClient.adminLogin("YOUR_API_KEY", classId, password)
                .enqueue(new Callback<List<LoginModel>>() {
                    @Override
                    public void onResponse(
                            @NonNull Call<List<LoginModel>> call,
                            @NonNull Response<List<LoginModel>> response) {

                        // Error statuses post nothing here, so an admin observer keeps its
                        // previous value and gets no signal that this attempt was rejected.
                        if (response.isSuccessful()) {
                            adminLoginResults.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(
                            @NonNull Call<List<LoginModel>> call,
                            @NonNull Throwable t) {
                        Timber.e("onFailure: %s", t.getMessage());
                        adminLoginResults.postValue(null);
                    }
                });

    }


    /**
     * Each call sends a new request; calling it from a lifecycle callback that repeats sends one
     * request per repeat.
     */
    public LiveData<List<LoginModel>> getLoginResults(String entityType, String uid) {
        return fetchLogin(entityType, uid);
    }

    public LiveData<List<ParentLoginModel>> getParentLoginResults(String cmbPopType, String inputParam) {
        return fetchParentLogin(cmbPopType, inputParam);
    }

    public LiveData<List<StudentLogin>> getStudentLoginResults(String cmbPopType, String inputParam) {
        return fetchStudentLogin(cmbPopType, inputParam);
    }

    /**
     * Exposed as MutableLiveData, so callers can also post into it and replace a login result
     * themselves.
     */
    public MutableLiveData<List<LoginModel>> getAdminLoginResults() {
        return adminLoginResults;
    }
}
