/*
 * Checks the student ViewModels: each load should bring the requested student's, class's or
 * section's records, plus edge cases such as unknown classes, a complaint without text and a
 * missing server. Results come two ways: most load methods return LiveData to await, while some
 * start a request whose result is later read from a getter.
 */
package dynamic.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dynamic.school.customview.pwchange.ApiResponse;
import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.mvvm.model.ComplainPojo;
import dynamic.school.student.mvvm.model.ObtainedMarksPojo;
import dynamic.school.student.viewmodel.AttendanceViewModel;
import dynamic.school.student.viewmodel.ClassScheduleViewModel;
import dynamic.school.student.viewmodel.ComplainViewModel;
import dynamic.school.student.viewmodel.ElibraryViewModel;
import dynamic.school.student.viewmodel.ExamMarksViewModel;
import dynamic.school.student.viewmodel.ExamScheduleViewModel;
import dynamic.school.student.viewmodel.FeeDetailsViewModel;
import dynamic.school.student.viewmodel.HomeworkViewModel;
import dynamic.school.student.viewmodel.NewAdmissionViewModel;
import dynamic.school.student.viewmodel.RemarksViewModel;
import dynamic.school.student.viewmodel.ReportCardViewModel;

import java.util.List;

import androidx.lifecycle.LiveData;

import org.junit.Test;

public class StudentViewModelsTest extends ViewModelTestBase {

    @Test
    public void monthlyAttendanceIsTheStudentsMonth() {
        AttendanceViewModel viewModel = provider().get(AttendanceViewModel.class);
        List<AttendanceModel> days = await(viewModel.loadMonthlyAttendance(1, 11, 2026));
        assertEquals("[{attendanceType:1,date:2026-11-02},{attendanceType:3,date:2026-11-03}]", json(days));
        // The two fetched days have types 1 and 3, so those count one each, and the absent types 2
        // and 4 still appear with 0.
        assertEquals("{1=1, 2=0, 3=1, 4=0}", viewModel.countByType(days).toString());
    }

    @Test
    public void countByTypeAlwaysHasTypesOneToFourAndCountsEachType() {
        AttendanceViewModel viewModel = provider().get(AttendanceViewModel.class);
        List<AttendanceModel> days = new Gson().fromJson(
                "[{attendanceType:1},{attendanceType:1},{attendanceType:3},{attendanceType:7}]",
                new TypeToken<List<AttendanceModel>>() { }.getType());
        // Types 1 to 4 are always present; any other type seen, like 7 here, is added with its
        // count, so two 1s, one 3 and one 7 give this map.
        assertEquals("{1=2, 2=0, 3=1, 4=0, 7=1}", viewModel.countByType(days).toString());
        // An empty list still gives the four base types, all at zero.
        assertEquals("{1=0, 2=0, 3=0, 4=0}", viewModel.countByType(List.of()).toString());
    }

    @Test
    public void classScheduleIsTheSectionsDay() {
        // Section 1 on day 2 has a single period.
        assertEquals("[{subject:Science,startTime:10:00}]",
                json(await(provider().get(ClassScheduleViewModel.class).loadClassSchedule(1, 2))));
    }

    @Test
    public void complaintIsReceived() {
        assertEquals("{success:true,message:Complaint received.}",
                json(sendComplaint(new ComplainPojo(1, "Broken bench", "The bench in room 4 is broken."))));
    }

    @Test
    public void complaintWithoutTextIsRefusedWithTheServersReason() {
        // The server's refusal comes back as success false with its own reason in the message.
        assertEquals("{success:false,message:The complaint has no text.}",
                json(sendComplaint(new ComplainPojo(1, "Broken bench", ""))));
    }

    @Test
    public void complaintWithoutServerFailsWithItsMessage() throws Exception {
        pointAppAtNoServer();
        // A failed send is reported through the same result, with success false and a fixed
        // message.
        assertEquals("{success:false,message:There was an error sending data. Check internet connection.}",
                json(sendComplaint(new ComplainPojo(1, "Broken bench", "The bench in room 4 is broken."))));
    }

    private static ApiResponse sendComplaint(ComplainPojo complaint) {
        ComplainViewModel viewModel = provider().get(ComplainViewModel.class);
        viewModel.sendComplain(complaint);
        // sendComplain returns nothing and the result shows up later through getComplainResult, so
        // time is let pass before reading it.
        runForASecond();
        return await(viewModel.getComplainResult());
    }

    @Test
    public void elibraryTypesAreTheStudentsAndItemsTheClassAndSubjects() {
        ElibraryViewModel viewModel = provider().get(ElibraryViewModel.class);
        // E-library types are looked up by student, items by class and subject.
        assertEquals("[{id:1,name:Books},{id:2,name:Videos}]", json(await(viewModel.loadElibraryTypes(1))));
        assertEquals("[{title:Plant cells,url:/books/cells.pdf}]", json(await(viewModel.loadElibraries(1, 2))));
    }

    @Test
    public void examTypesAndMarksAreTheStudentsAndGroupMarksTheClasss() {
        ExamMarksViewModel viewModel = provider().get(ExamMarksViewModel.class);
        assertEquals("[{examId:1,examName:First Term},{examId:2,examName:Final}]",
                json(await(viewModel.loadExamTypes(1))));
        // The LiveData is taken before the load, showing that loadObtainedMarks updates this same
        // object instead of returning a new one.
        LiveData<ObtainedMarksPojo> marks = viewModel.getObtainedMarks();
        viewModel.loadObtainedMarks(1, 2);
        assertEquals("{examName:Final,obtainedMarks:430.0}", json(await(marks)));

        ExamMarksViewModel groupViewModel = provider().get(ExamMarksViewModel.class);
        // Group marks are asked for by class and exam, not by student, and their examName names
        // the class.
        groupViewModel.loadGroupObtainedMarks(2, 1);
        runForASecond();
        assertEquals("{examName:First Term, class 2,obtainedMarks:1890.0}",
                json(await(groupViewModel.getObtainedMarks())));
    }

    @Test
    public void examScheduleIsTheClasssAndEmptyForAnUnknownClass() {
        assertEquals("[{subject:English,examDate:2026-12-21}]",
                json(await(provider().get(ExamScheduleViewModel.class).loadExamSchedule(2))));
        // An unknown class gives an empty list, not null.
        assertEquals("[]", json(await(provider().get(ExamScheduleViewModel.class).loadExamSchedule(9))));
    }

    @Test
    public void feeDetailsAreTheStudents() {
        // Fees come as doubles, hence the .0 values.
        assertEquals("{totalFee:45000.0,dueAmount:0.0}",
                json(await(provider().get(FeeDetailsViewModel.class).loadFeeDetails(2))));
    }

    @Test
    public void homeworkIsTheStudents() {
        HomeworkViewModel viewModel = provider().get(HomeworkViewModel.class);
        // Homework, like complaints and group marks, is started by one call and read from a getter
        // once time has passed.
        viewModel.loadHomework(2);
        runForASecond();
        assertEquals("[{title:Fractions worksheet,dueDate:2026-12-19}]", json(await(viewModel.getHomework())));
    }

    @Test
    public void newAdmissionGivesTheFormsAddress() {
        assertEquals("{url:http://localhost:8080/admission-form}",
                json(await(provider().get(NewAdmissionViewModel.class).fetchNewAdmissionUrl())));
    }

    @Test
    public void remarksAreTheStudents() {
        assertEquals("[{remark:Good progress,teacher:Ms. Rai}]",
                json(await(provider().get(RemarksViewModel.class).loadRemarks(1))));
    }

    @Test
    public void markSheetsAreTheStudentsAndNullForAnUnknownClass() {
        ReportCardViewModel viewModel = provider().get(ReportCardViewModel.class);
        assertEquals("{responseMSG:Passed,grade:B+}", json(await(viewModel.loadMarkSheet(1, 2))));
        assertEquals("{responseMSG:Passed,grade:A+}", json(await(viewModel.loadGroupMarkSheet(1, 1))));
        // Unlike the exam schedule, an unknown class gives a null mark sheet instead of an empty
        // result.
        assertNull(await(viewModel.loadMarkSheet(9, 1)));
    }
}
