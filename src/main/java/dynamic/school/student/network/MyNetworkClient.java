/*
 * Declares the Retrofit calls behind the student screens: attendance, class and exam schedules,
 * complaints, e-library, marks, fees, homework, admission and remarks. ServiceFactory, reached
 * through ApiClientProvider, turns it into a client that sends each argument as a query parameter
 * after apiKey and maps JSON replies through Gson. Most calls are GETs returning a list or a
 * single model; a single model can be null, as the tests expect for the mark sheet of an unknown
 * class.
 */
package dynamic.school.student.network;

import dynamic.school.customview.pwchange.ApiResponse;
import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.mvvm.model.DailyScheduleModel;
import dynamic.school.student.mvvm.model.ElibraryModel;
import dynamic.school.student.mvvm.model.ExamScheduleModel;
import dynamic.school.student.mvvm.model.ExamTypeModel;
import dynamic.school.student.mvvm.model.GetELibraryModel;
import dynamic.school.student.mvvm.model.HomeworkModel;
import dynamic.school.student.mvvm.model.ObtainedMarksPojo;
import dynamic.school.student.mvvm.model.RemarksReceivedModel;
import dynamic.school.student.mvvm.model.ReportCardModel;
import dynamic.school.student.mvvm.model.feeDetails.FeeDetailsModel;
import dynamic.school.student.mvvm.model.newadmission.NewAdmissionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The school's web API as the student screens use it.
 */
public interface MyNetworkClient {

    /**
     * Month and year are sent as numeric ids alongside the monthly flag.
     */
    @GET("api/MonthlyAttendance")
    Call<List<AttendanceModel>> getMonthlyAttendance(@Query("apiKey") String apiKey, @Query("studentId") int studentId,
                                                     @Query("monthId") int monthId, @Query("yearId") int yearId,
                                                     @Query("monthly") boolean monthly);

    @GET("api/ClassSchedule")
    Call<List<DailyScheduleModel>> getClassSchedule(@Query("apiKey") String apiKey, @Query("sectionId") int sectionId,
                                                    @Query("day") int day);

    /**
     * The only POST: the complaint goes as a JSON body through the Gson converter, and the reply's
     * success and message say whether the server took it, for example refusing a complaint with
     * empty text.
     */
    @POST("api/Complain")
    Call<ApiResponse> sendComplain(@Query("apiKey") String apiKey, @Body ComplainPojo complain);

    @GET("api/ELibrary")
    Call<List<GetELibraryModel>> getELibrary(@Query("apiKey") String apiKey, @Query("classId") int classId,
                                             @Query("subjectId") int subjectId);

    @GET("api/ELibraryType")
    Call<List<ElibraryModel>> getELibraryType(@Query("apiKey") String apiKey, @Query("studentId") int studentId);

    /**
     * Group marks are keyed by class and exam, whereas the student's own marks below are keyed by
     * student and exam setup id.
     */
    @GET("api/GroupObtainedMarks")
    Call<ObtainedMarksPojo> getGroupObtainedMarks(@Query("apiKey") String apiKey, @Query("classId") int classId,
                                                  @Query("examId") int examId);

    @GET("api/ObtainedMarks")
    Call<ObtainedMarksPojo> getObtainedMarks(@Query("apiKey") String apiKey, @Query("studentId") int studentId,
                                             @Query("examSetupId") int examSetupId);

    @GET("api/ExamType")
    Call<List<ExamTypeModel>> getExamType(@Query("apiKey") String apiKey, @Query("studentId") int studentId);

    /**
     * The tests expect an empty list, not null, for a class with no schedule.
     */
    @GET("api/ExamSchedule")
    Call<List<ExamScheduleModel>> getExamSchedule(@Query("apiKey") String apiKey, @Query("classId") int classId);

    @GET("api/FeeDetails")
    Call<FeeDetailsModel> getFeeDetails(@Query("apiKey") String apiKey, @Query("studentId") int studentId);

    /**
     * The only call that takes the student id as a long; the others use int.
     */
    @GET("api/Homework")
    Call<List<HomeworkModel>> getStudentHomeworkList(@Query("apiKey") String apiKey, @Query("studentId") long studentId);

    @GET("api/NewAdmission")
    Call<NewAdmissionResponse> getURLForNewAdmission(@Query("apiKey") String apiKey);

    @GET("api/Remarks")
    Call<List<RemarksReceivedModel>> getRemarksList(@Query("apiKey") String apiKey, @Query("studentId") int studentId,
                                                    @Query("remarkType") int remarkType);

    /**
     * Both mark sheets take class and student ids and share ReportCardModel; only the path tells
     * the group sheet from the single one.
     */
    @GET("api/GroupMarkSheet")
    Call<ReportCardModel> getGroupMarkSheet(@Query("apiKey") String apiKey, @Query("classId") int classId,
                                            @Query("studentId") int studentId);

    @GET("api/MarkSheet")
    Call<ReportCardModel> getMarkSheet(@Query("apiKey") String apiKey, @Query("classId") int classId,
                                       @Query("studentId") int studentId);
}
