package ir.belvivia.garvino.ui.widget;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Arguments of the widget detail screen.
 */
public class WidgetDetailFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static WidgetDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WidgetDetailFragmentArgs __result = new WidgetDetailFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(WidgetDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("widgetId")) {
            String widgetId;
            widgetId = bundle.getString("widgetId");
            if (widgetId == null) {
                throw new IllegalArgumentException("Argument \"widgetId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("widgetId", widgetId);
        } else {
            throw new IllegalArgumentException("Required argument \"widgetId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWidgetId() {
        return (String) arguments.get("widgetId");
    }
}
