/*
 * Builds the action from the tickets list to the new ticket screen. The factory wraps the
 * department string in an action object. Its map is turned into a Bundle when navigation asks for
 * arguments, and its action id selects the edge in the navigation graph.
 */
package ir.belvivia.garvino.ui.tickets;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.belvivia.garvino.R;

import java.util.HashMap;

/**
 * Action from the support tickets list to writing a new ticket for a department.
 */
public abstract class TicketsListFragmentDirections {
    @NonNull
    public static ActionTicketsListFragmentToAddTicketFragment actionTicketsListFragmentToAddTicketFragment(@NonNull String selectedDepartment) {
        return new ActionTicketsListFragmentToAddTicketFragment(selectedDepartment);
    }

    public static class ActionTicketsListFragmentToAddTicketFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionTicketsListFragmentToAddTicketFragment(@NonNull String selectedDepartment) {
            // The annotation is not enforced at run time; a null fails here, before any navigation
            // happens.
            if (selectedDepartment == null) {
                throw new IllegalArgumentException("Argument \"selectedDepartment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedDepartment", selectedDepartment);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true for an action built by the constructor; the key matches the one the new
            // ticket screen's args class reads and requires.
            if (arguments.containsKey("selectedDepartment")) {
                String selectedDepartment = (String) arguments.get("selectedDepartment");
                __result.putString("selectedDepartment", selectedDepartment);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_ticketsListFragment_to_addTicketFragment;
        }
    }
}
