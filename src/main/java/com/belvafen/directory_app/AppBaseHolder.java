package com.belvafen.directory_app;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

/**
 * Base-class for item views.
 */
public class AppBaseHolder extends AppMultiChoiceHelper.ViewHolderapp {

    /**
     * Milliseconds passed to setDuration in fade.
     */
    public static final int CHECK_ANIMATION_DURATIONapp = 100;

    /**
     * Alpha in the 0..1 range; 0.3 means 30% opacity.
     */
    static final float DISABLED_ALPHAapp = 0.3f;

    /**
     * Inflates a {@link View} given its layout resource id and a parent.
     *
     * @param context the context to use for inflation
     * @param parent the view group that is going to be this view's
     *               parent
     * @param layoutId the layout's resource id
     * @return the inflated view
     * @see #AppBaseHolder(View)
     */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V inflateLayoutapp(Context context,
            ViewGroup parent, int layoutId) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Not attached: the parent only supplies layout params. Because the cast is unchecked, a
        // layout root that isn't a V fails with ClassCastException at the caller's assignment.
        return (V) inflater.inflate(layoutId, parent, false);
    }


    public AppBaseHolder(Context context, ViewGroup parent, int layoutId) {
        this(inflateLayoutapp(context, parent, layoutId));
    }

    /**
     * The context is ignored; this behaves like the single-argument constructor.
     */
    public AppBaseHolder(Context context, View itemView) {
        super(itemView);
    }
    public AppBaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * Animates an {@link ImageView}'s alpha.
     *
     * @param iconView the image view to animate
     * @param alpha the alpha to set
     * @return the started animator
     */
    protected static ViewPropertyAnimator fade(ImageView iconView, float alpha) {
        // Returns the configured animator; ViewPropertyAnimator starts on its own on the next
        // frame, so callers can still add listeners.
        return iconView.animate().setDuration(CHECK_ANIMATION_DURATIONapp).alpha(alpha);
    }

    /**
     * Binds the item data to the view. Subclasses should override
     * to bind the data to the view.
     *
     * @param cursor the cursor holding the item data
     * @param position the position of the item
     */
    public void setDataapp(Cursor cursor, int position) {
        // Do nothing
    }

    /**
     * Binds a message and an icon to the view. Subclasses should override
     * to bind the data to the view.
     *
     * @param message the message to show
     * @param icon the icon to show
     */
    public void setDataapp(String message, int icon) {
        // Do nothing
    }
}
