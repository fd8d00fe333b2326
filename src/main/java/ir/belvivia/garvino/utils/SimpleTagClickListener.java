package ir.belvivia.garvino.utils;

import co.lujun.androidtagview.TagView;

/**
 * A single class for tag click listeners.
 * override a method if needed
 */
public abstract class SimpleTagClickListener implements TagView.OnTagClickListener {

    /**
     * Empty defaults, so subclasses only need to implement the tag click callback.
     */
    @Override
    public void onTagLongClick(int position, String text) {

    }

    @Override
    public void onTagCrossClick(int position) {

    }

    @Override
    public void onSelectedTagDrag(int position, String text) {

    }
}
