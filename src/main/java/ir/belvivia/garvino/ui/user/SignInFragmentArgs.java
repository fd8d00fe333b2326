package ir.belvivia.garvino.ui.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments of the sign-in screen: the content to return to, if any.
 */
public class SignInFragmentArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static SignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SignInFragmentArgs __result = new SignInFragmentArgs();
        // The class loader is set first so that app classes stored in the bundle can be read.
        bundle.setClassLoader(SignInFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoContentId")) {
            String videoContentId;
            videoContentId = bundle.getString("videoContentId");
            __result.arguments.put("videoContentId", videoContentId);
        } else {
            __result.arguments.put("videoContentId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoContentId() {
        return (String) arguments.get("videoContentId");
    }
}
