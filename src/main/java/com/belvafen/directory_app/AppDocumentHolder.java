/*
 * Holds one file or directory row in a RecyclerView list and keeps its look in step with
 * multi-selection. The five-argument constructor inflates the layout and delegates to the
 * two-argument one to look up the child views and wire the popup button. It then takes the icon
 * helper and multi-choice helper from the Environment and starts with an empty DocumentInfo.
 * Clicks on the popup button reach onClick, which reports the holder's layout position to the item
 * click listener, and setDataapp refreshes the checked look from the helper.
 */
package com.belvafen.directory_app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvafen.R;
import com.belvafen.common_app.AppRecyclerFragment;
import com.belvafen.misc_app.AppIconHelper;
import com.belvafen.model.DocumentInfo;

/**
 * Holds a single file or directory item in the file list view.
 */
public abstract class AppDocumentHolder extends AppBaseHolder implements View.OnClickListener {
    protected final Context mContextapp;
    protected final ImageView iconMimeapp;
    protected final ImageView iconThumbapp;
    protected final View iconMimeBackgroundapp;
    protected final TextView titleapp;
    protected final ImageView icon1app;
    protected final ImageView icon2app;
    protected final TextView summaryapp;
    protected final TextView dateapp;
    protected final TextView sizeapp;
    protected final View popupButtonapp;
    protected final View line1app;
    protected final View line2app;
    protected final View iconViewapp;

    protected AppIconHelper mIconHelperapp;
    protected AppDocumentsAdapter.Environment mEnvapp;
    protected DocumentInfo mDocapp;

    public AppDocumentHolder(Context context, ViewGroup parent, int layoutId,
            AppRecyclerFragment.RecyclerItemClickListenerapp.OnItemClickListener clickListener,
            AppDocumentsAdapter.Environment environment) {
        // this(...) must come first, so the view lookups and final fields are set before the
        // environment-derived state; calling the two-argument constructor directly leaves mEnvapp,
        // mIconHelperapp and mDocapp unset.
        this(context, inflateLayoutapp(context, parent, layoutId));

        mEnvapp = environment;
        mIconHelperapp = environment.getIconHelperapp();
        multiChoiceHelperapp = mEnvapp.getMultiChoiceHelperapp();
        mDocapp = new DocumentInfo();
        clickListenerapp = clickListener;
    }

    public AppDocumentHolder(Context context, View itemView) {
        super(itemView);

        mContextapp = context;
        iconMimeapp = itemView.findViewById(R.id.icon_mimeapp);
        iconThumbapp = itemView.findViewById(R.id.icon_thumbapp);
        iconMimeBackgroundapp = itemView.findViewById(R.id.icon_mime_backgroundapp);
        titleapp = itemView.findViewById(android.R.id.title);
        icon1app = itemView.findViewById(android.R.id.icon1);
        icon2app = itemView.findViewById(android.R.id.icon2);
        summaryapp = itemView.findViewById(android.R.id.summary);
        dateapp = itemView.findViewById(R.id.dateapp);
        sizeapp = itemView.findViewById(R.id.sizeapp);
        popupButtonapp = itemView.findViewById(R.id.button_popupapp);
        line1app = itemView.findViewById(R.id.line1app);
        line2app = itemView.findViewById(R.id.line2app);
        iconViewapp = itemView.findViewById(android.R.id.icon);

        // The layout must contain button_popupapp, since it is used here without a null check;
        // this holder is its click listener.
        popupButtonapp.setOnClickListener(this);
        popupButtonapp.setVisibility(View.VISIBLE);
    }

    /**
     * When a row gains focus it grows to 105% on both axes, and it shrinks back to 100% when it
     * loses focus; the parent, if any, is then asked to lay out again and redraw.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View view, boolean hasFocus) {
            if (hasFocus) {
                focusInapp(view);
            } else {
                focusOutapp(view);
            }
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.requestLayout();
                viewGroup.postInvalidate();
            }
        }
    };

    @Override
    public void setDataapp(Cursor cursor, int position) {
        super.setDataapp(cursor, position);

        // Without a multi-choice helper the checked look is left untouched.
        if (multiChoiceHelperapp != null) {
            updateCheckedStateapp(position);
        }
    }

    public void setSelectedapp(boolean selected, boolean animate) {
        itemView.setActivated(selected);
        itemView.setSelected(selected);
    }

    /**
     * Set the enabled state, affecting the view hierarchy.
     *
     * @param enabled Enabled state
     */
    public void setEnabledapp(boolean enabled) {
        setEnabledRecursiveapp(itemView, enabled);
    }

    @Override
    void updateCheckedStateapp(int position) {
        // A Checkable row shows the state through setChecked; otherwise, on API 11 and later,
        // activated and selected both follow the checked flag, and on older versions nothing
        // changes.
        final boolean isCheckedapp = multiChoiceHelperapp.isItemCheckedapp(position);
        if (itemView instanceof Checkable) {
            ((Checkable) itemView).setChecked(isCheckedapp);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            itemView.setActivated(isCheckedapp);
            setSelectedapp(isCheckedapp, true);
        }
    }


    @Override
    public boolean isMultiChoiceActiveapp() {
        // True only when a helper exists and at least one item is checked, so a helper with zero
        // checked items counts as inactive.
        return multiChoiceHelperapp != null && multiChoiceHelperapp.getCheckedItemCountapp() > 0;
    }

    @Override
    public void onClick(View v) {
        if (clickListenerapp != null) {
            // getLayoutPosition reports where the row sits in the current layout; without a
            // listener the click does nothing.
            clickListenerapp.onItemViewClickapp(v, getLayoutPosition());
        }
    }

    private static void setEnabledRecursiveapp(View v, boolean enabled) {
        if (v == null) return;

        // Stops at a view already in the requested state without visiting its children, so a child
        // whose state differs from such a parent keeps its own state.
        if (v.isEnabled() == enabled) {
            return;
        }

        v.setEnabled(enabled);

        if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup)v;
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                setEnabledRecursiveapp(vg.getChildAt(i), enabled);
            }
        }
    }

    protected void focusOutapp(View view) {
        // Animates scale from 1.05 back to 1 on both axes at once, e.g. a 200-pixel-wide row drawn
        // at 210 pixels returns to 200.
        ObjectAnimator scaleX = ObjectAnimator
                .ofFloat(view, "scaleX", 1.05f, 1f);
        ObjectAnimator scaleY = ObjectAnimator
                .ofFloat(view, "scaleY", 1.05f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    protected void focusInapp(View view) {
        ObjectAnimator scaleX = ObjectAnimator
                .ofFloat(view, "scaleX", 1f, 1.05f);
        ObjectAnimator scaleY = ObjectAnimator
                .ofFloat(view, "scaleY", 1f, 1.05f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

}
