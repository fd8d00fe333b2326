package ir.belvivia.garvino.widget;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Abstract base. Its constructor passes a null context to the layout.
 */
public abstract class AppMessageView extends LinearLayoutCompat {

    protected AppMessageView() {
        super(null);
    }

    public interface Callbacks {
    }

}
