package dynamic.school;

import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dynamic.school.student.mvvm.model.AttendanceModel;
import dynamic.school.student.viewmodel.AttendanceViewModel;

import java.util.List;

import org.junit.Test;

public class StudentViewModelsTest extends ViewModelTestBase {

    @Test
    public void countByTypeAlwaysHasTypesOneToFourAndCountsEachType() {
        AttendanceViewModel viewModel = provider().get(AttendanceViewModel.class);
        List<AttendanceModel> days = new Gson().fromJson(
                "[{attendanceType:1},{attendanceType:1},{attendanceType:3},{attendanceType:7}]",
                new TypeToken<List<AttendanceModel>>() { }.getType());
        assertEquals("{1=2, 2=0, 3=1, 4=0, 7=1}", viewModel.countByType(days).toString());
        assertEquals("{1=0, 2=0, 3=0, 4=0}", viewModel.countByType(List.of()).toString());
    }
}
