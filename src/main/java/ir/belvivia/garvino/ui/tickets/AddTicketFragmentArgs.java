package ir.belvivia.garvino.ui.tickets;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the new ticket screen: the department it goes to.
 */
public class AddTicketFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddTicketFragmentArgs __result = new AddTicketFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(AddTicketFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedDepartment")) {
            String selectedDepartment;
            selectedDepartment = bundle.getString("selectedDepartment");
            if (selectedDepartment == null) {
                throw new IllegalArgumentException("Argument \"selectedDepartment\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedDepartment", selectedDepartment);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedDepartment\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedDepartment() {
        return (String) arguments.get("selectedDepartment");
    }
}
