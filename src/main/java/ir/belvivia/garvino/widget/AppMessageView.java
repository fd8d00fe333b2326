package ir.belvivia.garvino.widget;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Abstract base. Its constructor passes the subclass's context on to the layout.
 */
public abstract class AppMessageView extends LinearLayoutCompat {

    protected AppMessageView(Context context) {
        super(context);
    }

    public interface Callbacks {
    }

}
