/*
 * Stand-in for co.lujun.androidtagview.TagContainerLayout (the tag-view library is not served by
 * Maven Central). Own code with the members the app uses: the given texts become TagViews laid
 * out in wrapping rows; a tap (or long tap) reports the tag's position and text to the listener.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends FlexboxLayout {

    private final List<String> tags = new ArrayList<>();
    private Typeface tagTypeface;
    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setTags(List<String> tags) {
        this.tags.clear();
        if (tags != null) this.tags.addAll(tags);
        removeAllViews();
        int margin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < this.tags.size(); i++) {
            final int position = i;
            final String text = this.tags.get(i);
            TagView tagView = new TagView(getContext(), text);
            if (tagTypeface != null) tagView.setTypeface(tagTypeface);
            // Only onTagClick and onTagLongClick are ever called. This stub has no cross icon and
            // no drag selection, so onTagCrossClick and onSelectedTagDrag never fire, unlike the
            // library, which fires them when those are enabled.
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onTagClick(position, text);
            });
            tagView.setOnLongClickListener(v -> {
                if (onTagClickListener == null) return false;
                onTagClickListener.onTagLongClick(position, text);
                return true;
            });
            LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            addView(tagView, params);
        }
    }

    public Typeface getTagTypeface() {
        return tagTypeface;
    }

    public void setTagTypeface(Typeface tagTypeface) {
        this.tagTypeface = tagTypeface;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TagView) ((TagView) getChildAt(i)).setTypeface(tagTypeface);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }
}
