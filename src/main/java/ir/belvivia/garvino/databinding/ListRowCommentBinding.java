/*
 * Declares the abstract binding for the list_row_comment layout, which shows one comment row. It
 * exposes the avatar, like and dislike icons, the comment text, both count texts and a divider as
 * final fields. The row also holds an action listener and a CommentList model. The static inflate
 * methods create the concrete binding from the layout, with the short overload forwarding a null
 * component.
 */
package ir.belvivia.garvino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.widget.PersonPhotoView;
import ir.belvivia.garvino.R;
import ir.belvivia.garvino.adapter.AppBaseDynamicAdapter;

public abstract class ListRowCommentBinding extends ViewDataBinding {
    /**
     * Avatar view; its type comes from the app's widget package.
     */
    @NonNull
    public final PersonPhotoView imageAvatar;
    /**
     * Dislike icon, paired with the dislike count text below.
     */
    @NonNull
    public final AppCompatImageView imageDislike;
    /**
     * Like icon, paired with the like count text.
     */
    @NonNull
    public final AppCompatImageView imageLike;
    @NonNull
    public final MaterialTextView textComment;
    @NonNull
    public final MaterialTextView textDislikeCount;
    @NonNull
    public final MaterialTextView textLikeCount;
    /**
     * A plain View used as a separator; it is not a text or image widget.
     */
    @NonNull
    public final View viewDivider;
    /**
     * Receives the row's actions; null until setActionListener is called.
     */
    public AppBaseDynamicAdapter.ActionListener mActionListener;
    /**
     * The comment model for this row; null until a value is assigned.
     */
    public AppListRowModel.CommentList mObj;

    /**
     * Each view argument is stored in its field of the same name, so the argument order must match
     * the field meanings.
     */
    public ListRowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, PersonPhotoView imageAvatar, AppCompatImageView imageDislike, AppCompatImageView imageLike, MaterialTextView textComment, MaterialTextView textDislikeCount, MaterialTextView textLikeCount, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imageDislike = imageDislike;
        this.imageLike = imageLike;
        this.textComment = textComment;
        this.textDislikeCount = textDislikeCount;
        this.textLikeCount = textLikeCount;
        this.viewDivider = viewDivider;
    }

    /**
     * Left abstract so the concrete binding controls how the listener is applied to the views.
     */
    public abstract void setActionListener(@Nullable AppBaseDynamicAdapter.ActionListener actionListener);

    @NonNull
    public static ListRowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ListRowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding, typed as this abstract class.
        return ViewDataBinding.<ListRowCommentBinding>inflateInternal(inflater, R.layout.list_row_comment, root,
            attachToRoot, component);
    }
}
