/*
 * Declares the Retrofit calls for logging in users, parents, students and admins and for fetching
 * news, notices and service lists; ServiceFactory turns it into a working client. Each path is
 * relative to the configured base address, every argument goes out as a query parameter with
 * apiKey first, and replies are JSON lists that Gson maps onto the model classes.
 */
package dynamic.school.informatics.network;

import dynamic.school.informatics.mvvm.model.LoginModel;
import dynamic.school.informatics.mvvm.model.NewsModel;
import dynamic.school.informatics.mvvm.model.NoticeModel;
import dynamic.school.informatics.mvvm.model.ParentLoginModel;
import dynamic.school.informatics.mvvm.model.ServiceModel;
import dynamic.school.informatics.mvvm.model.StudentLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The school's web API as the login and school-information screens use it.
 */
public interface MyNetworkClient {

    @GET("api/Login")
    Call<List<LoginModel>> getLogin(@Query("apiKey") String apiKey, @Query("entityType") String entityType,
                                    @Query("uid") String uid);

    @GET("api/ParentLogin")
    Call<List<ParentLoginModel>> parentLogin(@Query("apiKey") String apiKey, @Query("entityType") String entityType,
                                             @Query("uid") String uid);

    /**
     * Student login sends a cmbPopType and an inputParam instead of an entityType and a uid.
     */
    @GET("api/StudentLogin")
    Call<List<StudentLogin>> getStudentLogin(@Query("apiKey") String apiKey, @Query("cmbPopType") String cmbPopType,
                                             @Query("inputParam") String inputParam);

    /**
     * Unlike the other logins, this one sends a class id and a password instead of an entity type
     * and an id.
     */
    @GET("api/AdminLogin")
    Call<List<LoginModel>> adminLogin(@Query("apiKey") String apiKey, @Query("classId") String classId,
                                      @Query("password") String password);

    @GET("api/News")
    Call<List<NewsModel>> getNewsList(@Query("apiKey") String apiKey, @Query("format") String format);

    @GET("api/Notice")
    Call<List<NoticeModel>> getNoticeList(@Query("apiKey") String apiKey, @Query("format") String format);

    @GET("api/Facilities")
    Call<List<ServiceModel>> getFacilitiesList(@Query("apiKey") String apiKey, @Query("type") int type,
                                               @Query("format") String format);
}
